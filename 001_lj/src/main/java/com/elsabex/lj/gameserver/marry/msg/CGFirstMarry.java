/*
 * Empty client message that starts a marriage request. It has no payload, and on execute the
 * handler derives both partners from the sender's current two-person team.
 */
package com.elsabex.lj.gameserver.marry.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.marry.handler.MarryHandlerFactory;

/**
 * 与伴侣两人组队, 发起结婚
 */
public class CGFirstMarry extends CGMessage {

	public CGFirstMarry() {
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
		return MessageType.CG_FIRST_MARRY;
	}

	@Override
	public String getTypeName() {
		return "CG_FIRST_MARRY";
	}

	@Override
	public void execute() {
		MarryHandlerFactory.getHandler().handleFirstMarry(getSession().getPlayer(), this);
	}
}
