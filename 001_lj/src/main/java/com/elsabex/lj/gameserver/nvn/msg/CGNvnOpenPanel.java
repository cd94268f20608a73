/*
 * Client request to open the NVN panel; the type code is its only content, and execute passes the
 * session's player to the shared handler's open-panel method.
 */
package com.elsabex.lj.gameserver.nvn.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.nvn.handler.NvnHandlerFactory;

/**
 * CG : 打开车轮战面板
 */
public class CGNvnOpenPanel extends CGMessage {

	public CGNvnOpenPanel() {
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
		return MessageType.CG_NVN_OPEN_PANEL;
	}

	@Override
	public String getTypeName() {
		return "CG_NVN_OPEN_PANEL";
	}

	@Override
	public void execute() {
		NvnHandlerFactory.getHandler().handleNvnOpenPanel(getSession().getPlayer(), this);
	}
}
