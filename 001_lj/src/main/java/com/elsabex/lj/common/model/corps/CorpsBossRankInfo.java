/*
 * Mutable row of the corps boss ranking, holding the corps id and name, its rank, a replay string
 * for its best kill, the boss level and the round count of that kill.
 */
package com.elsabex.lj.common.model.corps;

/**
 * 军团boss排名信息
 */
public class CorpsBossRankInfo {
	/** 军团id */
	private long corpsId;
	/** 军团名 */
	private String name;
	/** 名次 */
	private int rank;
	/** 最佳击杀战报 */
	private String replay;
	/** boss等级 */
	private int bossLevel;
	/** 击杀回合数 */
	private int round;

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

	public String getReplay() {
		return replay;
	}

	/**
	 * The replay is kept as an opaque string and returned unchanged.
	 */
	public void setReplay(String replay) {
		this.replay = replay;
	}

	public int getBossLevel() {
		return bossLevel;
	}

	public void setBossLevel(int bossLevel) {
		this.bossLevel = bossLevel;
	}

	public int getRound() {
		return round;
	}

	public void setRound(int round) {
		this.round = round;
	}
}
