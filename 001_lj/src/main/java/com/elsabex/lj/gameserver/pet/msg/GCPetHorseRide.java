/*
 * Carries a pet id, an int state and an int result code for a pet horse ride action. The wire
 * order is id, state, result in both directions. Because state and result are both ints, swapping
 * their order in only one method would silently exchange them.
 */
package com.elsabex.lj.gameserver.pet.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

public class GCPetHorseRide extends GCMessage {
	private long petId;
	private int state;
	private int result;

	public GCPetHorseRide() {
	}

	public GCPetHorseRide(long petId, int state, int result) {
		this.petId = petId;
		this.state = state;
		this.result = result;
	}

	/**
	 * All three values are read before any field is set, so a failed read leaves the earlier
	 * values in place.
	 */
	protected boolean readImpl() {
		long _petId = readLong();
		int _state = readInteger();
		int _result = readInteger();
		petId = _petId;
		state = _state;
		result = _result;
		return true;
	}

	protected boolean writeImpl() {
		writeLong(petId);
		writeInteger(state);
		writeInteger(result);
		return true;
	}

	/**
	 * This constant and the getTypeName string identify the same message kind.
	 */
	public short getType() {
		return MessageType.GC_PET_HORSE_RIDE;
	}

	public String getTypeName() {
		return "GC_PET_HORSE_RIDE";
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

	public int getResult() {
		return result;
	}

	public void setResult(int result) {
		this.result = result;
	}
}
