/*
 * An empty client request to finish the current time-limited npc quest. readImpl and writeImpl
 * return true without touching any data.
 */
package com.elsabex.lj.gameserver.timelimit.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.timelimit.handler.TimelimitHandlerFactory;

/**
 * 完成限时挑战npc任务
 */
public class CGFinishTlNpc extends CGMessage {

	public CGFinishTlNpc() {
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
		return MessageType.CG_FINISH_TL_NPC;
	}

	@Override
	public String getTypeName() {
		return "CG_FINISH_TL_NPC";
	}

	@Override
	public void execute() {
		// Calls the handler with the session's player. The handler drops the call when there is no
		// player or no character.
		TimelimitHandlerFactory.getHandler().handleFinishTlNpc(getSession().getPlayer(), this);
	}
}
