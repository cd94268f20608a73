/*
 * Client request with a long pet id and the new name string, encoded in that order by writeImpl
 * and decoded the same way by readImpl. execute passes it with the session's player to
 * handlePetChangeName.
 */
package com.elsabex.lj.gameserver.pet.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.pet.handler.PetHandlerFactory;

/**
 * 请求宠物改名
 */
public class CGPetChangeName extends CGMessage {

	private long petId;
	private String newName;

	/**
	 * Empty constructor for decoding; both fields come from readImpl.
	 */
	public CGPetChangeName() {
	}

	public CGPetChangeName(long petId, String newName) {
		this.petId = petId;
		this.newName = newName;
	}

	@Override
	protected boolean readImpl() {
		long _petId = readLong();
		// The name is taken exactly as sent, with no length or content check at this level.
		String _newName = readString();
		this.petId = _petId;
		this.newName = _newName;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeLong(petId);
		writeString(newName);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_PET_CHANGE_NAME;
	}

	@Override
	public String getTypeName() {
		return "CG_PET_CHANGE_NAME";
	}

	public long getPetId() {
		return petId;
	}

	public void setPetId(long petId) {
		this.petId = petId;
	}

	public String getNewName() {
		return newName;
	}

	public void setNewName(String newName) {
		this.newName = newName;
	}

	@Override
	public void execute() {
		PetHandlerFactory.getHandler().handlePetChangeName(getSession().getPlayer(), this);
	}
}
