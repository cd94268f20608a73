/*
 * Client request to open the sweeney task panel. It carries no body. execute sends the session's
 * player to the shared handler, which replies with the current task state.
 */
package com.elsabex.lj.gameserver.thesweeneytask.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.thesweeneytask.handler.ThesweeneytaskHandlerFactory;

/**
 * 打开除暴安良任务界面
 */
public class CGOpenThesweeneytaskPanel extends CGMessage {

	public CGOpenThesweeneytaskPanel() {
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
		return MessageType.CG_OPEN_THESWEENEYTASK_PANEL;
	}

	@Override
	public String getTypeName() {
		return "CG_OPEN_THESWEENEYTASK_PANEL";
	}

	@Override
	public void execute() {
		// The player may be null; the handler ignores the request in that case.
		ThesweeneytaskHandlerFactory.getHandler().handleOpenThesweeneytaskPanel(getSession().getPlayer(), this);
	}
}
