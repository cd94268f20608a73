/*
 * Sends the corps war ranking as one length-prefixed list of CorpsWarRankInfo entries, each
 * written as corpsId, name, rank and score. readImpl reads the unsigned 16-bit count and then that
 * many four-field entries. The wire order is simply the order of rankInfoList; no sorting happens
 * in this class.
 */
package com.elsabex.lj.gameserver.corps.msg;

import com.elsabex.lj.common.model.corps.CorpsWarRankInfo;
import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * 军团战排行
 */
public class GCCorpswarRankList extends GCMessage {

	/** 排行列表 */
	private CorpsWarRankInfo[] rankInfoList;

	public GCCorpswarRankList() {
	}

	public GCCorpswarRankList(CorpsWarRankInfo[] rankInfoList) {
		this.rankInfoList = rankInfoList;
	}

	@Override
	protected boolean readImpl() {
		// The count is read unsigned, giving 0 to 65535 entries. For example, a count of 3 reads
		// three corpsId/name/rank/score records, and 0 gives an empty array rather than null.
		int _rankInfoListSize = readUnsignedShort();
		CorpsWarRankInfo[] _rankInfoList = new CorpsWarRankInfo[_rankInfoListSize];
		for (int _rankInfoListIndex = 0; _rankInfoListIndex < _rankInfoListSize; _rankInfoListIndex++) {
			CorpsWarRankInfo _rankInfoListItem = new CorpsWarRankInfo();
			long _rankInfoListItem_corpsId = readLong();
			_rankInfoListItem.setCorpsId(_rankInfoListItem_corpsId);
			String _rankInfoListItem_name = readString();
			_rankInfoListItem.setName(_rankInfoListItem_name);
			int _rankInfoListItem_rank = readInteger();
			_rankInfoListItem.setRank(_rankInfoListItem_rank);
			int _rankInfoListItem_score = readInteger();
			_rankInfoListItem.setScore(_rankInfoListItem_score);
			_rankInfoList[_rankInfoListIndex] = _rankInfoListItem;
		}
		// The field is replaced only after every entry has been read.
		this.rankInfoList = _rankInfoList;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		// rankInfoList must be non-null, because its length goes out as a short ahead of the
		// entries.
		writeShort(rankInfoList.length);
		for (CorpsWarRankInfo e0 : rankInfoList) {
			writeLong(e0.getCorpsId());
			writeString(e0.getName());
			writeInteger(e0.getRank());
			writeInteger(e0.getScore());
		}
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_CORPSWAR_RANK_LIST;
	}

	@Override
	public String getTypeName() {
		return "GC_CORPSWAR_RANK_LIST";
	}

	public CorpsWarRankInfo[] getRankInfoList() {
		return rankInfoList;
	}

	public void setRankInfoList(CorpsWarRankInfo[] rankInfoList) {
		this.rankInfoList = rankInfoList;
	}
}
