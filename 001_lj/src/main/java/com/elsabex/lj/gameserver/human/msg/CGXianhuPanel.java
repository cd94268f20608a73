/*
 * Client request to open the xianhu prayer panel, with an empty body. Reading and writing succeed
 * at once, and execute forwards the session's player to the human handler.
 */
package com.elsabex.lj.gameserver.human.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.human.handler.HumanHandlerFactory;

/**
 * CG : 仙侯祈福面板
 */
public class CGXianhuPanel extends CGMessage {

	public CGXianhuPanel() {
	}

	@Override
	protected boolean readImpl() {
		// The body is empty, so nothing is read.
		return true;
	}

	@Override
	protected boolean writeImpl() {
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_XIANHU_PANEL;
	}

	@Override
	public String getTypeName() {
		return "CG_XIANHU_PANEL";
	}

	@Override
	public void execute() {
		HumanHandlerFactory.getHandler().handleXianhuPanel(getSession().getPlayer(), this);
	}
}
