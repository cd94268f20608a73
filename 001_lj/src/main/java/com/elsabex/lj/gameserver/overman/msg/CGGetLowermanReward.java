/*
 * Bodiless client message for an apprentice's reward claim state; nothing is read or written, and
 * execute forwards the session's player so the handler can have the service send the current
 * tiers.
 */
package com.elsabex.lj.gameserver.overman.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.overman.handler.OvermanHandlerFactory;

/**
 * 徒弟请求自己的奖励领取情况
 */
public class CGGetLowermanReward extends CGMessage {

	public CGGetLowermanReward() {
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
		return MessageType.CG_GET_LOWERMAN_REWARD;
	}

	@Override
	public String getTypeName() {
		return "CG_GET_LOWERMAN_REWARD";
	}

	@Override
	public void execute() {
		OvermanHandlerFactory.getHandler().handleGetLowermanReward(getSession().getPlayer(), this);
	}
}
