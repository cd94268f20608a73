/*
 * Mutable row of the corps war ranking with corps id, name, rank and score; rank and score are set
 * independently, so keeping them in order is up to the caller.
 */
package com.elsabex.lj.common.model.corps;

/**
 * 军团战排名信息
 */
public class CorpsWarRankInfo {
	/** 军团id */
	private long corpsId;
	/** 军团名 */
	private String name;
	/** 名次 */
	private int rank;
	/** 积分 */
	private int score;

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

	public int getRank() {
		return rank;
	}

	public void setRank(int rank) {
		this.rank = rank;
	}

	public int getScore() {
		return score;
	}

	public void setScore(int score) {
		this.score = score;
	}
}
