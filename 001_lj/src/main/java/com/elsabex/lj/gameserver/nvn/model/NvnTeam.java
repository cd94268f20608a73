/*
 * Mutable per-team NVN state keyed by a fixed team id; status stays null until set, while score
 * and rank start at 0. NvnMsgBuilder reads the id, status and score for client messages.
 */
package com.elsabex.lj.gameserver.nvn.model;

import com.elsabex.lj.gameserver.nvn.NvnDef.NvnTeamStatus;

/**
 * 参加讨伐的队伍数据
 */
public class NvnTeam {
	private final int teamId;
	/** 状态 */
	private NvnTeamStatus status;
	/** 战队积分，队员积分的平均 */
	private int score;
	/** 本次匹配的排名 */
	private int rank;

	public NvnTeam(int teamId) {
		this.teamId = teamId;
	}

	public int getTeamId() {
		return teamId;
	}

	public NvnTeamStatus getStatus() {
		return status;
	}

	public void setStatus(NvnTeamStatus status) {
		this.status = status;
	}

	public int getScore() {
		return score;
	}

	public void setScore(int score) {
		this.score = score;
	}

	public int getRank() {
		return rank;
	}

	public void setRank(int rank) {
		this.rank = rank;
	}
}
