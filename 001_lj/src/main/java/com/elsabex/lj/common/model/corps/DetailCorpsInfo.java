/*
 * Mutable detailed view of one corps: its id and name, level with current experience and funds, a
 * next-level flag, leader name, member count, rank, notice text and the disband confirmation
 * countdown.
 */
package com.elsabex.lj.common.model.corps;

/**
 * 军团详细信息
 */
public class DetailCorpsInfo {
	/** 军团id */
	private long corpsId;
	/** 军团名 */
	private String name;
	/** 等级 */
	private int level;
	/** 当前经验 */
	private long currExp;
	/** 当前资金 */
	private long currFund;
	/** 是否有下一级 */
	private int hasNextLevel;
	/** 团长名 */
	private String presidentName;
	/** 当前成员数 */
	private int currMemNum;
	/** 排名 */
	private int rank;
	/** 公告 */
	private String notice;
	/** 解散确认剩余时间 */
	private long disbandConfirmDate;

	public long getCorpsId() {
		return corpsId;
	}

	public void setCorpsId(long corpsId) {
		this.corpsId = corpsId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public long getCurrExp() {
		return currExp;
	}

	/**
	 * Experience and funds are longs, while level and member count are ints.
	 */
	public void setCurrExp(long currExp) {
		this.currExp = currExp;
	}

	public long getCurrFund() {
		return currFund;
	}

	public void setCurrFund(long currFund) {
		this.currFund = currFund;
	}

	public int getHasNextLevel() {
		return hasNextLevel;
	}

	/**
	 * hasNextLevel is an int flag, not a boolean, so callers compare it against a number.
	 */
	public void setHasNextLevel(int hasNextLevel) {
		this.hasNextLevel = hasNextLevel;
	}

	public String getPresidentName() {
		return presidentName;
	}

	public void setPresidentName(String presidentName) {
		this.presidentName = presidentName;
	}

	public int getCurrMemNum() {
		return currMemNum;
	}

	public void setCurrMemNum(int currMemNum) {
		this.currMemNum = currMemNum;
	}

	public int getRank() {
		return rank;
	}

	public void setRank(int rank) {
		this.rank = rank;
	}

	public String getNotice() {
		return notice;
	}

	public void setNotice(String notice) {
		this.notice = notice;
	}

	public long getDisbandConfirmDate() {
		return disbandConfirmDate;
	}

	/**
	 * Holds the remaining time for disband confirmation as a long, stored as given.
	 */
	public void setDisbandConfirmDate(long disbandConfirmDate) {
		this.disbandConfirmDate = disbandConfirmDate;
	}
}
