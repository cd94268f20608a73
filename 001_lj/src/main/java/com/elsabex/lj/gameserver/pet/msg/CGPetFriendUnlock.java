/*
 * Client request with two ints, a template id and an unlock type, in that order on the wire.
 * readImpl and writeImpl keep the same order. execute forwards the message with the session's
 * player to handlePetFriendUnlock.
 */
package com.elsabex.lj.gameserver.pet.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.pet.handler.PetHandlerFactory;

/**
 * 请求解锁伙伴
 */
public class CGPetFriendUnlock extends CGMessage {

	private int tplId;
	private int unlockType;

	/**
	 * Empty constructor for decoding; both fields are set in readImpl.
	 */
	public CGPetFriendUnlock() {
	}

	public CGPetFriendUnlock(int tplId, int unlockType) {
		this.tplId = tplId;
		this.unlockType = unlockType;
	}

	@Override
	protected boolean readImpl() {
		// Reading tplId before unlockType mirrors writeImpl; swapping them would exchange the two
		// values.
		int _tplId = readInteger();
		int _unlockType = readInteger();
		this.tplId = _tplId;
		this.unlockType = _unlockType;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeInteger(tplId);
		writeInteger(unlockType);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_PET_FRIEND_UNLOCK;
	}

	@Override
	public String getTypeName() {
		return "CG_PET_FRIEND_UNLOCK";
	}

	public int getTplId() {
		return tplId;
	}

	public void setTplId(int tplId) {
		this.tplId = tplId;
	}

	public int getUnlockType() {
		return unlockType;
	}

	public void setUnlockType(int unlockType) {
		this.unlockType = unlockType;
	}

	@Override
	public void execute() {
		PetHandlerFactory.getHandler().handlePetFriendUnlock(getSession().getPlayer(), this);
	}
}
