/*
 * Sends the client a list of long values held in rewardInfo, encoded as a count followed by one
 * long per element; readImpl reverses writeImpl in the same order.
 */
package com.elsabex.lj.gameserver.overman.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * 发送上级红点信息
 * 
 * 
 */
public class GCOvermanHongdian extends GCMessage {
	/**
	 * Plain longs rather than OvermanRewardInfo entries, unlike the other reward messages in this
	 * package.
	 */
	private long rewardInfo[];

	public GCOvermanHongdian() {
	}

	public GCOvermanHongdian(long[] rewardInfo) {
		this.rewardInfo = rewardInfo;
	}

	@Override
	protected boolean readImpl() {
		int rewardInfoSize = readUnsignedShort();
		long[] rewardInfo = new long[rewardInfoSize];
		for (int rewardInfoIndex = 0; rewardInfoIndex < rewardInfoSize; rewardInfoIndex++) {
			long rewardInfoInstance = readLong();
			rewardInfo[rewardInfoIndex] = rewardInfoInstance;
		}
		this.rewardInfo = rewardInfo;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		// For the values {5, 9} the body is the count 2, then 5, then 9; an empty array writes
		// only the count 0.
		writeShort(rewardInfo.length);
		for (int rewardInfoIndex = 0, rewardInfoSize = rewardInfo.length; rewardInfoIndex < rewardInfoSize; rewardInfoIndex++) {
			long rewardInfoOne = rewardInfo[rewardInfoIndex];
			writeLong(rewardInfoOne);
		}
		return true;
	}

	public short getType() {
		return MessageType.GC_OVERMAN_HONGDIAN;
	}

	public String getTypeName() {
		return "GC_OVERMAN_HONGDIAN";
	}

	public long[] getRewardInfo() {
		return rewardInfo;
	}

	public void setRewardInfo(long[] rewardInfo) {
		this.rewardInfo = rewardInfo;
	}
}
