/*
 * Carries one pet id as a long, matching CGPetHorseTrainUpdate in layout, and execute forwards it
 * with the session's player to handlePetTrainUpdate.
 */
package com.elsabex.lj.gameserver.pet.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.pet.handler.PetHandlerFactory;

public class CGPetTrainUpdate extends CGMessage {
	/**
	 * 刷新训练的宠物
	 */
	private long petId;

	/**
	 * Leaves petId at zero until readImpl or setPetId sets it.
	 */
	public CGPetTrainUpdate() {

	}

	public CGPetTrainUpdate(long petId) {
		this.petId = petId;
	}

	/**
	 * Any long, including zero, is accepted and true is returned.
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
		return MessageType.CG_PET_TRAIN_UPDATE;
	}

	@Override
	public String getTypeName() {
		return "CG_PET_TRAIN_UPDATE";
	}

	/**
	 * 刷新训练的宠物
	 */
	public long getPetId() {
		return this.petId;
	}

	/**
	 * 刷新训练的宠物
	 */
	public void setPetId(long petId) {
		this.petId = petId;
	}

	@Override
	public void execute() {
		PetHandlerFactory.getHandler().handlePetTrainUpdate(getSession().getPlayer(),
				this);

	}
}
