/*
 * An empty client request to finish the current time-limited monster quest. readImpl and writeImpl
 * return true without touching any data.
 */
package com.elsabex.lj.gameserver.timelimit.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.timelimit.handler.TimelimitHandlerFactory;

/**
 * 完成限时杀怪任务
 */
public class CGFinishTlMonster extends CGMessage {

	public CGFinishTlMonster() {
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
		return MessageType.CG_FINISH_TL_MONSTER;
	}

	@Override
	public String getTypeName() {
		return "CG_FINISH_TL_MONSTER";
	}

	@Override
	public void execute() {
		// Calls the handler with the session's player. The handler drops the call when there is no
		// player or no character.
		TimelimitHandlerFactory.getHandler().handleFinishTlMonster(getSession().getPlayer(), this);
	}
}
