/*
 * Client request for the NVN rules; it has no fields to read or write, and execute forwards the
 * session's player to the shared handler's rule method.
 */
package com.elsabex.lj.gameserver.nvn.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.nvn.handler.NvnHandlerFactory;

/**
 * CG : 查看车轮战规则
 */
public class CGNvnRule extends CGMessage {

	public CGNvnRule() {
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
		return MessageType.CG_NVN_RULE;
	}

	@Override
	public String getTypeName() {
		return "CG_NVN_RULE";
	}

	@Override
	public void execute() {
		NvnHandlerFactory.getHandler().handleNvnRule(getSession().getPlayer(), this);
	}
}
