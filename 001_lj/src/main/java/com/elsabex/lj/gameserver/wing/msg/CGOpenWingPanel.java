/*
 * Client request with no body that asks to open the wing panel; read and write do nothing, and
 * execute passes the session's player to the shared wing handler.
 */
package com.elsabex.lj.gameserver.wing.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.wing.handler.WingHandlerFactory;

/**
 * 打开翅膀面板
 */
public class CGOpenWingPanel extends CGMessage {

	public CGOpenWingPanel() {
	}

	@Override
	protected boolean readImpl() {
		// There is no payload, so reading succeeds at once.
		return true;
	}

	@Override
	protected boolean writeImpl() {
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_OPEN_WING_PANEL;
	}

	@Override
	public String getTypeName() {
		return "CG_OPEN_WING_PANEL";
	}

	@Override
	public void execute() {
		WingHandlerFactory.getHandler().handleOpenWingPanel(getSession().getPlayer(), this);
	}
}
