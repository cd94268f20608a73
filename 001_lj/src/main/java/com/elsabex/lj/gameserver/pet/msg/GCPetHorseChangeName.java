/*
 * Carries a pet id and an int result code for renaming a pet horse. It uses the same
 * id-then-result layout as the other two-field replies, and writeImpl and readImpl mirror each
 * other.
 */
package com.elsabex.lj.gameserver.pet.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

public class GCPetHorseChangeName extends GCMessage {
	private long petId;
	private int result;

	public GCPetHorseChangeName() {
	}

	public GCPetHorseChangeName(long petId, int result) {
		this.petId = petId;
		this.result = result;
	}

	/**
	 * The values go to locals first, and the fields are assigned only once both reads return.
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
	 * This constant and the getTypeName string identify the same message kind.
	 */
	public short getType() {
		return MessageType.GC_PET_HORSE_CHANGE_NAME;
	}

	public String getTypeName() {
		return "GC_PET_HORSE_CHANGE_NAME";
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
