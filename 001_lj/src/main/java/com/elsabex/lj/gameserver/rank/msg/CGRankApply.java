/*
 * Client request for one ranking, whose body is an int rank type followed by a long time id, read
 * and written in that same order; execute hands the decoded message and the session's player to
 * the shared rank handler.
 */
package com.elsabex.lj.gameserver.rank.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.rank.handler.RankHandlerFactory;

/**
 * 请求排行
 * 
 * 
 */
public class CGRankApply extends CGMessage {
	private int rankType;
	private long timeId;

    public CGRankApply() {
    }

    public CGRankApply(int rankType, long timeId) {
		this.rankType = rankType;
		this.timeId = timeId;
    }

    @Override
    protected boolean readImpl() {
		// Both values are read into locals before the fields are set, so the fields change only
		// once the whole body has been read.
		int _rankType = this.readInteger();
		long _timeId = this.readLong();
		this.rankType = _rankType;
		this.timeId = _timeId;
		return true;
    }

    @Override
    protected boolean writeImpl() {
		this.writeInteger(rankType);
		this.writeLong(timeId);
		return true;
    }

    @Override
    public short getType() {
		return MessageType.CG_RANK_APPLY;
    }

	@Override
	public String getTypeName() {
		return "CG_RANK_APPLY";
	}

	public int getRankType() {
		return rankType;
	}

	public void setRankType(int rankType) {
		this.rankType = rankType;
	}

	public long getTimeId() {
		return timeId;
	}

	public void setTimeId(long timeId) {
		this.timeId = timeId;
	}

    @Override
    public void execute() {
       RankHandlerFactory.getHandler().handleRankApply(this.getSession().getPlayer(), this);
    }

}
