/*
 * Client request for a xianhu ranking list, with the ranking type sent as one int. Execute
 * forwards it with the session's player to the human handler; the message does not check which
 * types exist.
 */
package com.elsabex.lj.gameserver.human.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.human.handler.HumanHandlerFactory;

/**
 * CG : 仙侯排行榜面板
 */
public class CGXianhuRankList extends CGMessage {

	/** 排行榜类型 */
	private int rankType;

	public CGXianhuRankList() {
	}

	public CGXianhuRankList(int rankType) {
		this.rankType = rankType;
	}

	@Override
	protected boolean readImpl() {
		// The rank type is the only field, so reading and writing are one int each.
		rankType = readInteger();
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeInteger(rankType);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_XIANHU_RANK_LIST;
	}

	@Override
	public String getTypeName() {
		return "CG_XIANHU_RANK_LIST";
	}

	public int getRankType() {
		return rankType;
	}

	public void setRankType(int rankType) {
		this.rankType = rankType;
	}

	@Override
	public void execute() {
		HumanHandlerFactory.getHandler().handleXianhuRankList(getSession().getPlayer(), this);
	}
}
