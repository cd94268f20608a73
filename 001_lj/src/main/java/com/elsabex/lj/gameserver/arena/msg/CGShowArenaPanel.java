/*
 * Client request that opens the arena panel; no bytes are read or written for it, and execute
 * gives the session's player and this message to the arena handler to build the reply.
 */
package com.elsabex.lj.gameserver.arena.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.arena.handler.ArenaHandlerFactory;

/**
 * CG : 打开竞技场面板
 */
public class CGShowArenaPanel extends CGMessage {

	public CGShowArenaPanel() {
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
		return MessageType.CG_SHOW_ARENA_PANEL;
	}

	@Override
	public String getTypeName() {
		return "CG_SHOW_ARENA_PANEL";
	}

	@Override
	public void execute() {
		ArenaHandlerFactory.getHandler().handleShowArenaPanel(getSession().getPlayer(), this);
	}
}
