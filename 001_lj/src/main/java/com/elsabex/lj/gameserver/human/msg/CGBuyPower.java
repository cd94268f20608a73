/*
 * Client request to buy power, with an empty body: reading and writing do nothing and report
 * success. Execute forwards the session's player to the human handler.
 */
package com.elsabex.lj.gameserver.human.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.human.handler.HumanHandlerFactory;

/**
 * CG : 购买体力
 */
public class CGBuyPower extends CGMessage {

	public CGBuyPower() {
	}

	@Override
	protected boolean readImpl() {
		// With no payload, nothing is consumed from the stream.
		return true;
	}

	@Override
	protected boolean writeImpl() {
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_BUY_POWER;
	}

	@Override
	public String getTypeName() {
		return "CG_BUY_POWER";
	}

	@Override
	public void execute() {
		HumanHandlerFactory.getHandler().handleBuyPower(getSession().getPlayer(), this);
	}
}
