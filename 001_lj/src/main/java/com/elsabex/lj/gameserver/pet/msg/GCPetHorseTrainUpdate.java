/*
 * Pairs a pet id with an int result code in a server-to-client message of type
 * GC_PET_HORSE_TRAIN_UPDATE. writeImpl writes the long id and then the int result, and readImpl
 * reads them back into the fields in that order.
 */
package com.elsabex.lj.gameserver.pet.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

public class GCPetHorseTrainUpdate extends GCMessage {

	private long petId;
	private int result;

	public GCPetHorseTrainUpdate() {
		super();
	}

	public GCPetHorseTrainUpdate(long petId, int result) {
		super();
		this.petId = petId;
		this.result = result;
	}

	@Override
	protected boolean readImpl() {
		// Reads must follow writeImpl's order, long before int, since nothing on the wire marks
		// which value is which.
		long _petId = readLong();
		int _result = readInteger();
		this.petId = _petId;
		this.result = _result;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeLong(petId);
		writeInteger(result);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_PET_HORSE_TRAIN_UPDATE;
	}

	@Override
	public String getTypeName() {
		return "GC_PET_HORSE_TRAIN_UPDATE";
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
