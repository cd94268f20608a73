/*
 * Client request to refresh the arena opponent list; the body is empty, so readImpl and writeImpl
 * consume and emit nothing, and execute sends the session's player and this message to the arena
 * handler.
 */
package com.elsabex.lj.gameserver.arena.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.arena.handler.ArenaHandlerFactory;

/**
 * CG : 竞技场刷新对手
 */
public class CGArenaRefreshOpponent extends CGMessage {

	public CGArenaRefreshOpponent() {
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
		return MessageType.CG_ARENA_REFRESH_OPPONENT;
	}

	@Override
	public String getTypeName() {
		return "CG_ARENA_REFRESH_OPPONENT";
	}

	@Override
	public void execute() {
		ArenaHandlerFactory.getHandler().handleArenaRefreshOpponent(getSession().getPlayer(), this);
	}
}
