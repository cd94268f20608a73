/*
 * Bodiless request to open the SMS check code panel. Nothing is read or written, so only the type
 * constant identifies it. execute hands the message, with the session's player, to
 * handleSmsCheckcodePanel.
 */
package com.elsabex.lj.gameserver.player.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.player.handler.PlayerHandlerFactory;

/**
 * 打开短信验证面板
 */
public class CGSmsCheckcodePanel extends CGMessage {

	public CGSmsCheckcodePanel() {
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
		return MessageType.CG_SMS_CHECKCODE_PANEL;
	}

	@Override
	public String getTypeName() {
		return "CG_SMS_CHECKCODE_PANEL";
	}

	@Override
	public void execute() {
		PlayerHandlerFactory.getHandler().handleSmsCheckcodePanel(getSession().getPlayer(), this);
	}
}
