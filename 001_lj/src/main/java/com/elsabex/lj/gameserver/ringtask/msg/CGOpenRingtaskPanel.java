/*
 * Client request to open the ring task panel. It carries no payload, so read and write do nothing.
 * execute sends the session's player to the shared handler, which asks the service for current
 * state.
 */
package com.elsabex.lj.gameserver.ringtask.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.ringtask.handler.RingtaskHandlerFactory;

/**
 * 打开环任务界面
 */
public class CGOpenRingtaskPanel extends CGMessage {

	public CGOpenRingtaskPanel() {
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
		return MessageType.CG_OPEN_RINGTASK_PANEL;
	}

	@Override
	public String getTypeName() {
		return "CG_OPEN_RINGTASK_PANEL";
	}

	@Override
	public void execute() {
		RingtaskHandlerFactory.getHandler().handleOpenRingtaskPanel(getSession().getPlayer(), this);
	}
}
