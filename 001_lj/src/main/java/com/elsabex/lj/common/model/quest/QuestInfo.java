/*
 * Mutable holder for one quest's progress: a string id, the quest's config id, progress counters,
 * status and a reward text for display. Progress is a pair of ints, done and required.
 */
package com.elsabex.lj.common.model.quest;

/**
 * 任务信息
 */
public class QuestInfo {
	/** 唯一id */
	private String uuid;
	/** 任务id */
	private int questId;
	/** 已完成数 */
	private int destGotNum;
	/** 需要数 */
	private int destReqNum;
	/** 状态 */
	private int questStatus;
	/** 显示的奖励 */
	private String showRewardInfo;

	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public int getQuestId() {
		return questId;
	}

	public void setQuestId(int questId) {
		this.questId = questId;
	}

	public int getDestGotNum() {
		return destGotNum;
	}

	/**
	 * Not clamped to destReqNum, so a progress of 7 out of 5 can be stored; whoever reads both
	 * decides what completion means.
	 */
	public void setDestGotNum(int destGotNum) {
		this.destGotNum = destGotNum;
	}

	public int getDestReqNum() {
		return destReqNum;
	}

	public void setDestReqNum(int destReqNum) {
		this.destReqNum = destReqNum;
	}

	public int getQuestStatus() {
		return questStatus;
	}

	public void setQuestStatus(int questStatus) {
		this.questStatus = questStatus;
	}

	public String getShowRewardInfo() {
		return showRewardInfo;
	}

	/**
	 * Plain text; this class neither parses it nor checks it against RewardInfo.
	 */
	public void setShowRewardInfo(String showRewardInfo) {
		this.showRewardInfo = showRewardInfo;
	}
}
