/*
 * Empty-bodied request for corps war information: nothing is read or written, so the type code is
 * the whole payload, and execute passes only the sending player and this message to the corps
 * handler.
 */
package com.elsabex.lj.gameserver.corps.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.corps.handler.CorpsHandlerFactory;

/**
 * 请求军团战信息
 */
public class CGCorpswarInfo extends CGMessage {

	public CGCorpswarInfo() {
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
		return MessageType.CG_CORPSWAR_INFO;
	}

	@Override
	public String getTypeName() {
		return "CG_CORPSWAR_INFO";
	}

	@Override
	public void execute() {
		CorpsHandlerFactory.getHandler().handleCorpswarInfo(getSession().getPlayer(), this);
	}
}
