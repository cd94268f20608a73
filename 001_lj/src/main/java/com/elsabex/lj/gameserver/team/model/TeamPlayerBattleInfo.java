/*
 * Adds a battle report addition to the pvp player record, which is built from a role id and an
 * attacker flag; the addition stays null until setBra is called.
 */
package com.elsabex.lj.gameserver.team.model;

import com.elsabex.lj.gameserver.battle.pvp.PvpPlayerInfo;
import com.elsabex.lj.gameserver.battle.report.BattleReportAddition;

/**
 * 组队战斗中一个玩家的操作信息及战后附加信息
 */
public class TeamPlayerBattleInfo extends PvpPlayerInfo {
	/** 战后附加信息 */
	private BattleReportAddition bra;

	public TeamPlayerBattleInfo(long humanId, boolean isAttacker) {
		super(humanId, isAttacker);
	}

	public BattleReportAddition getBra() {
		return bra;
	}

	public void setBra(BattleReportAddition bra) {
		this.bra = bra;
	}
}
