package com.elsabex.lj.gameserver.battle.report;

import com.elsabex.lj.gameserver.battle.core.BattleDef;

/**
 * 战斗结果回调所见的战报
 */
public interface BattleReport {

	/** 战斗结果 */
	BattleDef.BattleResult getBattleResult();
}
