/*
 * Client request for the arena ranking list with an empty body; serialization is a no-op that
 * returns true, and execute passes the player of the current session and this message to the arena
 * handler.
 */
package com.elsabex.lj.gameserver.arena.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.arena.handler.ArenaHandlerFactory;

/**
 * CG : 竞技场排行榜
 */
public class CGArenaTopRankList extends CGMessage {

	public CGArenaTopRankList() {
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
		return MessageType.CG_ARENA_TOP_RANK_LIST;
	}

	@Override
	public String getTypeName() {
		return "CG_ARENA_TOP_RANK_LIST";
	}

	@Override
	public void execute() {
		ArenaHandlerFactory.getHandler().handleArenaTopRankList(getSession().getPlayer(), this);
	}
}
