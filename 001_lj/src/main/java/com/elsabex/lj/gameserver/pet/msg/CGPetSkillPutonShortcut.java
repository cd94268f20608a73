/*
 * Carries a pet id, a skill id and a target position index. readImpl and writeImpl use the order
 * long, int, int, and execute forwards the message with the session's player to
 * handlePetSkillPutonShortcut.
 */
package com.elsabex.lj.gameserver.pet.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.pet.handler.PetHandlerFactory;

public class CGPetSkillPutonShortcut extends CGMessage {

	private long petId;
	/**
	 * Skill to place at targetPosIndex, passed to the handler unchecked.
	 */
	private int skillId;
	private int targetPosIndex;

	public CGPetSkillPutonShortcut() {

	}

	public CGPetSkillPutonShortcut(long petId, int skillId, int targetPosIndex) {
		this.petId = petId;
		this.skillId = skillId;
		this.targetPosIndex = targetPosIndex;
	}

	/**
	 * skillId is read before targetPosIndex. Both are ints, so reordering these reads without the
	 * same change in writeImpl would silently swap the values.
	 */
	@Override
	protected boolean readImpl() {
		long _petId = readLong();
		int _skillId = readInteger();
		int _targetPosIndex = readInteger();
		this.petId = _petId;
		this.skillId = _skillId;
		this.targetPosIndex = _targetPosIndex;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeLong(petId);
		writeInteger(skillId);
		writeInteger(targetPosIndex);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_PET_SKILL_PUTON_SHORTCUT;
	}

	@Override
	public String getTypeName() {
		return "CG_PET_SKILL_PUTON_SHORTCUT";
	}

	public long getPetId() {
		return petId;
	}

	public void setPetId(long petId) {
		this.petId = petId;
	}

	public int getSkillId() {
		return skillId;
	}

	public void setSkillId(int skillId) {
		this.skillId = skillId;
	}

	public int getTargetPosIndex() {
		return targetPosIndex;
	}

	public void setTargetPosIndex(int targetPosIndex) {
		this.targetPosIndex = targetPosIndex;
	}

	@Override
	public void execute() {
		PetHandlerFactory.getHandler().handlePetSkillPutonShortcut(getSession().getPlayer(), this);
	}
}
