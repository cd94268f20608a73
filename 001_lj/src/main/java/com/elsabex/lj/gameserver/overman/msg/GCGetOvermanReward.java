/*
 * Replies to a reward claim for one lowerman, echoing lowermanCharId and the list of
 * OvermanRewardInfo entries for that lowerman. The body is the long id first, then an entry count,
 * then an index and a hadget integer per entry. readImpl and writeImpl follow this same order, so
 * changing one requires changing the other.
 */
package com.elsabex.lj.gameserver.overman.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;
import com.elsabex.lj.gameserver.overman.OvermanRewardInfo;

/**
 * 领取已领奖励的返回
 * 
 * 
 */
public class GCGetOvermanReward extends GCMessage {
	private long lowermanCharId;

	// OvermanRewardInfo
	private OvermanRewardInfo rewardInfo[];

	public GCGetOvermanReward() {
	}

	public GCGetOvermanReward(long lowermanCharId, OvermanRewardInfo[] rewardInfo) {
		this.lowermanCharId = lowermanCharId;
		this.rewardInfo = rewardInfo;
	}

	@Override
	protected boolean readImpl() {
		// The id must be read before the count because writeImpl emits it first; the fields are
		// assigned only after the whole list is decoded.
		long lowermanCharId = readLong();
		int rewardInfoSize = readUnsignedShort();
		OvermanRewardInfo[] rewardInfo = new OvermanRewardInfo[rewardInfoSize];
		for (int rewardInfoIndex = 0; rewardInfoIndex < rewardInfoSize; rewardInfoIndex++) {
			OvermanRewardInfo rewardInfoInstance = new OvermanRewardInfo();
			int index = readInteger();
			rewardInfoInstance.setIndex(index);
			int hadget = readInteger();
			rewardInfoInstance.setHadget(hadget);
			rewardInfo[rewardInfoIndex] = rewardInfoInstance;
		}
		this.lowermanCharId = lowermanCharId;
		this.rewardInfo = rewardInfo;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeLong(lowermanCharId);
		// Needs a non-null rewardInfo; for id 7 with one entry the body is 7, 1, index, hadget.
		writeShort(rewardInfo.length);
		for (int rewardInfoIndex = 0, rewardInfoSize = rewardInfo.length; rewardInfoIndex < rewardInfoSize; rewardInfoIndex++) {
			OvermanRewardInfo rewardInfoOne = rewardInfo[rewardInfoIndex];
			int index = rewardInfoOne.getIndex();
			writeInteger(index);
			int hadget = rewardInfoOne.getHadget();
			writeInteger(hadget);
		}
		return true;
	}

	public short getType() {
		return MessageType.GC_GET_OVERMAN_REWARD;
	}

	public String getTypeName() {
		return "GC_GET_OVERMAN_REWARD";
	}

	public long getLowermanCharId() {
		return lowermanCharId;
	}

	public void setLowermanCharId(long lowermanCharId) {
		this.lowermanCharId = lowermanCharId;
	}

	public OvermanRewardInfo[] getRewardInfo() {
		return rewardInfo;
	}

	public void setRewardInfo(OvermanRewardInfo[] rewardInfo) {
		this.rewardInfo = rewardInfo;
	}
}
