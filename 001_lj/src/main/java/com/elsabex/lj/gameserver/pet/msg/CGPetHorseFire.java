/*
 * Client request carrying one pet id as a single long; execute forwards it with the session's
 * player to handlePetHorseFire on the shared pet handler.
 */
package com.elsabex.lj.gameserver.pet.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.pet.handler.PetHandlerFactory;

public class CGPetHorseFire extends CGMessage {

	private long petId;

	public CGPetHorseFire() {
	}

	public CGPetHorseFire(long petId) {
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
		return MessageType.CG_PET_HORSE_FIRE;
	}

	@Override
	public String getTypeName() {
		return "CG_PET_HORSE_FIRE";
	}

	public long getPetId() {
		return petId;
	}

	public void setPetId(long petId) {
		this.petId = petId;
	}

	@Override
	public void execute() {
		PetHandlerFactory.getHandler().handlePetHorseFire(
				getSession().getPlayer(), this);
	}

}
