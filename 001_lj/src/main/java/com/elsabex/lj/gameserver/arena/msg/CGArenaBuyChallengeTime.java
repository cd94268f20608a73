/*
 * Client request to buy more arena challenge times; it carries no fields, so reading and writing
 * always succeed without touching the stream, and execute forwards the session's player and this
 * message to the arena handler.
 */
package com.elsabex.lj.gameserver.arena.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.arena.handler.ArenaHandlerFactory;

/**
 * CG : 竞技场购买挑战次数
 */
public class CGArenaBuyChallengeTime extends CGMessage {

	public CGArenaBuyChallengeTime() {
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
		return MessageType.CG_ARENA_BUY_CHALLENGE_TIME;
	}

	@Override
	public String getTypeName() {
		return "CG_ARENA_BUY_CHALLENGE_TIME";
	}

	@Override
	public void execute() {
		ArenaHandlerFactory.getHandler().handleArenaBuyChallengeTime(getSession().getPlayer(), this);
	}
}
