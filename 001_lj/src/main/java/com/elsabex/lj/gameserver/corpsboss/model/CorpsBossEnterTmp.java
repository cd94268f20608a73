/*
 * Records one team member's response to a corps boss entry request: the role, and the team and
 * boss level fixed when the request was made. It also holds a mutable agree flag that stays false
 * until setAgree changes it.
 */
package com.elsabex.lj.gameserver.corpsboss.model;

/**
 * 军团boss组队挑战时队员的应答记录
 */
public class CorpsBossEnterTmp {

	/** 队员id */
	private final long roleId;
	/** 请求时的队伍id */
	private final int teamId;
	/** 挑战的boss等级 */
	private final int bossLevel;
	/** 是否同意 */
	private boolean agree;

	public CorpsBossEnterTmp(long roleId, int teamId, int bossLevel) {
		this.roleId = roleId;
		this.teamId = teamId;
		this.bossLevel = bossLevel;
	}

	public long getRoleId() {
		return roleId;
	}

	public int getTeamId() {
		return teamId;
	}

	public int getBossLevel() {
		return bossLevel;
	}

	public boolean isAgree() {
		return agree;
	}

	public void setAgree(boolean agree) {
		this.agree = agree;
	}
}
