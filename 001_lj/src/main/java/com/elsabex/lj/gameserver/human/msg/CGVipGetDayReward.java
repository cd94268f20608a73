/*
 * Client request to collect the VIP daily reward, with an empty body. Reading and writing succeed
 * without using the stream, and execute forwards the session's player to the human handler.
 */
package com.elsabex.lj.gameserver.human.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.human.handler.HumanHandlerFactory;

/**
 * CG : 领取vip每日奖励
 */
public class CGVipGetDayReward extends CGMessage {

	public CGVipGetDayReward() {
	}

	@Override
	protected boolean readImpl() {
		// No payload is read.
		return true;
	}

	@Override
	protected boolean writeImpl() {
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_VIP_GET_DAY_REWARD;
	}

	@Override
	public String getTypeName() {
		return "CG_VIP_GET_DAY_REWARD";
	}

	@Override
	public void execute() {
		HumanHandlerFactory.getHandler().handleVipGetDayReward(getSession().getPlayer(), this);
	}
}
