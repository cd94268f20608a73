/*
 * Bodiless client message with which a team leader starts a graduation request; reading and
 * writing consume no bytes, and execute passes the session's player to the handler that stores the
 * request under the team id.
 */
package com.elsabex.lj.gameserver.overman.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.overman.handler.OvermanHandlerFactory;

/**
 * 师傅请求徒弟出师
 */
public class CGFirstFireOverman extends CGMessage {

	public CGFirstFireOverman() {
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
		return MessageType.CG_FIRST_FIRE_OVERMAN;
	}

	@Override
	public String getTypeName() {
		return "CG_FIRST_FIRE_OVERMAN";
	}

	@Override
	public void execute() {
		OvermanHandlerFactory.getHandler().handleFirstFireOverman(getSession().getPlayer(), this);
	}
}
