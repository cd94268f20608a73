/*
 * Keeps a member's team-side state (status, type, position, post-battle status and last offline
 * time), while name, level, template id and job are read from the offline-data snapshot on every
 * call, so those values are never cached in this class.
 */
package com.elsabex.lj.gameserver.team.model;

import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.offlinedata.UserSnap;
import com.elsabex.lj.gameserver.team.TeamDef;

/**
 * 队伍成员：名称、等级、职业取玩家离线快照
 */
public class TeamMember {
	private long roleId;
	private Team team;
	private TeamDef.MemberStatus status;
	private TeamDef.MemberType type;
	/** 队伍中的站位 */
	private int position;
	/** 战斗结束后要变成的状态，null为不变 */
	private TeamDef.MemberAfterBattleStatus afterBattleStatus;
	/** 最后离线时间 */
	private long lastOfflineTime;

	private UserSnap snap() {
		// Every call runs a fresh snapshot lookup, so each getter below looks it up twice: once
		// for the null test and once for the value.
		return Globals.getOfflineDataService().getUserSnap(roleId);
	}

	public String getName() {
		// A missing snapshot gives an empty name, and the level and template getters below fall
		// back to 0 in the same way.
		return snap() == null ? "" : snap().getName();
	}

	public int getLevel() {
		return snap() == null ? 0 : snap().getLevel();
	}

	public int getTplId() {
		return snap() == null ? 0 : snap().getHumanTplId();
	}

	public int getJobTypeId() {
		// Gives 0 if either the snapshot or its job type is missing; otherwise it gives the job
		// type's index.
		return snap() == null || snap().getHumanJobType() == null ? 0 : snap().getHumanJobType().getIndex();
	}

	public long getRoleId() {
		return roleId;
	}

	public void setRoleId(long roleId) {
		this.roleId = roleId;
	}

	public Team getTeam() {
		return team;
	}

	public void setTeam(Team team) {
		// Team.addMember sets this before the member goes into the team's map.
		this.team = team;
	}

	public TeamDef.MemberStatus getStatus() {
		return status;
	}

	public void setStatus(TeamDef.MemberStatus status) {
		this.status = status;
	}

	public TeamDef.MemberType getType() {
		return type;
	}

	public void setType(TeamDef.MemberType type) {
		this.type = type;
	}

	public int getPosition() {
		return position;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	public TeamDef.MemberAfterBattleStatus getAfterBattleStatus() {
		return afterBattleStatus;
	}

	public void setAfterBattleStatus(TeamDef.MemberAfterBattleStatus afterBattleStatus) {
		this.afterBattleStatus = afterBattleStatus;
	}

	public long getLastOfflineTime() {
		return lastOfflineTime;
	}

	public void setLastOfflineTime(long lastOfflineTime) {
		this.lastOfflineTime = lastOfflineTime;
	}
}
