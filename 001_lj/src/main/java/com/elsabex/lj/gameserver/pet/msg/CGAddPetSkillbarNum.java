/*
 * Client request carrying one pet id, encoded as a single long; execute passes the decoded request
 * and the session's player to handleAddPetSkillbarNum on the shared pet handler.
 */
package com.elsabex.lj.gameserver.pet.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.pet.handler.PetHandlerFactory;

public class CGAddPetSkillbarNum extends CGMessage {

	private long petId;

	public CGAddPetSkillbarNum() {
	}

	public CGAddPetSkillbarNum(long petId) {
		this.petId = petId;
	}

	/**
	 * The id is stored only after readLong returns, so a failed read leaves the field as it was,
	 * and writeImpl emits the same single long back.
	 */
	@Override
	protected boolean readImpl() {
		long _petId = readLong();
		this.petId = _petId;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeLong(petId);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_ADD_PET_SKILLBAR_NUM;
	}

	@Override
	public String getTypeName() {
		return "CG_ADD_PET_SKILLBAR_NUM";
	}

	public long getPetId() {
		return petId;
	}

	public void setPetId(long petId) {
		this.petId = petId;
	}

	@Override
	public void execute() {
		PetHandlerFactory.getHandler().handleAddPetSkillbarNum(
				getSession().getPlayer(), this);
	}

}
