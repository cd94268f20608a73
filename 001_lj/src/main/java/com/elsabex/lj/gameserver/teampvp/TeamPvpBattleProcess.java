/*
 * Battle process for one team fighting another. The attacking team is held by the parent process,
 * and the defending team is held here. getTeamId checks defender membership first, so each
 * participant resolves to the team on its own side.
 */
package com.elsabex.lj.gameserver.teampvp;

import com.elsabex.lj.common.exception.BattleCreateException;
import com.elsabex.lj.gameserver.battle.core.BattleDef;
import com.elsabex.lj.gameserver.battle.core.Fighter;
import com.elsabex.lj.gameserver.team.TeamBattleProcess;
import com.elsabex.lj.gameserver.team.model.Team;

/**
 * 队伍对队伍的战斗进程，攻方队伍即所属队伍
 */
public class TeamPvpBattleProcess extends TeamBattleProcess {

	private Team defenderTeam;

	public TeamPvpBattleProcess(long attackerId, BattleDef.BattleType type, Fighter<?> attacker, Fighter<?> defender)
			throws BattleCreateException {
		super(attackerId, type, attacker, defender);
	}

	/** 守方队员取守方队伍id */
	@Override
	public int getTeamId(long roleId) {
		// When defenderTeam is unset or lacks the role, the parent lookup for the attacking team
		// is used.
		if (defenderTeam != null && defenderTeam.hasMember(roleId)) {
			return defenderTeam.getId();
		}
		return super.getTeamId(roleId);
	}

	public Team getAttackerTeam() {
		// The attacker team is the one stored by the parent through setTeam.
		return getTeam();
	}

	public Team getDefenderTeam() {
		return defenderTeam;
	}

	public void setDefenderTeam(Team defenderTeam) {
		this.defenderTeam = defenderTeam;
	}
}
