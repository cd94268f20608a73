/*
 * Client query for month card information, with an empty body. Reading and writing succeed at
 * once, and execute forwards the session's player to the human handler.
 */
package com.elsabex.lj.gameserver.human.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.human.handler.HumanHandlerFactory;

/**
 * CG : 查询月卡信息
 */
public class CGMonthCardInfo extends CGMessage {

	public CGMonthCardInfo() {
	}

	@Override
	protected boolean readImpl() {
		// Without fields there is nothing to read.
		return true;
	}

	@Override
	protected boolean writeImpl() {
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_MONTH_CARD_INFO;
	}

	@Override
	public String getTypeName() {
		return "CG_MONTH_CARD_INFO";
	}

	@Override
	public void execute() {
		HumanHandlerFactory.getHandler().handleMonthCardInfo(getSession().getPlayer(), this);
	}
}
