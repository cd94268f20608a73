/*
 * Client request to give up the current forage task. With no payload, reading and writing just
 * return true, and execute() passes the session's player and this message to the forage task
 * handler.
 */
package com.elsabex.lj.gameserver.foragetask.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.foragetask.handler.ForagetaskHandlerFactory;

/**
 * 放弃运粮任务
 */
public class CGGiveUpForagetask extends CGMessage {

	public CGGiveUpForagetask() {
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
		return MessageType.CG_GIVE_UP_FORAGETASK;
	}

	@Override
	public String getTypeName() {
		return "CG_GIVE_UP_FORAGETASK";
	}

	@Override
	public void execute() {
		ForagetaskHandlerFactory.getHandler().handleGiveUpForagetask(getSession().getPlayer(), this);
	}
}
