/*
 * An empty client request to accept the pushed time-limited monster quest. readImpl and writeImpl
 * return true without touching any data.
 */
package com.elsabex.lj.gameserver.timelimit.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.timelimit.handler.TimelimitHandlerFactory;

/**
 * 接取限时杀怪任务
 */
public class CGTlMonsterAccept extends CGMessage {

	public CGTlMonsterAccept() {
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
		return MessageType.CG_TL_MONSTER_ACCEPT;
	}

	@Override
	public String getTypeName() {
		return "CG_TL_MONSTER_ACCEPT";
	}

	@Override
	public void execute() {
		// Calls the handler with the session's player. The handler drops the call when there is no
		// player or no character.
		TimelimitHandlerFactory.getHandler().handleTlMonsterAccept(getSession().getPlayer(), this);
	}
}
