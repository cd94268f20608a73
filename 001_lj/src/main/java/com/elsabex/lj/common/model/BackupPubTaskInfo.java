/*
 * Mutable holder for one candidate tavern task, carrying a reward alongside the same quest id,
 * star and status fields as the forage variant.
 */
package com.elsabex.lj.common.model;

import com.elsabex.lj.common.model.reward.RewardInfo;

/**
 * 酒馆备选任务信息
 */
public class BackupPubTaskInfo {
	/** 任务id */
	private int questId;
	/** 星级 */
	private int star;
	/** 状态 */
	private int status;
	/** 奖励 */
	private RewardInfo rewardInfo;

	public int getQuestId() {
		return questId;
	}

	public void setQuestId(int questId) {
		this.questId = questId;
	}

	public int getStar() {
		return star;
	}

	public void setStar(int star) {
		this.star = star;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	/**
	 * The reward is null until setRewardInfo is called, and the stored reference is returned as
	 * is.
	 */
	public RewardInfo getRewardInfo() {
		return rewardInfo;
	}

	public void setRewardInfo(RewardInfo rewardInfo) {
		this.rewardInfo = rewardInfo;
	}
}
