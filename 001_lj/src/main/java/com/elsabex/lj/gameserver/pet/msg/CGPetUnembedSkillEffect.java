/*
 * Carries a skill id and a position id, both ints, and execute passes it with the session's player
 * to handlePetUnembedSkillEffect. Unlike the other pet messages here it has no pet id, so its
 * payload names no pet.
 */
package com.elsabex.lj.gameserver.pet.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.pet.handler.PetHandlerFactory;

public class CGPetUnembedSkillEffect extends CGMessage {

	private int skillId;
	private int posId;

	public CGPetUnembedSkillEffect() {

	}

	public CGPetUnembedSkillEffect(int skillId, int posId) {
		this.skillId = skillId;
		this.posId = posId;
	}

	/**
	 * skillId is read first and posId second, matching writeImpl. Because both are ints, a swapped
	 * order would decode without error but exchange the values.
	 */
	@Override
	protected boolean readImpl() {
		int _skillId = readInteger();
		int _posId = readInteger();
		this.skillId = _skillId;
		this.posId = _posId;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeInteger(skillId);
		writeInteger(posId);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_PET_UNEMBED_SKILL_EFFECT;
	}

	@Override
	public String getTypeName() {
		return "CG_PET_UNEMBED_SKILL_EFFECT";
	}

	public int getSkillId() {
		return this.skillId;
	}

	public void setSkillId(int skillId) {
		this.skillId = skillId;
	}

	public int getPosId() {
		return this.posId;
	}

	public void setPosId(int posId) {
		this.posId = posId;
	}

	@Override
	public void execute() {
		PetHandlerFactory.getHandler().handlePetUnembedSkillEffect(getSession().getPlayer(), this);
	}
}
