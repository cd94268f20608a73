/*
 * Client request carrying a single int, arrayIndex; execute forwards it with the session's player
 * to handlePetFriendChangeArray on the shared pet handler.
 */
package com.elsabex.lj.gameserver.pet.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.pet.handler.PetHandlerFactory;

public class CGPetFriendChangeArray extends CGMessage {

	private int arrayIndex;

	public CGPetFriendChangeArray() {
	}

	public CGPetFriendChangeArray(int arrayIndex) {
		this.arrayIndex = arrayIndex;
	}

	/**
	 * The int is stored only after the read returns, so a failed read leaves the field as it was;
	 * writeImpl emits the same one int.
	 */
	@Override
	protected boolean readImpl() {
		int _arrayIndex = readInteger();
		this.arrayIndex = _arrayIndex;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeInteger(arrayIndex);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_PET_FRIEND_CHANGE_ARRAY;
	}

	@Override
	public String getTypeName() {
		return "CG_PET_FRIEND_CHANGE_ARRAY";
	}

	public int getArrayIndex() {
		return arrayIndex;
	}

	public void setArrayIndex(int arrayIndex) {
		this.arrayIndex = arrayIndex;
	}

	@Override
	public void execute() {
		PetHandlerFactory.getHandler().handlePetFriendChangeArray(
				getSession().getPlayer(), this);
	}

}
