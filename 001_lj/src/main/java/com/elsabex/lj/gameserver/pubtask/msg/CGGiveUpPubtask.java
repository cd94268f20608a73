/*
 * Client request, with no payload, to give up the current pub task. Executing it sends the
 * session's player to the pub task handler.
 */
package com.elsabex.lj.gameserver.pubtask.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.pubtask.handler.PubtaskHandlerFactory;

/**
 * 放弃酒馆任务
 */
public class CGGiveUpPubtask extends CGMessage {

	public CGGiveUpPubtask() {
	}

	@Override
	protected boolean readImpl() {
		// There is nothing to read or write, so both directions succeed with an empty body.
		return true;
	}

	@Override
	protected boolean writeImpl() {
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_GIVE_UP_PUBTASK;
	}

	@Override
	public String getTypeName() {
		return "CG_GIVE_UP_PUBTASK";
	}

	@Override
	public void execute() {
		PubtaskHandlerFactory.getHandler().handleGiveUpPubtask(getSession().getPlayer(), this);
	}
}
