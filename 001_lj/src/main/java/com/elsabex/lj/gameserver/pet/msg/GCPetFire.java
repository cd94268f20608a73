/*
 * Carries a pet id and an int result code for one pet fire action. It uses the same id-then-result
 * layout as the other two-field pet replies, and readImpl mirrors writeImpl exactly.
 */
package com.elsabex.lj.gameserver.pet.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

public class GCPetFire extends GCMessage {
	private long petId;
	private int result;

	public GCPetFire() {
	}

	public GCPetFire(long petId, int result) {
		this.petId = petId;
		this.result = result;
	}

	/**
	 * The fields are set only after both reads succeed, so a failed read leaves the previous
	 * values in place.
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
	 * This constant and the string from getTypeName identify the same message kind.
	 */
	public short getType() {
		return MessageType.GC_PET_FIRE;
	}

	public String getTypeName() {
		return "GC_PET_FIRE";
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
