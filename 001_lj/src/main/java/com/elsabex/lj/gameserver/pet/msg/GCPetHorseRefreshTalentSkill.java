/*
 * Carries a pet id and an int result code for refreshing a pet horse talent skill. writeImpl sends
 * the id and then the result, and readImpl reads them back in that same order.
 */
package com.elsabex.lj.gameserver.pet.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

public class GCPetHorseRefreshTalentSkill extends GCMessage {
	private long petId;
	private int result;

	public GCPetHorseRefreshTalentSkill() {
	}

	public GCPetHorseRefreshTalentSkill(long petId, int result) {
		this.petId = petId;
		this.result = result;
	}

	/**
	 * The fields are assigned only after both values have been read, so a read that throws leaves
	 * the previous id and result untouched.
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
		return MessageType.GC_PET_HORSE_REFRESH_TALENT_SKILL;
	}

	public String getTypeName() {
		return "GC_PET_HORSE_REFRESH_TALENT_SKILL";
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
