/*
 * Sends the client the lowerman rewards already collected, as a list of OvermanRewardInfo entries
 * that each hold an index and a hadget value. writeImpl emits the entry count and then each
 * entry's two integers. readImpl rebuilds fresh OvermanRewardInfo objects in that same order, so
 * both sides must keep index before hadget.
 */
package com.elsabex.lj.gameserver.overman.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;
import com.elsabex.lj.gameserver.overman.OvermanRewardInfo;

/**
 * 打开界面时已经领到的下级奖励
 * 
 * 
 */
public class GCGetLowermanReward extends GCMessage {

	// OvermanRewardInfo
	private OvermanRewardInfo rewardInfo[];

	public GCGetLowermanReward() {
	}

	public GCGetLowermanReward(OvermanRewardInfo[] rewardInfo) {
		this.rewardInfo = rewardInfo;
	}

	@Override
	protected boolean readImpl() {
		// The count is read unsigned, so it is never negative, and an empty list yields a
		// zero-length array rather than null.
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
		this.rewardInfo = rewardInfo;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		// rewardInfo must be set first, since its length is read directly; two entries go out as
		// 2, then index, hadget, index, hadget.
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
		return MessageType.GC_GET_LOWERMAN_REWARD;
	}

	public String getTypeName() {
		return "GC_GET_LOWERMAN_REWARD";
	}

	public OvermanRewardInfo[] getRewardInfo() {
		return rewardInfo;
	}

	public void setRewardInfo(OvermanRewardInfo[] rewardInfo) {
		this.rewardInfo = rewardInfo;
	}
}
