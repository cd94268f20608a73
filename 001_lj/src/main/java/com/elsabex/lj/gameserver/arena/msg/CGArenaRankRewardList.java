/*
 * Client request for the arena rank reward list; having no fields, it reads and writes nothing and
 * always succeeds, and execute delivers the session's player with this message to the arena
 * handler.
 */
package com.elsabex.lj.gameserver.arena.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.arena.handler.ArenaHandlerFactory;

/**
 * CG : 竞技场排名奖励列表
 */
public class CGArenaRankRewardList extends CGMessage {

	public CGArenaRankRewardList() {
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
		return MessageType.CG_ARENA_RANK_REWARD_LIST;
	}

	@Override
	public String getTypeName() {
		return "CG_ARENA_RANK_REWARD_LIST";
	}

	@Override
	public void execute() {
		ArenaHandlerFactory.getHandler().handleArenaRankRewardList(getSession().getPlayer(), this);
	}
}
