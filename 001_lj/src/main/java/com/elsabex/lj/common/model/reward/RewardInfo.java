/*
 * Wraps one reward string; this class neither parses nor checks it.
 */
package com.elsabex.lj.common.model.reward;

/**
 * 奖励信息
 */
public class RewardInfo {
	/** 奖励串 */
	private String rewardStr;

	public String getRewardStr() {
		return rewardStr;
	}

	public void setRewardStr(String rewardStr) {
		this.rewardStr = rewardStr;
	}
}
