/*
 * Client request for the buy-power prompt, with an empty body. Reading and writing succeed without
 * touching the stream, and execute forwards the session's player to the human handler.
 */
package com.elsabex.lj.gameserver.human.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.human.handler.HumanHandlerFactory;

/**
 * CG : 请求购买体力的提示
 */
public class CGBuyPowerTips extends CGMessage {

	public CGBuyPowerTips() {
	}

	@Override
	protected boolean readImpl() {
		// There are no fields, so any bytes the client adds are not read here.
		return true;
	}

	@Override
	protected boolean writeImpl() {
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_BUY_POWER_TIPS;
	}

	@Override
	public String getTypeName() {
		return "CG_BUY_POWER_TIPS";
	}

	@Override
	public void execute() {
		HumanHandlerFactory.getHandler().handleBuyPowerTips(getSession().getPlayer(), this);
	}
}
