/*
 * Client request, with no payload, to open the pub task panel. Executing it sends the session's
 * player to the pub task handler.
 */
package com.elsabex.lj.gameserver.pubtask.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.pubtask.handler.PubtaskHandlerFactory;

/**
 * 打开酒馆任务界面
 */
public class CGOpenPubtaskPanel extends CGMessage {

	public CGOpenPubtaskPanel() {
	}

	@Override
	protected boolean readImpl() {
		// There is nothing to read or write, so both directions succeed with an empty body.
		return true;
	}

	@Override
	protected boolean writeImpl() {
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_OPEN_PUBTASK_PANEL;
	}

	@Override
	public String getTypeName() {
		return "CG_OPEN_PUBTASK_PANEL";
	}

	@Override
	public void execute() {
		PubtaskHandlerFactory.getHandler().handleOpenPubtaskPanel(getSession().getPlayer(), this);
	}
}
