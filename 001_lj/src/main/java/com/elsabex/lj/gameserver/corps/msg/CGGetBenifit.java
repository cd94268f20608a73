/*
 * Claim request for the weekly benefit that carries no data: both serialization methods are no-ops
 * returning true, and execute routes the sending player to the corps handler's matching method.
 */
package com.elsabex.lj.gameserver.corps.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.corps.handler.CorpsHandlerFactory;

/**
 * 领取每周福利
 */
public class CGGetBenifit extends CGMessage {

	public CGGetBenifit() {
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
		return MessageType.CG_GET_BENIFIT;
	}

	@Override
	public String getTypeName() {
		return "CG_GET_BENIFIT";
	}

	@Override
	public void execute() {
		CorpsHandlerFactory.getHandler().handleGetBenifit(getSession().getPlayer(), this);
	}
}
