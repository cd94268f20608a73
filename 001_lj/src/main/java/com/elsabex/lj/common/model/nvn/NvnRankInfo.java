/*
 * Mutable holder for one nvn ranking row: role id, place, score, win streak, template id and name.
 * Rank and score are set independently, so nothing here keeps places in score order or unique.
 */
package com.elsabex.lj.common.model.nvn;

/**
 * nvn排名信息
 */
public class NvnRankInfo {
	/** 角色id */
	private long roleId;
	/** 名次 */
	private int rank;
	/** 积分 */
	private int score;
	/** 连胜数 */
	private int conWinNum;
	/** 模板id */
	private int tplId;
	/** 名字 */
	private String name;

	public long getRoleId() {
		return roleId;
	}

	public void setRoleId(long roleId) {
		this.roleId = roleId;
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

	public int getConWinNum() {
		return conWinNum;
	}

	/**
	 * Any int is accepted; no link to score or rank is kept.
	 */
	public void setConWinNum(int conWinNum) {
		this.conWinNum = conWinNum;
	}

	public int getTplId() {
		return tplId;
	}

	public void setTplId(int tplId) {
		this.tplId = tplId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
