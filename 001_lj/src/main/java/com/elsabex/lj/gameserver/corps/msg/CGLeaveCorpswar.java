/*
 * Requests leaving the corps war; no fields exist, so serialization reads and writes nothing and
 * succeeds, leaving execute to hand the sending player and this message to the corps handler.
 */
package com.elsabex.lj.gameserver.corps.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.corps.handler.CorpsHandlerFactory;

/**
 * 离开军团战
 */
public class CGLeaveCorpswar extends CGMessage {

	public CGLeaveCorpswar() {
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
		return MessageType.CG_LEAVE_CORPSWAR;
	}

	@Override
	public String getTypeName() {
		return "CG_LEAVE_CORPSWAR";
	}

	@Override
	public void execute() {
		CorpsHandlerFactory.getHandler().handleLeaveCorpswar(getSession().getPlayer(), this);
	}
}
