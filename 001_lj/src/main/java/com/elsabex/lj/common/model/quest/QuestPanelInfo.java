/*
 * Mutable summary row for one quest type on the quest panel: its type, minimum level, finished
 * count and total count.
 */
package com.elsabex.lj.common.model.quest;

/**
 * 任务面板信息
 */
public class QuestPanelInfo {
	/** 任务类型 */
	private int questType;
	/** 最低等级 */
	private int questMinLevel;
	/** 已完成次数 */
	private int finishTimes;
	/** 总次数 */
	private int totalTimes;

	public int getQuestType() {
		return questType;
	}

	public void setQuestType(int questType) {
		this.questType = questType;
	}

	public int getQuestMinLevel() {
		return questMinLevel;
	}

	public void setQuestMinLevel(int questMinLevel) {
		this.questMinLevel = questMinLevel;
	}

	public int getFinishTimes() {
		return finishTimes;
	}

	/**
	 * Not checked against totalTimes; finishing 3 of 2 can be stored, so callers must compare the
	 * two themselves.
	 */
	public void setFinishTimes(int finishTimes) {
		this.finishTimes = finishTimes;
	}

	public int getTotalTimes() {
		return totalTimes;
	}

	public void setTotalTimes(int totalTimes) {
		this.totalTimes = totalTimes;
	}
}
