/*
 * Holds the state of one team battle on top of BattleProcess: the team it belongs to and a
 * per-member info map keyed by role id. TeamBattleLogic builds and installs the map when the
 * battle is created, then reads and updates the entries as rounds go on. The all-set and all-read
 * checks require every entry's flag, and playback speed follows the team leader.
 */
package com.elsabex.lj.gameserver.team;

import com.google.common.collect.Maps;
import com.elsabex.lj.common.constants.SharedConstants;
import com.elsabex.lj.common.exception.BattleCreateException;
import com.elsabex.lj.gameserver.battle.BattleProcess;
import com.elsabex.lj.gameserver.battle.core.BattleDef;
import com.elsabex.lj.gameserver.battle.core.Fighter;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.team.model.Team;
import com.elsabex.lj.gameserver.team.model.TeamPlayerBattleInfo;

import java.util.Map;

/**
 * 用于保存组队战斗的相关信息
 * 
 * 
 * 
 */
public class TeamBattleProcess extends BattleProcess {
	/** 战斗对应的队伍 */
	private Team team;
	/** 所有队伍成员的战斗信息，key=roleId */
	private Map<Long, TeamPlayerBattleInfo> battleInfoMap = Maps.newHashMap();

	public TeamBattleProcess(long attackerId, BattleDef.BattleType type, Fighter<?> attacker, Fighter<?> defender)
			throws BattleCreateException {
		super(attackerId, type, attacker, defender);
	}

	public TeamBattleProcess(long attackerId, BattleDef.BattleType type, Fighter<?> attacker, Fighter<?> defender, boolean genReport)
			throws BattleCreateException {
		super(attackerId, type, attacker, defender, genReport);
	}

	/**
	 * roleId is not used; every participant gets the team's id, or 0 when no team is set.
	 */
	public int getTeamId(long roleId) {
		return team != null ? team.getId() : 0;
	}

	public Team getTeam() {
		return team;
	}

	public void setTeam(Team team) {
		this.team = team;
	}

	public Map<Long, TeamPlayerBattleInfo> getBattleInfoMap() {
		return battleInfoMap;
	}

	/**
	 * Replaces the map reference outright, so the map passed in becomes the live one that later
	 * hooks iterate.
	 */
	public void setBattleInfoMap(Map<Long, TeamPlayerBattleInfo> battleInfoMap) {
		this.battleInfoMap = battleInfoMap;
	}

	public void removeBattleInfo(long roleId) {
		battleInfoMap.remove(roleId);
	}

	public int getBattleInfoNum() {
		return battleInfoMap.size();
	}

	@Override
	public TeamPlayerBattleInfo getPlayerInfo(long roleId) {
		return battleInfoMap.get(roleId);
	}

	@Override
	public boolean isAllSet() {
		// An empty map counts as all set; the loop stops at the first member whose flag is false.
		boolean flag = true;
		for (TeamPlayerBattleInfo info : battleInfoMap.values()) {
			flag &= info.isLastSetFlag();
			if (!flag) {
				break;
			}
		}
		return flag;
	}

	@Override
	public boolean isAllReadLast() {
		// Same rule as isAllSet, applied to each member's read-last flag.
		boolean flag = true;
		for (TeamPlayerBattleInfo info : battleInfoMap.values()) {
			flag &= info.isReadLast();
			if (!flag) {
				break;
			}
		}
		return flag;
	}

	@Override
	public int getSpeed() {
		// Uses the default speed when there is no team or leader; otherwise the leader's own
		// battle speed setting.
		int speed = SharedConstants.REPORT_SPEED_DEFAULT;
		if (team != null && team.getLeader() != null) {
			speed = Globals.getBattleService().getBattleSpeedByRoleId(team.getLeader().getRoleId());
		}
		return speed;
	}
}
