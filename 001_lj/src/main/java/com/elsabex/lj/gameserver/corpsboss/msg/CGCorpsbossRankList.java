/*
 * Client request, with no body, for the corps boss clear ranking. execute hands the session's
 * player to the handler's rank-list method, the counterpart of the kill-count request.
 */
package com.elsabex.lj.gameserver.corpsboss.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.corpsboss.handler.CorpsbossHandlerFactory;

/**
 * 查看军团boss通关排行
 */
public class CGCorpsbossRankList extends CGMessage {

	public CGCorpsbossRankList() {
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
		return MessageType.CG_CORPSBOSS_RANK_LIST;
	}

	@Override
	public String getTypeName() {
		return "CG_CORPSBOSS_RANK_LIST";
	}

	@Override
	public void execute() {
		CorpsbossHandlerFactory.getHandler().handleCorpsbossRankList(getSession().getPlayer(), this);
	}
}
