/*
 * Immutable pair of attacker and defender team ids from one match; both are fixed at construction.
 */
package com.elsabex.lj.gameserver.nvn.model;

/**
 * 匹配好的一组队伍，守方id为0表示轮空
 */
public class NvnMatchedTeam {
	/** 攻方队伍id */
	private final int teamIdA;
	/** 守方队伍id */
	private final int teamIdD;

	public NvnMatchedTeam(int teamIdA, int teamIdD) {
		this.teamIdA = teamIdA;
		this.teamIdD = teamIdD;
	}

	public int getTeamIdA() {
		return teamIdA;
	}

	public int getTeamIdD() {
		return teamIdD;
	}
}
