/*
 * Client request to clear the arena challenge cooldown; the message body is empty, both
 * serialization methods return true at once, and execute routes the session's player and this
 * message to the arena handler.
 */
package com.elsabex.lj.gameserver.arena.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.arena.handler.ArenaHandlerFactory;

/**
 * CG : 竞技场清除挑战冷却
 */
public class CGArenaKillCd extends CGMessage {

	public CGArenaKillCd() {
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
		return MessageType.CG_ARENA_KILL_CD;
	}

	@Override
	public String getTypeName() {
		return "CG_ARENA_KILL_CD";
	}

	@Override
	public void execute() {
		ArenaHandlerFactory.getHandler().handleArenaKillCd(getSession().getPlayer(), this);
	}
}
