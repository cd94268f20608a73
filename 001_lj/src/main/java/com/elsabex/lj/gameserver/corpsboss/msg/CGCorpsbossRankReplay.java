/*
 * Client request with no payload: reading and writing succeed without touching the stream, and
 * execute hands the sending session's player and this message to the corpsboss handler's
 * rank-replay method.
 */
package com.elsabex.lj.gameserver.corpsboss.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.corpsboss.handler.CorpsbossHandlerFactory;

/**
 * 查看排行中的boss回放
 */
public class CGCorpsbossRankReplay extends CGMessage {

	public CGCorpsbossRankReplay() {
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
		return MessageType.CG_CORPSBOSS_RANK_REPLAY;
	}

	@Override
	public String getTypeName() {
		return "CG_CORPSBOSS_RANK_REPLAY";
	}

	@Override
	public void execute() {
		CorpsbossHandlerFactory.getHandler().handleCorpsbossRankReplay(getSession().getPlayer(), this);
	}
}
