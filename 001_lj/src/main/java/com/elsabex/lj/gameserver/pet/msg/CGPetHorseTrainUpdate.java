/*
 * Holds one pet id, read and written as a single long, and execute dispatches it with the
 * session's player to handlePetHorseTrainUpdate.
 */
package com.elsabex.lj.gameserver.pet.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.pet.handler.PetHandlerFactory;

public class CGPetHorseTrainUpdate extends CGMessage {
	/**
	 * 刷新训练的马匹
	 */
	private long petId;

	/**
	 * The no-arg form keeps petId at zero until readImpl runs.
	 */
	public CGPetHorseTrainUpdate() {

	}

	public CGPetHorseTrainUpdate(long petId) {
		this.petId = petId;
	}

	/**
	 * Returns true without checking the id, so zero or unknown ids reach the handler unchanged.
	 */
	@Override
	protected boolean readImpl() {
		long _petId = readLong();
		this.petId = _petId;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeLong(petId);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_PET_HORSE_TRAIN_UPDATE;
	}

	@Override
	public String getTypeName() {
		return "CG_PET_HORSE_TRAIN_UPDATE";
	}

	/**
	 * 刷新训练的马匹
	 */
	public long getPetId() {
		return this.petId;
	}

	/**
	 * 刷新训练的马匹
	 */
	public void setPetId(long petId) {
		this.petId = petId;
	}

	@Override
	public void execute() {
		PetHandlerFactory.getHandler().handlePetHorseTrainUpdate(getSession().getPlayer(),
				this);

	}
}
