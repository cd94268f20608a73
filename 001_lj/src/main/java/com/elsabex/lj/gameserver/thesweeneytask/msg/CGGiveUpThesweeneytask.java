/*
 * Client request to give up the current sweeney task. It carries no body, so readImpl and
 * writeImpl move no bytes. execute passes the session's player to the shared handler.
 */
package com.elsabex.lj.gameserver.thesweeneytask.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.thesweeneytask.handler.ThesweeneytaskHandlerFactory;

/**
 * 放弃除暴安良任务
 */
public class CGGiveUpThesweeneytask extends CGMessage {

	public CGGiveUpThesweeneytask() {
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
		return MessageType.CG_GIVE_UP_THESWEENEYTASK;
	}

	@Override
	public String getTypeName() {
		return "CG_GIVE_UP_THESWEENEYTASK";
	}

	@Override
	public void execute() {
		// The player may be null here; the handler's null check makes that a no-op.
		ThesweeneytaskHandlerFactory.getHandler().handleGiveUpThesweeneytask(getSession().getPlayer(), this);
	}
}
