/*
 * Opens the assist skill panel; the message carries no fields, so readImpl and writeImpl return
 * true without reading or writing, and execute sends the sending player and this message to the
 * corps handler.
 */
package com.elsabex.lj.gameserver.corps.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.corps.handler.CorpsHandlerFactory;

/**
 * 打开辅助技能界面
 */
public class CGOpenCorpsAssistPanel extends CGMessage {

	public CGOpenCorpsAssistPanel() {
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
		return MessageType.CG_OPEN_CORPS_ASSIST_PANEL;
	}

	@Override
	public String getTypeName() {
		return "CG_OPEN_CORPS_ASSIST_PANEL";
	}

	@Override
	public void execute() {
		CorpsHandlerFactory.getHandler().handleOpenCorpsAssistPanel(getSession().getPlayer(), this);
	}
}
