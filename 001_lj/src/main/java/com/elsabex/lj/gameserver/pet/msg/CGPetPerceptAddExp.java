/*
 * Carries a pet id, an add type and a batch flag. readImpl reads them as long, int, int and
 * writeImpl writes the same sequence, then execute hands the message and the session's player to
 * handlePetPerceptAddExp.
 */
package com.elsabex.lj.gameserver.pet.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.pet.handler.PetHandlerFactory;

public class CGPetPerceptAddExp extends CGMessage {

	private long petId;

	private int addType;// 1铜币，2灵魄，3改良丹，4培骨丹

	/**
	 * 是否批量，0：非批量，1：批量
	 */
	private int isBatch;

	public CGPetPerceptAddExp() {

	}

	public CGPetPerceptAddExp(long petId, int addType, int isBatch) {
		this.petId = petId;
		this.addType = addType;
		this.isBatch = isBatch;
	}

	/**
	 * Stores whatever integers arrive without range checks, so an addType outside 1 to 4 or an
	 * isBatch other than 0 or 1 reaches the handler as is.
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
		return MessageType.CG_PET_PERCEPT_ADD_EXP;
	}

	@Override
	public String getTypeName() {
		return "CG_PET_PERCEPT_ADD_EXP";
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
		PetHandlerFactory.getHandler().handlePetPerceptAddExp(getSession().getPlayer(), this);
	}
}
