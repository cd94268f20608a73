/*
 * Immutable record of one member change in a team: the role and team ids, plus flags for joining,
 * for leaving or stepping away, for being the last member, for the team being busy with a task,
 * and for a leader change. All fields are set once in the constructor and only read after that.
 */
package com.elsabex.lj.gameserver.team.model;

/**
 * 队伍成员变化事件的信息
 */
public class TeamMemberChangeInfo {
	private final long roleId;
	private final int teamId;
	/** 是否加入 */
	private final boolean add;
	/** 是否离开或暂离 */
	private final boolean leaveOrAway;
	/** 是否最后一个成员 */
	private final boolean last;
	/** 队伍是否在做任务 */
	private final boolean doing;
	/** 是否队长变化 */
	private final boolean leader;

	public TeamMemberChangeInfo(long roleId, int teamId, boolean add, boolean leaveOrAway, boolean last, boolean doing,
			boolean leader) {
		this.roleId = roleId;
		this.teamId = teamId;
		this.add = add;
		this.leaveOrAway = leaveOrAway;
		this.last = last;
		this.doing = doing;
		this.leader = leader;
	}

	public long getRoleId() {
		return roleId;
	}

	public int getTeamId() {
		return teamId;
	}

	public boolean isAdd() {
		return add;
	}

	public boolean isLeaveOrAway() {
		return leaveOrAway;
	}

	public boolean isLast() {
		return last;
	}

	public boolean isDoing() {
		return doing;
	}

	public boolean isLeader() {
		return leader;
	}
}
