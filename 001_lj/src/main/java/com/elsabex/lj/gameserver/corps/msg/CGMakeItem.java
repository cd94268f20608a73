/*
 * Asks the server to make an item with an assist skill, naming the skill by one int id; execute
 * forwards it with the sending player to the corps handler.
 */
package com.elsabex.lj.gameserver.corps.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.corps.handler.CorpsHandlerFactory;

/**
 * 使用辅助技能制作物品
 */
public class CGMakeItem extends CGMessage {

	/** 技能id */
	private int skillId;

	public CGMakeItem() {
	}

	public CGMakeItem(int skillId) {
		this.skillId = skillId;
	}

	@Override
	protected boolean readImpl() {
		// Read and write use the same single int, so both sides must agree that the body is
		// exactly one id.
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
		return MessageType.CG_MAKE_ITEM;
	}

	@Override
	public String getTypeName() {
		return "CG_MAKE_ITEM";
	}

	public int getSkillId() {
		return skillId;
	}

	public void setSkillId(int skillId) {
		this.skillId = skillId;
	}

	@Override
	public void execute() {
		CorpsHandlerFactory.getHandler().handleMakeItem(getSession().getPlayer(), this);
	}
}
