/*
 * Carries a pet id and an int result code for a horse affination action. The id is written before
 * the result and read back in the same order.
 */
package com.elsabex.lj.gameserver.pet.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

public class GCPetHorseAffination extends GCMessage {
	private long petId;
	private int result;

	public GCPetHorseAffination() {
	}

	public GCPetHorseAffination(long petId, int result) {
		this.petId = petId;
		this.result = result;
	}

	/**
	 * The fields change only after both reads succeed, so a failed read keeps the prior values.
	 */
	protected boolean readImpl() {
		long _petId = readLong();
		int _result = readInteger();
		petId = _petId;
		result = _result;
		return true;
	}

	protected boolean writeImpl() {
		writeLong(petId);
		writeInteger(result);
		return true;
	}

	/**
	 * getType and getTypeName must stay paired to the same message kind.
	 */
	public short getType() {
		return MessageType.GC_PET_HORSE_AFFINATION;
	}

	public String getTypeName() {
		return "GC_PET_HORSE_AFFINATION";
	}

	public long getPetId() {
		return petId;
	}

	public void setPetId(long petId) {
		this.petId = petId;
	}

	public int getResult() {
		return result;
	}

	public void setResult(int result) {
		this.result = result;
	}
}
