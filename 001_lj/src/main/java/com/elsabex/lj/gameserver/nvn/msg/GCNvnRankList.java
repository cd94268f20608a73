/*
 * Server message with the NVN leaderboard followed by the receiving player's rank and score. Each
 * entry goes out as role id (long), rank, score, win streak, template id and name, and readImpl
 * builds new NvnRankInfo objects from the fields in that order.
 */
package com.elsabex.lj.gameserver.nvn.msg;

import com.elsabex.lj.common.model.nvn.NvnRankInfo;
import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * GC : 讨伐排行榜及我的名次、积分
 */
public class GCNvnRankList extends GCMessage {

	private NvnRankInfo[] rankList;
	private int myRank;
	private int myScore;

	public GCNvnRankList() {
	}

	public GCNvnRankList(NvnRankInfo[] rankList, int myRank, int myScore) {
		this.rankList = rankList;
		this.myRank = myRank;
		this.myScore = myScore;
	}

	@Override
	protected boolean readImpl() {
		// A count of 0 gives an empty list, and the reader moves straight on to myRank and
		// myScore.
		NvnRankInfo[] infos = new NvnRankInfo[readUnsignedShort()];
		for (int i = 0; i < infos.length; i++) {
			NvnRankInfo info = new NvnRankInfo();
			info.setRoleId(readLong());
			info.setRank(readInteger());
			info.setScore(readInteger());
			info.setConWinNum(readInteger());
			info.setTplId(readInteger());
			info.setName(readString());
			infos[i] = info;
		}
		this.rankList = infos;
		this.myRank = readInteger();
		this.myScore = readInteger();
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeShort(this.rankList.length);
		for (NvnRankInfo info : this.rankList) {
			writeLong(info.getRoleId());
			writeInteger(info.getRank());
			writeInteger(info.getScore());
			writeInteger(info.getConWinNum());
			writeInteger(info.getTplId());
			writeString(info.getName());
		}
		// My rank and score come after the whole list, so a reader must consume every entry first.
		writeInteger(this.myRank);
		writeInteger(this.myScore);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_NVN_RANK_LIST;
	}

	@Override
	public String getTypeName() {
		return "GC_NVN_RANK_LIST";
	}

	public NvnRankInfo[] getRankList() {
		return this.rankList;
	}

	public int getMyRank() {
		return this.myRank;
	}

	public int getMyScore() {
		return this.myScore;
	}
}
