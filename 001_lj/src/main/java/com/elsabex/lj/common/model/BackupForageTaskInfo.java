/*
 * Plain mutable holder for one candidate forage task: its quest id, star rating and status, all
 * ints that stay 0 until set.
 */
package com.elsabex.lj.common.model;

/**
 * 运粮备选任务信息
 */
public class BackupForageTaskInfo {
	/** 任务id */
	private int questId;
	/** 星级 */
	private int star;
	/** 状态 */
	private int status;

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
}
