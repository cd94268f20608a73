/*
 * Client request to finish the current forage task. It has no body, so reading and writing succeed
 * without touching the buffer, and execute() hands the session's player to the forage task
 * handler.
 */
package com.elsabex.lj.gameserver.foragetask.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.foragetask.handler.ForagetaskHandlerFactory;

/**
 * 完成运粮任务
 */
public class CGFinishForagetask extends CGMessage {

	public CGFinishForagetask() {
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
		return MessageType.CG_FINISH_FORAGETASK;
	}

	@Override
	public String getTypeName() {
		return "CG_FINISH_FORAGETASK";
	}

	@Override
	public void execute() {
		ForagetaskHandlerFactory.getHandler().handleFinishForagetask(getSession().getPlayer(), this);
	}
}
