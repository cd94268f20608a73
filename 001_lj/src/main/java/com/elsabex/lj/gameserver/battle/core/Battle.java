/*
 * Sets the result when a battle ends. No attackers left means DEFENDER wins; this is checked
 * first, so it also covers both sides empty. No defenders means ATTACKER wins, otherwise it is a
 * TIE. The config's adjustResult then runs with the result already on the report.
 */
package com.elsabex.lj.gameserver.battle.core;

import com.elsabex.lj.gameserver.battle.logic.BattleLogic;
import com.elsabex.lj.gameserver.battle.report.BattleReportRecord;

/**
 * 一场战斗，结束时判定结果并交给配置修正
 */
public class Battle extends BattleLogic {

	public Battle(IFightConfig config) {
		super(config);
	}

	@Override
	protected void afterEnd() {
		BattleDef.BattleResult result = BattleDef.BattleResult.TIE;
		if (getAttackers().isEmpty()) {
			result = BattleDef.BattleResult.DEFENDER;
		} else if (getDefenders().isEmpty()) {
			result = BattleDef.BattleResult.ATTACKER;
		}
		((BattleReportRecord) getReportRecord()).setBattleResult(result);
		getConfig().adjustResult(this);
	}
}
