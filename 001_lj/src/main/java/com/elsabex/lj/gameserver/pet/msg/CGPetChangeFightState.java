/*
 * Client request with a long pet id and an int state, written and read in that order. execute
 * forwards it with the session's player to handlePetChangeFightState, which decides what each
 * state value means.
 */
package com.elsabex.lj.gameserver.pet.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.pet.handler.PetHandlerFactory;

/**
 * 请求改变宠物出战状态
 */
public class CGPetChangeFightState extends CGMessage {

	private long petId;
	private int state;

	/**
	 * Empty constructor used when decoding; readImpl sets both fields.
	 */
	public CGPetChangeFightState() {
	}

	public CGPetChangeFightState(long petId, int state) {
		this.petId = petId;
		this.state = state;
	}

	@Override
	protected boolean readImpl() {
		long _petId = readLong();
		// Read order (long, then int) must match writeImpl, or every field after the first is
		// misread.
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
		return MessageType.CG_PET_CHANGE_FIGHT_STATE;
	}

	@Override
	public String getTypeName() {
		return "CG_PET_CHANGE_FIGHT_STATE";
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
		PetHandlerFactory.getHandler().handlePetChangeFightState(getSession().getPlayer(), this);
	}
}
