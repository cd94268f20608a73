/*
 * Client request for the arena battle record with no payload: readImpl and writeImpl move no bytes
 * and report success, and execute passes the session's player and this message to the arena
 * handler.
 */
package com.elsabex.lj.gameserver.arena.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.arena.handler.ArenaHandlerFactory;

/**
 * CG : 竞技场战斗记录
 */
public class CGArenaBattleRecord extends CGMessage {

	public CGArenaBattleRecord() {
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
		return MessageType.CG_ARENA_BATTLE_RECORD;
	}

	@Override
	public String getTypeName() {
		return "CG_ARENA_BATTLE_RECORD";
	}

	@Override
	public void execute() {
		ArenaHandlerFactory.getHandler().handleArenaBattleRecord(getSession().getPlayer(), this);
	}
}
