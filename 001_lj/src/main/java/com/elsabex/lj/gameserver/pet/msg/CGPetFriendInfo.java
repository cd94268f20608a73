/*
 * Client request carrying one template id as a single int; execute forwards it with the session's
 * player to handlePetFriendInfo on the shared pet handler.
 */
package com.elsabex.lj.gameserver.pet.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.pet.handler.PetHandlerFactory;

public class CGPetFriendInfo extends CGMessage {

	private int tplId;

	public CGPetFriendInfo() {
	}

	public CGPetFriendInfo(int tplId) {
		this.tplId = tplId;
	}

	/**
	 * The id is stored only after readInteger returns, and writeImpl writes back the same one int,
	 * keeping both directions symmetric.
	 */
	@Override
	protected boolean readImpl() {
		int _tplId = readInteger();
		this.tplId = _tplId;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeInteger(tplId);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_PET_FRIEND_INFO;
	}

	@Override
	public String getTypeName() {
		return "CG_PET_FRIEND_INFO";
	}

	public int getTplId() {
		return tplId;
	}

	public void setTplId(int tplId) {
		this.tplId = tplId;
	}

	@Override
	public void execute() {
		PetHandlerFactory.getHandler().handlePetFriendInfo(
				getSession().getPlayer(), this);
	}

}
