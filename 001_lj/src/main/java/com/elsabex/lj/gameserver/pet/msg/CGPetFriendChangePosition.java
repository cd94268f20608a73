/*
 * Client request with three ints, arrayIndex, tplId and targetPosIndex, sent in exactly that
 * order. readImpl and writeImpl must keep the same order because the body carries only raw values
 * with no tags. execute passes the decoded request and the session's player to
 * handlePetFriendChangePosition on the shared handler.
 */
package com.elsabex.lj.gameserver.pet.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.pet.handler.PetHandlerFactory;

public class CGPetFriendChangePosition extends CGMessage {

	private int arrayIndex;
	private int tplId;
	private int targetPosIndex;

	public CGPetFriendChangePosition() {
	}

	public CGPetFriendChangePosition(int arrayIndex, int tplId,
			int targetPosIndex) {
		this.arrayIndex = arrayIndex;
		this.tplId = tplId;
		this.targetPosIndex = targetPosIndex;
	}

	/**
	 * All three values are read into locals first and assigned together, so a read that fails
	 * partway leaves no field half-updated. Swapping two reads would silently exchange values;
	 * reading tplId first would put the sent arrayIndex into tplId.
	 */
	@Override
	protected boolean readImpl() {
		int _arrayIndex = readInteger();
		int _tplId = readInteger();
		int _targetPosIndex = readInteger();
		this.arrayIndex = _arrayIndex;
		this.tplId = _tplId;
		this.targetPosIndex = _targetPosIndex;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeInteger(arrayIndex);
		writeInteger(tplId);
		writeInteger(targetPosIndex);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_PET_FRIEND_CHANGE_POSITION;
	}

	@Override
	public String getTypeName() {
		return "CG_PET_FRIEND_CHANGE_POSITION";
	}

	public int getArrayIndex() {
		return arrayIndex;
	}

	public void setArrayIndex(int arrayIndex) {
		this.arrayIndex = arrayIndex;
	}

	public int getTplId() {
		return tplId;
	}

	public void setTplId(int tplId) {
		this.tplId = tplId;
	}

	public int getTargetPosIndex() {
		return targetPosIndex;
	}

	public void setTargetPosIndex(int targetPosIndex) {
		this.targetPosIndex = targetPosIndex;
	}

	@Override
	public void execute() {
		PetHandlerFactory.getHandler().handlePetFriendChangePosition(
				getSession().getPlayer(), this);
	}

}
