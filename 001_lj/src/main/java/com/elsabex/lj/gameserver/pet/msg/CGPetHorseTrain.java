/*
 * Carries a pet id and a training type id. readImpl fills both fields from the incoming stream,
 * writeImpl emits them in the same long-then-int order, and execute passes the message with the
 * session's player to the pet handler's handlePetHorseTrain. The field order in readImpl and
 * writeImpl is the wire layout, so the two methods must change together.
 */
package com.elsabex.lj.gameserver.pet.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.pet.handler.PetHandlerFactory;

public class CGPetHorseTrain extends CGMessage {

	/**
	 * 需要训练的马匹标识
	 */
	private long petId;

	/**
	 * 需要训练的类型
	 */
	private int trainTypeId;

	/**
	 * Leaves both fields at zero until readImpl or the setters fill them.
	 */
	public CGPetHorseTrain() {

	}

	public CGPetHorseTrain(long petId, int trainTypeId) {
		this.petId = petId;
		this.trainTypeId = trainTypeId;
	}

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
		return MessageType.CG_PET_HORSE_TRAIN;
	}

	@Override
	public String getTypeName() {
		return "CG_PET_HORSE_TRAIN";
	}

	/**
	 * 需要训练的马匹标识
	 */
	public long getPetId() {
		return this.petId;
	}

	/**
	 * 需要训练的马匹标识
	 */
	public void setPetId(long petId) {
		this.petId = petId;
	}

	/**
	 * 需要训练的类型
	 */
	public int getTrainTypeId() {
		return this.trainTypeId;
	}

	/**
	 * 需要训练的类型
	 */
	public void setTrainTypeId(int trainTypeId) {
		this.trainTypeId = trainTypeId;
	}

	@Override
	public void execute() {

		PetHandlerFactory.getHandler().handlePetHorseTrain(getSession().getPlayer(), this);

	}
}
