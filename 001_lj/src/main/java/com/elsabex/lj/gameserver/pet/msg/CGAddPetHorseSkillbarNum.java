/*
 * Client request carrying a single pet id as a long. readImpl and writeImpl use the same one-field
 * layout. execute passes the message and the session's player to handleAddPetHorseSkillbarNum on
 * the pet handler.
 */
package com.elsabex.lj.gameserver.pet.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.pet.handler.PetHandlerFactory;

/**
 * 请求开启骑宠技能栏
 */
public class CGAddPetHorseSkillbarNum extends CGMessage {

	private long petId;

	/**
	 * Used when decoding, with petId filled later by readImpl.
	 */
	public CGAddPetHorseSkillbarNum() {
	}

	public CGAddPetHorseSkillbarNum(long petId) {
		this.petId = petId;
	}

	@Override
	protected boolean readImpl() {
		// The pet id is read as-is; whether it belongs to the player is left to the handler.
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
		return MessageType.CG_ADD_PET_HORSE_SKILLBAR_NUM;
	}

	@Override
	public String getTypeName() {
		return "CG_ADD_PET_HORSE_SKILLBAR_NUM";
	}

	public long getPetId() {
		return petId;
	}

	public void setPetId(long petId) {
		this.petId = petId;
	}

	@Override
	public void execute() {
		PetHandlerFactory.getHandler().handleAddPetHorseSkillbarNum(getSession().getPlayer(), this);
	}
}
