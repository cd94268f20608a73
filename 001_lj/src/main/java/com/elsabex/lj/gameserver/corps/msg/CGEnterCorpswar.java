/*
 * Asks to enter the corps war; with no payload, readImpl and writeImpl each return true without
 * touching the stream, and execute forwards the sending player and this message to the corps
 * handler.
 */
package com.elsabex.lj.gameserver.corps.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.corps.handler.CorpsHandlerFactory;

/**
 * 进入军团战
 */
public class CGEnterCorpswar extends CGMessage {

	public CGEnterCorpswar() {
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
		return MessageType.CG_ENTER_CORPSWAR;
	}

	@Override
	public String getTypeName() {
		return "CG_ENTER_CORPSWAR";
	}

	@Override
	public void execute() {
		CorpsHandlerFactory.getHandler().handleEnterCorpswar(getSession().getPlayer(), this);
	}
}
