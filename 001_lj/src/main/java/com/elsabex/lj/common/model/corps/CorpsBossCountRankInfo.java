/*
 * Mutable row of the corps boss kill-count ranking, carrying the corps id and name, rank, kill
 * count, leader name and current and maximum member counts.
 */
package com.elsabex.lj.common.model.corps;

/**
 * 军团boss击杀次数排名信息
 */
public class CorpsBossCountRankInfo {
	/** 军团id */
	private long corpsId;
	/** 军团名 */
	private String name;
	/** 名次 */
	private int rank;
	/** 击杀次数 */
	private int count;
	/** 团长名 */
	private String presidentName;
	/** 当前成员数 */
	private int curMemberCount;
	/** 最大成员数 */
	private int maxMemberCount;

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

	/**
	 * Rank and kill count are separate fields; setting one does not update the other.
	 */
	public int getRank() {
		return rank;
	}

	public void setRank(int rank) {
		this.rank = rank;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public String getPresidentName() {
		return presidentName;
	}

	public void setPresidentName(String presidentName) {
		this.presidentName = presidentName;
	}

	public int getCurMemberCount() {
		return curMemberCount;
	}

	/**
	 * The current and maximum member counts are set independently of each other.
	 */
	public void setCurMemberCount(int curMemberCount) {
		this.curMemberCount = curMemberCount;
	}

	public int getMaxMemberCount() {
		return maxMemberCount;
	}

	public void setMaxMemberCount(int maxMemberCount) {
		this.maxMemberCount = maxMemberCount;
	}
}
