/*
 * Asks to learn an assist skill by id; the body is one int, and execute forwards the message with
 * the sending player to the corps handler.
 */
package com.elsabex.lj.gameserver.corps.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.corps.handler.CorpsHandlerFactory;

/**
 * 学习辅助技能
 */
public class CGLearnAssistSkill extends CGMessage {

	/** 技能id */
	private int skillId;

	public CGLearnAssistSkill() {
	}

	public CGLearnAssistSkill(int skillId) {
		this.skillId = skillId;
	}

	@Override
	protected boolean readImpl() {
		// The skill id is stored as received with no range check, so zero or unknown ids are
		// passed on unchanged.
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
		return MessageType.CG_LEARN_ASSIST_SKILL;
	}

	@Override
	public String getTypeName() {
		return "CG_LEARN_ASSIST_SKILL";
	}

	public int getSkillId() {
		return skillId;
	}

	public void setSkillId(int skillId) {
		this.skillId = skillId;
	}

	@Override
	public void execute() {
		CorpsHandlerFactory.getHandler().handleLearnAssistSkill(getSession().getPlayer(), this);
	}
}
