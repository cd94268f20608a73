/*
 * Sends a xianhu rank list to the client. writeImpl emits the rank type and own rank as ints, then
 * a 16-bit entry count, then each name followed by its number. readImpl consumes the same layout
 * in the same order, so the two must change together.
 */
package com.elsabex.lj.gameserver.xianhu.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * 仙葫排行榜：榜类型、自己的名次（0为未上榜），按名次排列的玩家名和次数
 */
public class GCXianhuRankList extends GCMessage {

	private int rankType;
	private int myRank;
	private String[] names;
	private int[] nums;

	public GCXianhuRankList() {
	}

	public GCXianhuRankList(int rankType, int myRank, String[] names, int[] nums) {
		this.rankType = rankType;
		this.myRank = myRank;
		this.names = names;
		this.nums = nums;
	}

	@Override
	protected boolean readImpl() {
		int _rankType = readInteger();
		int _myRank = readInteger();
		// The count is read unsigned, so it ranges from 0 to 65535.
		int size = readUnsignedShort();
		String[] _names = new String[size];
		int[] _nums = new int[size];
		for (int i = 0; i < size; i++) {
			_names[i] = readString();
			_nums[i] = readInteger();
		}
		// Fields are assigned only after every entry has been read, so a read that throws midway
		// leaves the previous values in place.
		this.rankType = _rankType;
		this.myRank = _myRank;
		this.names = _names;
		this.nums = _nums;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeInteger(rankType);
		writeInteger(myRank);
		// nums must hold at least names.length entries, because each name is written together with
		// the number at the same index.
		writeShort(names.length);
		for (int i = 0; i < names.length; i++) {
			writeString(names[i]);
			writeInteger(nums[i]);
		}
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_XIANHU_RANK_LIST;
	}

	@Override
	public String getTypeName() {
		return "GC_XIANHU_RANK_LIST";
	}

	public int getRankType() {
		return rankType;
	}

	public int getMyRank() {
		return myRank;
	}

	public String[] getNames() {
		return names;
	}

	public int[] getNums() {
		return nums;
	}
}
