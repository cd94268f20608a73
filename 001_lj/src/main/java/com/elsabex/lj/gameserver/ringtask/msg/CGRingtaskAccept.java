/*
 * Client request to take a new ring task. It has no payload, so read and write do nothing. execute
 * passes the session's player to the shared handler, which refuses when a task is already in
 * progress.
 */
package com.elsabex.lj.gameserver.ringtask.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.ringtask.handler.RingtaskHandlerFactory;

/**
 * 接受环任务
 */
public class CGRingtaskAccept extends CGMessage {

	public CGRingtaskAccept() {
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
		return MessageType.CG_RINGTASK_ACCEPT;
	}

	@Override
	public String getTypeName() {
		return "CG_RINGTASK_ACCEPT";
	}

	@Override
	public void execute() {
		RingtaskHandlerFactory.getHandler().handleRingtaskAccept(getSession().getPlayer(), this);
	}
}
