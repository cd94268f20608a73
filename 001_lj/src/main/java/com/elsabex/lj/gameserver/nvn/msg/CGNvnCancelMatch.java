/*
 * Client request to cancel matching; it has no body, so reading and writing do nothing, and
 * execute passes the session's player to the shared NVN handler's cancel-match method.
 */
package com.elsabex.lj.gameserver.nvn.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.nvn.handler.NvnHandlerFactory;

/**
 * CG : 取消匹配
 */
public class CGNvnCancelMatch extends CGMessage {

	public CGNvnCancelMatch() {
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
		return MessageType.CG_NVN_CANCEL_MATCH;
	}

	@Override
	public String getTypeName() {
		return "CG_NVN_CANCEL_MATCH";
	}

	@Override
	public void execute() {
		NvnHandlerFactory.getHandler().handleNvnCancelMatch(getSession().getPlayer(), this);
	}
}
