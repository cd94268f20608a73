/*
 * Mutable listing entry for a team: id, level range, size, target, leader's level, name and job,
 * whether the viewer has applied, and the team's state. The leader's details live on the team row,
 * not in a member object, so they must be refreshed when the leader changes. No field is checked:
 * a range with min above max, or any member count, is stored as given.
 */
package com.elsabex.lj.common.model.team;

/**
 * 队伍信息
 */
public class TeamInfo {
	/** 队伍id */
	private int teamId;
	/** 最低等级 */
	private int levelMin;
	/** 最高等级 */
	private int levelMax;
	/** 成员数 */
	private int memberNum;
	/** 目标id */
	private int targetId;
	/** 队长等级 */
	private int level;
	/** 队长名字 */
	private String name;
	/** 队长职业 */
	private int jobTypeId;
	/** 是否已申请 */
	private int applyStatus;
	/** 队伍状态 */
	private int teamStatus;

	public int getTeamId() {
		return teamId;
	}

	public void setTeamId(int teamId) {
		this.teamId = teamId;
	}

	public int getLevelMin() {
		return levelMin;
	}

	/**
	 * Stored independently of levelMax; nothing keeps min at or below max.
	 */
	public void setLevelMin(int levelMin) {
		this.levelMin = levelMin;
	}

	public int getLevelMax() {
		return levelMax;
	}

	public void setLevelMax(int levelMax) {
		this.levelMax = levelMax;
	}

	public int getMemberNum() {
		return memberNum;
	}

	/**
	 * Not linked to any member list, so it can drift from the actual members unless the writer
	 * keeps it in step.
	 */
	public void setMemberNum(int memberNum) {
		this.memberNum = memberNum;
	}

	public int getTargetId() {
		return targetId;
	}

	public void setTargetId(int targetId) {
		this.targetId = targetId;
	}

	public int getLevel() {
		return level;
	}

	/**
	 * The leader's level, separate from levelMin and levelMax.
	 */
	public void setLevel(int level) {
		this.level = level;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getJobTypeId() {
		return jobTypeId;
	}

	public void setJobTypeId(int jobTypeId) {
		this.jobTypeId = jobTypeId;
	}

	public int getApplyStatus() {
		return applyStatus;
	}

	/**
	 * An int flag kept per viewer's team row.
	 */
	public void setApplyStatus(int applyStatus) {
		this.applyStatus = applyStatus;
	}

	public int getTeamStatus() {
		return teamStatus;
	}

	public void setTeamStatus(int teamStatus) {
		this.teamStatus = teamStatus;
	}
}
