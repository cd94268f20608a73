/*
 * Asks to open the cultivation panel; having no fields, it reads and writes nothing and always
 * reports success, and execute routes the sending player and this message to the corps handler.
 */
package com.elsabex.lj.gameserver.corps.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.corps.handler.CorpsHandlerFactory;

/**
 * 打开修炼界面
 */
public class CGOpenCorpsCultivatePanel extends CGMessage {

	public CGOpenCorpsCultivatePanel() {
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
		return MessageType.CG_OPEN_CORPS_CULTIVATE_PANEL;
	}

	@Override
	public String getTypeName() {
		return "CG_OPEN_CORPS_CULTIVATE_PANEL";
	}

	@Override
	public void execute() {
		CorpsHandlerFactory.getHandler().handleOpenCorpsCultivatePanel(getSession().getPlayer(), this);
	}
}
