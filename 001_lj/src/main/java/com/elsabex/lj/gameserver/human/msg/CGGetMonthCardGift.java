/*
 * Client request to collect the month card daily reward, with an empty body. Reading and writing
 * succeed without using the stream, and execute forwards the session's player to the human
 * handler.
 */
package com.elsabex.lj.gameserver.human.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.human.handler.HumanHandlerFactory;

/**
 * CG : 领取月卡每日奖励
 */
public class CGGetMonthCardGift extends CGMessage {

	public CGGetMonthCardGift() {
	}

	@Override
	protected boolean readImpl() {
		// There is no payload, so nothing is read.
		return true;
	}

	@Override
	protected boolean writeImpl() {
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_GET_MONTH_CARD_GIFT;
	}

	@Override
	public String getTypeName() {
		return "CG_GET_MONTH_CARD_GIFT";
	}

	@Override
	public void execute() {
		HumanHandlerFactory.getHandler().handleGetMonthCardGift(getSession().getPlayer(), this);
	}
}
