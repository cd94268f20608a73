/*
 * Client request naming one pet by a long id. The wire layout is one long, identical in readImpl
 * and writeImpl. execute forwards the message and the session's player to handlePetAffination.
 */
package com.elsabex.lj.gameserver.pet.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.pet.handler.PetHandlerFactory;

/**
 * 请求宠物亲和
 */
public class CGPetAffination extends CGMessage {

	private long petId;

	/**
	 * The no-argument form is filled from the wire by readImpl.
	 */
	public CGPetAffination() {
	}

	public CGPetAffination(long petId) {
		this.petId = petId;
	}

	@Override
	protected boolean readImpl() {
		// Any id value is accepted here without checks.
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
		return MessageType.CG_PET_AFFINATION;
	}

	@Override
	public String getTypeName() {
		return "CG_PET_AFFINATION";
	}

	public long getPetId() {
		return petId;
	}

	public void setPetId(long petId) {
		this.petId = petId;
	}

	@Override
	public void execute() {
		PetHandlerFactory.getHandler().handlePetAffination(getSession().getPlayer(), this);
	}
}
