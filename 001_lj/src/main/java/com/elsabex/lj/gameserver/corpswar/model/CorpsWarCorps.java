/*
 * Holds one corps taking part in a corps war: its fixed id and group, plus mutable scores and the
 * final rank set through setters.
 */
package com.elsabex.lj.gameserver.corpswar.model;

/**
 * 参加军团战的军团
 */
public class CorpsWarCorps {

	/**
	 * The corps id and group id are fixed at construction. The scores and rank start at 0 until
	 * set.
	 */
	private final long corpsId;
	/** 所在对阵组 */
	private final int groupId;
	/** 战斗中显示的积分 */
	private int showScore;
	/** 结束时累计的总积分 */
	private int totalScore;
	/** 最终名次, 0为未上榜 */
	private int rank;

	public CorpsWarCorps(long corpsId, int groupId) {
		this.corpsId = corpsId;
		this.groupId = groupId;
	}

	public long getCorpsId() {
		return corpsId;
	}

	public int getGroupId() {
		return groupId;
	}

	public int getShowScore() {
		return showScore;
	}

	public void setShowScore(int showScore) {
		this.showScore = showScore;
	}

	public int getTotalScore() {
		return totalScore;
	}

	public void setTotalScore(int totalScore) {
		this.totalScore = totalScore;
	}

	public int getRank() {
		return rank;
	}

	public void setRank(int rank) {
		this.rank = rank;
	}
}
