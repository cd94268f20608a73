/*
 * Client request to accept a sweeney task, with no body. execute passes the session's player to
 * the shared handler, which accepts only when no task is in progress.
 */
package com.elsabex.lj.gameserver.thesweeneytask.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.thesweeneytask.handler.ThesweeneytaskHandlerFactory;

/**
 * 接受除暴安良任务
 */
public class CGThesweeneytaskAccept extends CGMessage {

	public CGThesweeneytaskAccept() {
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
		return MessageType.CG_THESWEENEYTASK_ACCEPT;
	}

	@Override
	public String getTypeName() {
		return "CG_THESWEENEYTASK_ACCEPT";
	}

	@Override
	public void execute() {
		// Player and in-progress checks happen in the handler, not here.
		ThesweeneytaskHandlerFactory.getHandler().handleThesweeneytaskAccept(getSession().getPlayer(), this);
	}
}
