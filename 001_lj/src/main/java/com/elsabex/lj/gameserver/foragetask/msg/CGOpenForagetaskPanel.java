/*
 * Client request to open the forage task panel. The message carries no fields, so both
 * serialization hooks succeed immediately, and execute() forwards the session's player to the
 * forage task handler.
 */
package com.elsabex.lj.gameserver.foragetask.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.foragetask.handler.ForagetaskHandlerFactory;

/**
 * 打开运粮任务界面
 */
public class CGOpenForagetaskPanel extends CGMessage {

	public CGOpenForagetaskPanel() {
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
		return MessageType.CG_OPEN_FORAGETASK_PANEL;
	}

	@Override
	public String getTypeName() {
		return "CG_OPEN_FORAGETASK_PANEL";
	}

	@Override
	public void execute() {
		ForagetaskHandlerFactory.getHandler().handleOpenForagetaskPanel(getSession().getPlayer(), this);
	}
}
