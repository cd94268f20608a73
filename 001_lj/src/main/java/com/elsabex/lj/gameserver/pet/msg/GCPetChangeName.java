/*
 * Carries a pet id and an int result code for one pet rename. writeImpl sends the id and then the
 * result, and readImpl takes them back in that same order, so the two methods must change
 * together.
 */
package com.elsabex.lj.gameserver.pet.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

public class GCPetChangeName extends GCMessage {
	private long petId;
	private int result;

	public GCPetChangeName() {
	}

	public GCPetChangeName(long petId, int result) {
		this.petId = petId;
		this.result = result;
	}

	/**
	 * Both values are read into locals and the fields are set only after the second read. If a
	 * read throws, the old values stay in place.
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
	 * getType and getTypeName must name the same message kind.
	 */
	public short getType() {
		return MessageType.GC_PET_CHANGE_NAME;
	}

	public String getTypeName() {
		return "GC_PET_CHANGE_NAME";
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
