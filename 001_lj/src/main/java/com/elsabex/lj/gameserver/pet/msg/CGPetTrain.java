/*
 * Carries a pet id and a training type id, long then int on the wire, and execute passes it with
 * the session's player to handlePetTrain. Its payload matches CGPetHorseTrain field for field; the
 * two differ in getType, getTypeName and the handler called.
 */
package com.elsabex.lj.gameserver.pet.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.pet.handler.PetHandlerFactory;

public class CGPetTrain extends CGMessage {

	private long petId;

	private int trainTypeId;

	public CGPetTrain() {

	}

	public CGPetTrain(long petId, int trainTypeId) {
		this.petId = petId;
		this.trainTypeId = trainTypeId;
	}

	/**
	 * Returns true for any trainTypeId, so unknown types are not rejected during decoding.
	 */
	@Override
	protected boolean readImpl() {
		long _petId = readLong();
		int _trainTypeId = readInteger();
		this.petId = _petId;
		this.trainTypeId = _trainTypeId;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeLong(petId);
		writeInteger(trainTypeId);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_PET_TRAIN;
	}

	@Override
	public String getTypeName() {
		return "CG_PET_TRAIN";
	}

	public long getPetId() {
		return this.petId;
	}

	public void setPetId(long petId) {
		this.petId = petId;
	}

	public int getTrainTypeId() {
		return this.trainTypeId;
	}

	public void setTrainTypeId(int trainTypeId) {
		this.trainTypeId = trainTypeId;
	}

	@Override
	public void execute() {

		PetHandlerFactory.getHandler().handlePetTrain(getSession().getPlayer(), this);

	}
}
