/*
 * Client request to open the activity panel. It has no body, so reading and writing consume
 * nothing and always succeed, and execute passes the session's player to the shared handler.
 */
package com.elsabex.lj.gameserver.goodactivity.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.goodactivity.handler.GoodactivityHandlerFactory;

/**
 * 打开精彩活动面板
 */
public class CGGoodActivityList extends CGMessage {

	public CGGoodActivityList() {
	}

	@Override
	protected boolean readImpl() {
		// With an empty body, returning true accepts the message without reading anything.
		return true;
	}

	@Override
	protected boolean writeImpl() {
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_GOOD_ACTIVITY_LIST;
	}

	@Override
	public String getTypeName() {
		return "CG_GOOD_ACTIVITY_LIST";
	}

	@Override
	public void execute() {
		GoodactivityHandlerFactory.getHandler().handleGoodActivityList(getSession().getPlayer(), this);
	}
}
