/*
 * Client request to leave NVN; it has no fields, so reading and writing do nothing, and execute
 * passes the session's player to the shared handler's leave method.
 */
package com.elsabex.lj.gameserver.nvn.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.nvn.handler.NvnHandlerFactory;

/**
 * CG : 退出车轮战
 */
public class CGNvnLeave extends CGMessage {

	public CGNvnLeave() {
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
		return MessageType.CG_NVN_LEAVE;
	}

	@Override
	public String getTypeName() {
		return "CG_NVN_LEAVE";
	}

	@Override
	public void execute() {
		NvnHandlerFactory.getHandler().handleNvnLeave(getSession().getPlayer(), this);
	}
}
