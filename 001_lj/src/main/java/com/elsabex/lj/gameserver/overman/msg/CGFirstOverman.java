/*
 * Bodiless client message with which a team leader offers to take the teammate as apprentice; with
 * no payload, execute hands the session's player to the handler, which stores the pending request
 * for the partner's reply.
 */
package com.elsabex.lj.gameserver.overman.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.overman.handler.OvermanHandlerFactory;

/**
 * 队长请求收队友为徒弟
 */
public class CGFirstOverman extends CGMessage {

	public CGFirstOverman() {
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
		return MessageType.CG_FIRST_OVERMAN;
	}

	@Override
	public String getTypeName() {
		return "CG_FIRST_OVERMAN";
	}

	@Override
	public void execute() {
		OvermanHandlerFactory.getHandler().handleFirstOverman(getSession().getPlayer(), this);
	}
}
