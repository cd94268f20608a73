/*
 * Holds one member's corps war state. The role id, corps id and job are fixed at construction, and
 * the score, fight count and win count change through setters.
 */
package com.elsabex.lj.gameserver.corpswar.model;

import com.elsabex.lj.gameserver.corps.CorpsDef.MemberJob;

/**
 * 参加军团战的成员
 */
public class CorpsWarMember {

	private final long roleId;
	private final long corpsId;
	/** 当前积分 */
	private int score;
	/** 军团职位 */
	private final MemberJob job;
	/** 战斗次数 */
	private int fightNum;
	/** 胜利次数 */
	private int winNum;

	/**
	 * The starting score is supplied by the caller. fightNum and winNum start at 0.
	 */
	public CorpsWarMember(long roleId, long corpsId, int score, MemberJob job) {
		this.roleId = roleId;
		this.corpsId = corpsId;
		this.score = score;
		this.job = job;
	}

	public long getRoleId() {
		return roleId;
	}

	public long getCorpsId() {
		return corpsId;
	}

	public int getScore() {
		return score;
	}

	public void setScore(int score) {
		this.score = score;
	}

	public MemberJob getJob() {
		return job;
	}

	public int getFightNum() {
		return fightNum;
	}

	public void setFightNum(int fightNum) {
		this.fightNum = fightNum;
	}

	public int getWinNum() {
		return winNum;
	}

	public void setWinNum(int winNum) {
		this.winNum = winNum;
	}
}
