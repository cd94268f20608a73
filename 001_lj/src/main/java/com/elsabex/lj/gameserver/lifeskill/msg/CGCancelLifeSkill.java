/*
 * Client message asking to stop gathering. It carries no payload, so reading and writing succeed
 * without touching the buffer, and execute forwards the session's player to the shared life skill
 * handler.
 */
package com.elsabex.lj.gameserver.lifeskill.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.lifeskill.handler.LifeskillHandlerFactory;

/**
 * 取消采集
 */
public class CGCancelLifeSkill extends CGMessage {

	public CGCancelLifeSkill() {
	}

	@Override
	protected boolean readImpl() {
		return true;
	}

	@Override
	protected boolean writeImpl() {
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_CANCEL_LIFE_SKILL;
	}

	@Override
	public String getTypeName() {
		return "CG_CANCEL_LIFE_SKILL";
	}

	@Override
	public void execute() {
		LifeskillHandlerFactory.getHandler().handleCancelLifeSkill(getSession().getPlayer(), this);
	}
}
