/*
 * Client request whose whole body is one skill id, read and written as a single integer. execute
 * forwards the message with the session's player to the pet handler method that opens an embed
 * position on that skill.
 */
package com.elsabex.lj.gameserver.pet.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.pet.handler.PetHandlerFactory;

/**
 * 请求开启主将技能镶嵌位
 */
public class CGPetSkillEffectOpenPosition extends CGMessage {

	private int skillId;

	public CGPetSkillEffectOpenPosition() {
	}

	public CGPetSkillEffectOpenPosition(int skillId) {
		this.skillId = skillId;
	}

	@Override
	protected boolean readImpl() {
		// No range check is made here; the value is stored exactly as decoded, and the handler
		// receives it through getSkillId.
		int _skillId = readInteger();
		this.skillId = _skillId;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeInteger(skillId);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_PET_SKILL_EFFECT_OPEN_POSITION;
	}

	@Override
	public String getTypeName() {
		return "CG_PET_SKILL_EFFECT_OPEN_POSITION";
	}

	public int getSkillId() {
		return skillId;
	}

	public void setSkillId(int skillId) {
		this.skillId = skillId;
	}

	@Override
	public void execute() {
		PetHandlerFactory.getHandler().handlePetSkillEffectOpenPosition(getSession().getPlayer(), this);
	}
}
