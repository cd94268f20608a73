/*
 * Carries a pet id and a target position index, read and written as long then int, and execute
 * passes it with the session's player to handlePetSkillOffShortcut. Unlike the put-on and
 * change-position messages beside it, it carries no skill id, only the slot.
 */
package com.elsabex.lj.gameserver.pet.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.pet.handler.PetHandlerFactory;

public class CGPetSkillOffShortcut extends CGMessage {

	private long petId;

	/**
	 * Slot index is taken straight from the stream; negative or out-of-range values are not
	 * rejected here.
	 */
	private int targetPosIndex;

	public CGPetSkillOffShortcut() {

	}

	public CGPetSkillOffShortcut(long petId, int targetPosIndex) {
		this.petId = petId;
		this.targetPosIndex = targetPosIndex;
	}

	@Override
	protected boolean readImpl() {
		long _petId = readLong();
		int _targetPosIndex = readInteger();
		this.petId = _petId;
		this.targetPosIndex = _targetPosIndex;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeLong(petId);
		writeInteger(targetPosIndex);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_PET_SKILL_OFF_SHORTCUT;
	}

	@Override
	public String getTypeName() {
		return "CG_PET_SKILL_OFF_SHORTCUT";
	}

	public long getPetId() {
		return petId;
	}

	public void setPetId(long petId) {
		this.petId = petId;
	}

	public int getTargetPosIndex() {
		return targetPosIndex;
	}

	public void setTargetPosIndex(int targetPosIndex) {
		this.targetPosIndex = targetPosIndex;
	}

	@Override
	public void execute() {
		PetHandlerFactory.getHandler().handlePetSkillOffShortcut(getSession()
				.getPlayer(), this);

	}

}
