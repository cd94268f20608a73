/*
 * Bodiless request to claim the SMS verification reward. Both codec methods do nothing and
 * succeed, so the message type alone carries the meaning. execute hands the message, with the
 * session's player, to handleGetSmsCheckcodeReward.
 */
package com.elsabex.lj.gameserver.player.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.player.handler.PlayerHandlerFactory;

/**
 * 领取短信验证奖励
 */
public class CGGetSmsCheckcodeReward extends CGMessage {

	public CGGetSmsCheckcodeReward() {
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
		return MessageType.CG_GET_SMS_CHECKCODE_REWARD;
	}

	@Override
	public String getTypeName() {
		return "CG_GET_SMS_CHECKCODE_REWARD";
	}

	@Override
	public void execute() {
		PlayerHandlerFactory.getHandler().handleGetSmsCheckcodeReward(getSession().getPlayer(), this);
	}
}
