/*
 * Empty client message for a forced divorce. With no payload, execute passes only the sender's
 * player, and the handler needs no team.
 */
package com.elsabex.lj.gameserver.marry.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.marry.handler.MarryHandlerFactory;

/**
 * 强制离婚
 */
public class CGForceFireMarry extends CGMessage {

	public CGForceFireMarry() {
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
		return MessageType.CG_FORCE_FIRE_MARRY;
	}

	@Override
	public String getTypeName() {
		return "CG_FORCE_FIRE_MARRY";
	}

	@Override
	public void execute() {
		MarryHandlerFactory.getHandler().handleForceFireMarry(getSession().getPlayer(), this);
	}
}
