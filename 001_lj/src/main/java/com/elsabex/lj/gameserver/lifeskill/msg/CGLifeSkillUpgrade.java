/*
 * Client request to upgrade a life skill with a skill book. The payload is a single int, the
 * book's item template id, and readImpl and writeImpl share that layout. execute hands the decoded
 * message and the session's player to the life-skill handler.
 */
package com.elsabex.lj.gameserver.lifeskill.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.lifeskill.handler.LifeskillHandlerFactory;

/**
 * 用技能书升级生活技能
 */
public class CGLifeSkillUpgrade extends CGMessage {

	/** 技能书物品模板id */
	private int itemId;

	public CGLifeSkillUpgrade() {
	}

	public CGLifeSkillUpgrade(int itemId) {
		this.itemId = itemId;
	}

	@Override
	protected boolean readImpl() {
		int _itemId = readInteger();
		this.itemId = _itemId;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeInteger(itemId);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_LIFE_SKILL_UPGRADE;
	}

	@Override
	public String getTypeName() {
		return "CG_LIFE_SKILL_UPGRADE";
	}

	public int getItemId() {
		return itemId;
	}

	public void setItemId(int itemId) {
		this.itemId = itemId;
	}

	@Override
	public void execute() {
		// The handler is fetched from the factory on every call rather than stored in the message.
		LifeskillHandlerFactory.getHandler().handleLifeSkillUpgrade(getSession().getPlayer(), this);
	}
}
