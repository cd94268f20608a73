/*
 * Carries one pet id, encoded as a single long, and in execute forwards itself with the session's
 * player to handlePetResetPoint.
 */
package com.elsabex.lj.gameserver.pet.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.pet.handler.PetHandlerFactory;

public class CGPetResetPoint extends CGMessage {

	private long petId;

	public CGPetResetPoint() {

	}

	public CGPetResetPoint(long petId) {
		this.petId = petId;
	}

	/**
	 * Accepts any long, including zero, and always returns true, so no id is rejected at decode
	 * time.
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
		return MessageType.CG_PET_RESET_POINT;
	}

	@Override
	public String getTypeName() {
		return "CG_PET_RESET_POINT";
	}

	public long getPetId() {
		return petId;
	}

	public void setPetId(long petId) {
		this.petId = petId;
	}

	@Override
	public void execute() {
		PetHandlerFactory.getHandler().handlePetResetPoint(getSession().getPlayer(), this);
	}
}
