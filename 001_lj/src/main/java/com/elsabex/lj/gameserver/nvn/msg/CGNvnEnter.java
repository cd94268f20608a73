/*
 * Client request to enter NVN; the type code alone carries it, with no body to read or write, and
 * execute hands the session's player to the shared handler's enter method.
 */
package com.elsabex.lj.gameserver.nvn.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.nvn.handler.NvnHandlerFactory;

/**
 * CG : 进入车轮战
 */
public class CGNvnEnter extends CGMessage {

	public CGNvnEnter() {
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
		return MessageType.CG_NVN_ENTER;
	}

	@Override
	public String getTypeName() {
		return "CG_NVN_ENTER";
	}

	@Override
	public void execute() {
		NvnHandlerFactory.getHandler().handleNvnEnter(getSession().getPlayer(), this);
	}
}
