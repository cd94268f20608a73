/*
 * Carries a skill id and a batch flag from the client as two ints, in the same order for both read
 * and write. execute forwards the message, with the session's player, to handleCultivateSkill.
 */
package com.elsabex.lj.gameserver.corps.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.corps.handler.CorpsHandlerFactory;

/**
 * 培养技能
 */
public class CGCultivateSkill extends CGMessage {

	/** 技能ID */
	private int skillId;
	/** 是否批量培养 */
	private int isBatch;

	public CGCultivateSkill() {

	}

	public CGCultivateSkill(int skillId, int isBatch) {
		super();
		this.skillId = skillId;
		this.isBatch = isBatch;
	}

	@Override
	protected boolean readImpl() {
		int _skillId = readInteger();
		// The batch flag is a plain int, not a boolean, so any value the client sends is kept as
		// is for the handler to interpret.
		int _isBatch = readInteger();
		this.skillId = _skillId;
		this.isBatch = _isBatch;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeInteger(skillId);
		writeInteger(isBatch);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_CULTIVATE_SKILL;
	}

	@Override
	public String getTypeName() {
		return "CG_CULTIVATE_SKILL";
	}

	public int getSkillId() {
		return skillId;
	}

	public void setSkillId(int skillId) {
		this.skillId = skillId;
	}

	public int getIsBatch() {
		return isBatch;
	}

	public void setIsBatch(int isBatch) {
		this.isBatch = isBatch;
	}

	@Override
	public void execute() {
		CorpsHandlerFactory.getHandler().handleCultivateSkill(
				getSession().getPlayer(), this);
	}

}
