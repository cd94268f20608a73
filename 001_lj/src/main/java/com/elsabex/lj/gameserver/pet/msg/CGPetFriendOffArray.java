/*
 * Client request with two ints, arrayIndex then targetPosIndex; readImpl and writeImpl use that
 * same order since the body carries only the raw values. execute hands the decoded request and the
 * session's player to handlePetFriendOffArray on the shared handler.
 */
package com.elsabex.lj.gameserver.pet.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.pet.handler.PetHandlerFactory;

public class CGPetFriendOffArray extends CGMessage {

	private int arrayIndex;
	private int targetPosIndex;

	public CGPetFriendOffArray() {
	}

	public CGPetFriendOffArray(int arrayIndex, int targetPosIndex) {
		this.arrayIndex = arrayIndex;
		this.targetPosIndex = targetPosIndex;
	}

	/**
	 * Both values land in locals before either field changes, so a read that fails on the second
	 * int leaves arrayIndex untouched as well.
	 */
	@Override
	protected boolean readImpl() {
		int _arrayIndex = readInteger();
		int _targetPosIndex = readInteger();
		this.arrayIndex = _arrayIndex;
		this.targetPosIndex = _targetPosIndex;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeInteger(arrayIndex);
		writeInteger(targetPosIndex);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_PET_FRIEND_OFF_ARRAY;
	}

	@Override
	public String getTypeName() {
		return "CG_PET_FRIEND_OFF_ARRAY";
	}

	public int getArrayIndex() {
		return arrayIndex;
	}

	public void setArrayIndex(int arrayIndex) {
		this.arrayIndex = arrayIndex;
	}

	public int getTargetPosIndex() {
		return targetPosIndex;
	}

	public void setTargetPosIndex(int targetPosIndex) {
		this.targetPosIndex = targetPosIndex;
	}

	@Override
	public void execute() {
		PetHandlerFactory.getHandler().handlePetFriendOffArray(
				getSession().getPlayer(), this);
	}

}
