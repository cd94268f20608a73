/*
 * Client request for the NVN leaderboard; it has no body, so reading and writing do nothing, and
 * execute forwards the session's player to the shared handler's rank-list method.
 */
package com.elsabex.lj.gameserver.nvn.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.nvn.handler.NvnHandlerFactory;

/**
 * CG : 查看车轮战排行榜
 */
public class CGNvnRankList extends CGMessage {

	public CGNvnRankList() {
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
		return MessageType.CG_NVN_RANK_LIST;
	}

	@Override
	public String getTypeName() {
		return "CG_NVN_RANK_LIST";
	}

	@Override
	public void execute() {
		NvnHandlerFactory.getHandler().handleNvnRankList(getSession().getPlayer(), this);
	}
}
