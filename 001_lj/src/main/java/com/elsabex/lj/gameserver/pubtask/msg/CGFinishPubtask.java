/*
 * Client request, with no payload, to finish the current pub task. Executing it sends the
 * session's player to the pub task handler.
 */
package com.elsabex.lj.gameserver.pubtask.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.pubtask.handler.PubtaskHandlerFactory;

/**
 * 完成酒馆任务
 */
public class CGFinishPubtask extends CGMessage {

	public CGFinishPubtask() {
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
		return MessageType.CG_FINISH_PUBTASK;
	}

	@Override
	public String getTypeName() {
		return "CG_FINISH_PUBTASK";
	}

	@Override
	public void execute() {
		PubtaskHandlerFactory.getHandler().handleFinishPubtask(getSession().getPlayer(), this);
	}
}
