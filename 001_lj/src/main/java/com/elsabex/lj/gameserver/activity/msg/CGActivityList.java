/*
 * Client request for the activity list. It has no body, so reading and writing consume nothing,
 * and execute passes the session's player to the activity handler.
 */
package com.elsabex.lj.gameserver.activity.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.activity.handler.ActivityHandlerFactory;
import com.elsabex.lj.gameserver.common.msg.CGMessage;

/**
 * 请求活动列表
 */
public class CGActivityList extends CGMessage {

	public CGActivityList() {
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
		return MessageType.CG_ACTIVITY_LIST;
	}

	@Override
	public String getTypeName() {
		return "CG_ACTIVITY_LIST";
	}

	@Override
	public void execute() {
		ActivityHandlerFactory.getHandler().handleActivityList(getSession().getPlayer(), this);
	}
}
