/*
 * Report of a whole battle: the phase contents, both sides' units and the result. toJson needs
 * setBattle to have been called first, because it reads the initial attackers and defenders from
 * the battle. For each initial unit, the battle's current unit with the same identifier and side
 * is written instead when one exists, so the output reflects the current state of every unit.
 */
package com.elsabex.lj.gameserver.battle.report;

import com.elsabex.lj.gameserver.battle.core.BattleDef;
import com.elsabex.lj.gameserver.battle.core.BattleDef.Phase;
import com.elsabex.lj.gameserver.battle.core.FightUnit;
import com.elsabex.lj.gameserver.battle.core.IBattle;
import com.elsabex.lj.gameserver.battlereport.BattleReportDefine;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

/**
 * 整场战斗的战报：双方单位、战斗开始和结束的内容、战斗结果
 */
public class BattleReportRecord implements IReportRecord, BattleReport {

	private IBattle battle;
	private BattleDef.BattleResult battleResult;
	private final Map<Integer, List<RecordContent>> contents = RecordContent.newContents();

	@Override
	public void addToContent(Phase phase, List<RecordContent> list) {
		RecordContent.add(contents, IReportRecord.phaseKey(phase), list);
	}

	@Override
	public void addToContent(Phase phase, RecordContent content) {
		addToContent(phase, Collections.singletonList(content));
	}

	/** 当前双方单位及战斗开始、结束的内容 */
	@Override
	public JSONObject toJson() {
		JSONObject obj = RecordContent.toJson(contents);
		obj.put(BattleReportDefine.ATTACKERS, unitsJson(battle.getInitialAttackers(), true));
		obj.put(BattleReportDefine.DEFENDERS, unitsJson(battle.getInitialDefenders(), false));
		// The result key is left out until setBattleResult has been given a value, so a report
		// rendered before then has no result entry.
		if (battleResult != null) {
			obj.put(BattleReportDefine.BATTLE_RESULT, battleResult.getIndex());
		}
		return obj;
	}

	/** 单位列表的json，优先取战斗中的当前状态（活着、死亡、逃跑） */
	private JSONArray unitsJson(Collection<FightUnit> units, boolean isAttacker) {
		JSONArray arr = new JSONArray();
		for (FightUnit u : units) {
			// Falls back to the initial unit when the battle returns no current one for that
			// identifier.
			FightUnit cur = battle.getCurrentFU(u.getIdentifier(), isAttacker);
			arr.add((cur != null ? cur : u).toMap());
		}
		return arr;
	}

	@Override
	public void setBattle(IBattle battle) {
		this.battle = battle;
	}

	@Override
	public BattleDef.BattleResult getBattleResult() {
		return battleResult;
	}

	public void setBattleResult(BattleDef.BattleResult battleResult) {
		this.battleResult = battleResult;
	}
}
