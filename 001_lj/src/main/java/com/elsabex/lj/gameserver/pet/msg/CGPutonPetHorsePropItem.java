/*
 * Carries a pet id, a wear position and a bag index, as a long then two ints, and execute forwards
 * the message with the session's player to handlePutonPetHorsePropItem. Its layout matches
 * CGPutonPetPropItem; the two differ in getType, getTypeName and the handler called.
 */
package com.elsabex.lj.gameserver.pet.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.pet.handler.PetHandlerFactory;

public class CGPutonPetHorsePropItem extends CGMessage {

	private long petId;

	/**
	 * 道具所佩戴的位置
	 */
	private int targetIndex;
	/**
	 * 背包里的index
	 */
	private int propItemIndex;

	/**
	 * Leaves all three fields at zero until readImpl or the setters fill them.
	 */
	public CGPutonPetHorsePropItem() {

	}

	public CGPutonPetHorsePropItem(long petId, int targetIndex, int propItemIndex) {
		this.petId = petId;
		this.targetIndex = targetIndex;
		this.propItemIndex = propItemIndex;
	}

	/**
	 * targetIndex is read before propItemIndex. Both are ints, so reordering one side only would
	 * swap slot and bag index without any decode error.
	 */
	@Override
	protected boolean readImpl() {
		long _petId = readLong();
		int _targetIndex = readInteger();
		int _propItemIndex = readInteger();
		this.petId = _petId;
		this.targetIndex = _targetIndex;
		this.propItemIndex = _propItemIndex;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeLong(petId);
		writeInteger(targetIndex);
		writeInteger(propItemIndex);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_PUTON_PET_HORSE_PROP_ITEM;
	}

	@Override
	public String getTypeName() {
		return "CG_PUTON_PET_HORSE_PROP_ITEM";
	}

	public long getPetId() {
		return this.petId;
	}

	public void setPetId(long petId) {
		this.petId = petId;
	}

	public int getTargetIndex() {
		return this.targetIndex;
	}

	public void setTargetIndex(int targetIndex) {
		this.targetIndex = targetIndex;
	}

	public int getPropItemIndex() {
		return this.propItemIndex;
	}

	public void setPropItemIndex(int propItemIndex) {
		this.propItemIndex = propItemIndex;
	}

	@Override
	public void execute() {

		PetHandlerFactory.getHandler().handlePutonPetHorsePropItem(getSession().getPlayer(), this);

	}
}
