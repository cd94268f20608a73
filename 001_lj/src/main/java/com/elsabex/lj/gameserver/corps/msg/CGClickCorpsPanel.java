/*
 * Client notice that the corps panel was clicked. It has no payload, so reading and writing do
 * nothing and report success, and execute passes the session's player and this message to the
 * corps handler's handleClickCorpsPanel.
 */
package com.elsabex.lj.gameserver.corps.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.corps.handler.CorpsHandlerFactory;

/**
 * 点击军团界面
 */
public class CGClickCorpsPanel extends CGMessage {

	public CGClickCorpsPanel() {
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
		return MessageType.CG_CLICK_CORPS_PANEL;
	}

	@Override
	public String getTypeName() {
		return "CG_CLICK_CORPS_PANEL";
	}

	@Override
	public void execute() {
		CorpsHandlerFactory.getHandler().handleClickCorpsPanel(getSession().getPlayer(), this);
	}
}
