/*
 * Client request carrying one pet id as a single long; execute forwards it with the session's
 * player to handlePetHorseRejuven on the shared pet handler.
 */
package com.elsabex.lj.gameserver.pet.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.pet.handler.PetHandlerFactory;

public class CGPetHorseRejuven extends CGMessage {

	private long petId;

	public CGPetHorseRejuven() {
	}

	public CGPetHorseRejuven(long petId) {
		this.petId = petId;
	}

	/**
	 * The id is stored only after readLong returns, and writeImpl emits that one long back, so
	 * reading and writing stay symmetric.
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
		return MessageType.CG_PET_HORSE_REJUVEN;
	}

	@Override
	public String getTypeName() {
		return "CG_PET_HORSE_REJUVEN";
	}

	public long getPetId() {
		return petId;
	}

	public void setPetId(long petId) {
		this.petId = petId;
	}

	@Override
	public void execute() {
		PetHandlerFactory.getHandler().handlePetHorseRejuven(
				getSession().getPlayer(), this);
	}

}
