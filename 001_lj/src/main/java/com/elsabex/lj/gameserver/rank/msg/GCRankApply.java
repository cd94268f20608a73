/*
 * Server reply carrying one ranking: the rank type, the time id and an array of RankInfo rows. The
 * body is the int rank type, the long time id, a 16-bit row count, then for each row its rank,
 * human name, pet name, corps name, level, job, fight power and score, followed by the human id
 * and pet id. readImpl and writeImpl must keep this field order identical, or each side decodes
 * shifted values.
 */
package com.elsabex.lj.gameserver.rank.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;
import com.elsabex.lj.gameserver.rank.RankInfo;

/**
 * 申请排行榜信息回调
 * 
 * 
 */
public class GCRankApply extends GCMessage {
	/**
	 * 排行榜类型
	 */
	private int rankType;
	private long timeId;
	/**
	 * 榜单信息
	 */
	private RankInfo[] rankInfoList;

    public GCRankApply() {
    }

    public GCRankApply(int rankType, long timeId, RankInfo[] rankInfoList) {
		this.rankType = rankType;
		this.timeId = timeId;
		this.rankInfoList = rankInfoList;
    }

    @Override
    protected boolean readImpl() {
		int _rankType = this.readInteger();
		long _timeId = this.readLong();
		// The count is read as unsigned, so it cannot come out negative; a count of zero gives a
		// zero-length array, not null.
		int rankInfoListSize = this.readUnsignedShort();
		RankInfo[] _rankInfoList = new RankInfo[rankInfoListSize];
		int rankInfoListIndex = 0;
		int _rankInfoList_rank;
		String _rankInfoList_humanName;
		String _rankInfoList_petName;
		String _rankInfoList_corpsName;
		int _rankInfoList_level;
		int _rankInfoList_humanJob;
		int _rankInfoList_fightPower;
		int _rankInfoList_score;
		for (rankInfoListIndex = 0; rankInfoListIndex < rankInfoListSize; rankInfoListIndex++) {
			// Each row is a fresh RankInfo put into the array first and then filled field by field
			// as the values arrive, in the order writeImpl sends them.
			RankInfo _rankInfoList_tmp = new RankInfo();
			_rankInfoList[rankInfoListIndex] = _rankInfoList_tmp;
			_rankInfoList_rank = this.readInteger();
			_rankInfoList[rankInfoListIndex].setRank(_rankInfoList_rank);
			_rankInfoList_humanName = this.readString();
			_rankInfoList[rankInfoListIndex].setHumanName(_rankInfoList_humanName);
			_rankInfoList_petName = this.readString();
			_rankInfoList[rankInfoListIndex].setPetName(_rankInfoList_petName);
			_rankInfoList_corpsName = this.readString();
			_rankInfoList[rankInfoListIndex].setCorpsName(_rankInfoList_corpsName);
			_rankInfoList_level = this.readInteger();
			_rankInfoList[rankInfoListIndex].setLevel(_rankInfoList_level);
			_rankInfoList_humanJob = this.readInteger();
			_rankInfoList[rankInfoListIndex].setHumanJob(_rankInfoList_humanJob);
			_rankInfoList_fightPower = this.readInteger();
			_rankInfoList[rankInfoListIndex].setFightPower(_rankInfoList_fightPower);
			_rankInfoList_score = this.readInteger();
			_rankInfoList[rankInfoListIndex].setScore(_rankInfoList_score);
			long _rankInfoList_humanId = this.readLong();
			_rankInfoList[rankInfoListIndex].setHumanId(_rankInfoList_humanId);
			long _rankInfoList_petId = this.readLong();
			_rankInfoList[rankInfoListIndex].setPetId(_rankInfoList_petId);
		}
		// Fields are assigned only after every row has been read, so a read that stops part way
		// leaves the earlier values in place.
		this.rankType = _rankType;
		this.timeId = _timeId;
		this.rankInfoList = _rankInfoList;
		return true;
    }

    /**
     * rankInfoList must be non-null before writing, because its length is taken directly; for an
     * empty array only the header and a zero count are sent.
     */
    @Override
    protected boolean writeImpl() {
		this.writeInteger(rankType);
		this.writeLong(timeId);
		// The row count goes out as a short and comes back through readUnsignedShort, so lengths
		// from 0 to 65535 round-trip; for example 40000 rows fit the 16 bits and decode as 40000
		// rather than as a negative number.
		this.writeShort(rankInfoList.length);
		int rankInfoListIndex = 0;
		String rankInfoList_humanName;
		String rankInfoList_petName;
		String rankInfoList_corpsName;
		int rankInfoListSize = rankInfoList.length;
		for (rankInfoListIndex = 0; rankInfoListIndex < rankInfoListSize; rankInfoListIndex++) {
			int rankInfoList_rank = rankInfoList[rankInfoListIndex].getRank();
			this.writeInteger(rankInfoList_rank);
			rankInfoList_humanName = rankInfoList[rankInfoListIndex].getHumanName();
			this.writeString(rankInfoList_humanName);
			rankInfoList_petName = rankInfoList[rankInfoListIndex].getPetName();
			this.writeString(rankInfoList_petName);
			rankInfoList_corpsName = rankInfoList[rankInfoListIndex].getCorpsName();
			this.writeString(rankInfoList_corpsName);
			int rankInfoList_level = rankInfoList[rankInfoListIndex].getLevel();
			this.writeInteger(rankInfoList_level);
			int rankInfoList_humanJob = rankInfoList[rankInfoListIndex].getHumanJob();
			this.writeInteger(rankInfoList_humanJob);
			int rankInfoList_fightPower = rankInfoList[rankInfoListIndex].getFightPower();
			this.writeInteger(rankInfoList_fightPower);
			int rankInfoList_score = rankInfoList[rankInfoListIndex].getScore();
			this.writeInteger(rankInfoList_score);
			long rankInfoList_humanId = rankInfoList[rankInfoListIndex].getHumanId();
			this.writeLong(rankInfoList_humanId);
			long rankInfoList_petId = rankInfoList[rankInfoListIndex].getPetId();
			this.writeLong(rankInfoList_petId);
		}
		return true;
    }

    @Override
    public short getType() {
		return MessageType.GC_RANK_APPLY;
    }

	@Override
	public String getTypeName() {
		return "GC_RANK_APPLY";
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

	public RankInfo[] getRankInfoList() {
		return rankInfoList;
	}

	public void setRankInfoList(RankInfo[] rankInfoList) {
		this.rankInfoList = rankInfoList;
	}

}
