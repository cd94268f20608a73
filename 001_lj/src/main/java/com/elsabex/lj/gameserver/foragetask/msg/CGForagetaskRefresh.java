/*
 * Client request to refresh the forage task list by hand. The message has no payload, so both
 * serialization hooks return true at once, and execute() forwards the session's player to the
 * forage task handler.
 */
package com.elsabex.lj.gameserver.foragetask.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.foragetask.handler.ForagetaskHandlerFactory;

/**
 * 手动刷新运粮任务
 */
public class CGForagetaskRefresh extends CGMessage {

	public CGForagetaskRefresh() {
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
		return MessageType.CG_FORAGETASK_REFRESH;
	}

	@Override
	public String getTypeName() {
		return "CG_FORAGETASK_REFRESH";
	}

	@Override
	public void execute() {
		ForagetaskHandlerFactory.getHandler().handleForagetaskRefresh(getSession().getPlayer(), this);
	}
}
