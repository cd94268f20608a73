/*
 * Contract for report records that collect content by battle phase and render it as JSON. phaseKey
 * turns a phase into its JSON key: seven phases map one to one, and every other phase goes to the
 * action-execute key.
 */
package com.elsabex.lj.gameserver.battle.report;

import com.elsabex.lj.gameserver.battle.core.BattleDef.Phase;
import com.elsabex.lj.gameserver.battle.core.IBattle;
import com.elsabex.lj.gameserver.battlereport.BattleReportDefine;

import java.util.List;

import net.sf.json.JSONObject;

/**
 * 战报记录：按阶段收集战报内容
 */
public interface IReportRecord {

	void addToContent(Phase phase, List<RecordContent> contents);

	void addToContent(Phase phase, RecordContent content);

	/** 转为发给客户端的json */
	JSONObject toJson();

	/** 关联所属战斗，只有整场战斗的战报需要 */
	default void setBattle(IBattle battle) {
	}

	/** 阶段在战报中的key */
	static int phaseKey(Phase phase) {
		// A phase with no case here falls through to the execute key, so a new phase needs its own
		// case to be kept separate.
		switch (phase) {
		case BATTLE_START:
			return BattleReportDefine.BATTLE_START;
		case BATTLE_END:
			return BattleReportDefine.BATTLE_END;
		case ROUND_START:
			return BattleReportDefine.BATTLE_ROUND_START;
		case ROUND_END:
			return BattleReportDefine.BATTLE_ROUND_END;
		case ACTION_START:
			return BattleReportDefine.BATTLE_ACTION_START;
		case ACTION_DEFENCE:
			return BattleReportDefine.BATTLE_ACTION_DEFENCE;
		case ACTION_END:
			return BattleReportDefine.BATTLE_ACTION_END;
		default:
			return BattleReportDefine.BATTLE_ACTION_EXECUTE;
		}
	}
}
