/*
 * Sends one offline reward to the client as four fields in a fixed order shared by readImpl and
 * writeImpl: a type, a creation time string, a props string, and the reward encoded as a single
 * string.
 */
package com.elsabex.lj.gameserver.human.msg;

import com.elsabex.lj.common.model.reward.RewardInfo;
import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * GC : 离线奖励信息
 */
public class GCOfflinerewardInfo extends GCMessage {

	/** 离线奖励类型 */
	private int offlineRewardType;
	/** 产生时间 */
	private String createTime;
	/** 附加数据 */
	private String props;
	/** 奖励 */
	private RewardInfo rewardInfos;

	public GCOfflinerewardInfo() {
	}

	@Override
	protected boolean readImpl() {
		offlineRewardType = readInteger();
		createTime = readString();
		props = readString();
		// Only the reward string crosses the wire, so a new RewardInfo is built here and filled
		// through setRewardStr.
		rewardInfos = new RewardInfo();
		rewardInfos.setRewardStr(readString());
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeInteger(offlineRewardType);
		writeString(createTime);
		writeString(props);
		// rewardInfos must be set before writing. Only its reward string is sent, so any other
		// state it holds does not reach the client.
		writeString(rewardInfos.getRewardStr());
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_OFFLINEREWARD_INFO;
	}

	@Override
	public String getTypeName() {
		return "GC_OFFLINEREWARD_INFO";
	}

	public int getOfflineRewardType() {
		return offlineRewardType;
	}

	public void setOfflineRewardType(int offlineRewardType) {
		this.offlineRewardType = offlineRewardType;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getProps() {
		return props;
	}

	public void setProps(String props) {
		this.props = props;
	}

	public RewardInfo getRewardInfos() {
		return rewardInfos;
	}

	public void setRewardInfos(RewardInfo rewardInfos) {
		this.rewardInfos = rewardInfos;
	}
}
