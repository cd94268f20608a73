/*
 * Client request with a pet id and an int state, encoded as a long followed by an int; execute
 * passes it with the session's player to handlePetHorseRide on the shared pet handler. Any int
 * value of state is accepted at this stage.
 */
package com.elsabex.lj.gameserver.pet.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.pet.handler.PetHandlerFactory;

public class CGPetHorseRide extends CGMessage {

	private long petId;
	private int state;

	public CGPetHorseRide() {
	}

	public CGPetHorseRide(long petId, int state) {
		this.petId = petId;
		this.state = state;
	}

	/**
	 * Both values are stored only after both reads return, in the same long-then-int order that
	 * writeImpl uses.
	 */
	@Override
	protected boolean readImpl() {
		long _petId = readLong();
		int _state = readInteger();
		this.petId = _petId;
		this.state = _state;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeLong(petId);
		writeInteger(state);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_PET_HORSE_RIDE;
	}

	@Override
	public String getTypeName() {
		return "CG_PET_HORSE_RIDE";
	}

	public long getPetId() {
		return petId;
	}

	public void setPetId(long petId) {
		this.petId = petId;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	@Override
	public void execute() {
		PetHandlerFactory.getHandler().handlePetHorseRide(
				getSession().getPlayer(), this);
	}

}
