/*
 * Client request with a pet id followed by two ints, addType and isBatch, sent as a long then two
 * ints in that order. Both are carried as plain ints rather than booleans, so whatever value the
 * client sends reaches handlePetHorsePerceptAddExp, which execute calls with the session's player.
 */
package com.elsabex.lj.gameserver.pet.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.pet.handler.PetHandlerFactory;

public class CGPetHorsePerceptAddExp extends CGMessage {

	private long petId;
	private int addType;
	private int isBatch;

	public CGPetHorsePerceptAddExp() {
	}

	public CGPetHorsePerceptAddExp(long petId, int addType, int isBatch) {
		this.petId = petId;
		this.addType = addType;
		this.isBatch = isBatch;
	}

	/**
	 * Reads go into locals and are assigned together once all three succeed; changing the read
	 * order without changing writeImpl would put values into the wrong fields.
	 */
	@Override
	protected boolean readImpl() {
		long _petId = readLong();
		int _addType = readInteger();
		int _isBatch = readInteger();
		this.petId = _petId;
		this.addType = _addType;
		this.isBatch = _isBatch;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeLong(petId);
		writeInteger(addType);
		writeInteger(isBatch);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_PET_HORSE_PERCEPT_ADD_EXP;
	}

	@Override
	public String getTypeName() {
		return "CG_PET_HORSE_PERCEPT_ADD_EXP";
	}

	public long getPetId() {
		return petId;
	}

	public void setPetId(long petId) {
		this.petId = petId;
	}

	public int getAddType() {
		return addType;
	}

	public void setAddType(int addType) {
		this.addType = addType;
	}

	public int getIsBatch() {
		return isBatch;
	}

	public void setIsBatch(int isBatch) {
		this.isBatch = isBatch;
	}

	@Override
	public void execute() {
		PetHandlerFactory.getHandler().handlePetHorsePerceptAddExp(
				getSession().getPlayer(), this);
	}

}
