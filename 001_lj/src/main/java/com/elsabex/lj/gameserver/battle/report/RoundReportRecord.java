/*
 * One round's report: phase contents such as round start and end, the round number, and the
 * actions in the order they were added. toJson renders the phase contents, then adds the round
 * number and, under the in-progress key, an array of each action's JSON.
 */
package com.elsabex.lj.gameserver.battle.report;

import com.elsabex.lj.gameserver.battle.core.BattleDef.Phase;
import com.elsabex.lj.gameserver.battlereport.BattleReportDefine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

/**
 * 一回合的战报：回合开始、各行动、回合结束
 */
public class RoundReportRecord implements IReportRecord {

	private int roundNum;
	private final Map<Integer, List<RecordContent>> contents = RecordContent.newContents();
	private final List<ActionReportRecord> actions = new ArrayList<ActionReportRecord>();

	@Override
	public void addToContent(Phase phase, List<RecordContent> list) {
		RecordContent.add(contents, IReportRecord.phaseKey(phase), list);
	}

	@Override
	public void addToContent(Phase phase, RecordContent content) {
		addToContent(phase, Collections.singletonList(content));
	}

	public void addActionRecodes(List<ActionReportRecord> records) {
		// Actions are only appended, never removed or checked, so passing the same records twice
		// lists them twice.
		actions.addAll(records);
	}

	@Override
	public JSONObject toJson() {
		JSONObject obj = RecordContent.toJson(contents);
		// roundNum is 0 until setRoundNum is called.
		obj.put(BattleReportDefine.BATTLE_ROUND_NUM, roundNum);
		JSONArray arr = new JSONArray();
		for (ActionReportRecord a : actions) {
			arr.add(a.toJson());
		}
		obj.put(BattleReportDefine.BATTLE_ROUND_IN_PROGRESS, arr);
		return obj;
	}

	public int getRoundNum() {
		return roundNum;
	}

	public void setRoundNum(int roundNum) {
		this.roundNum = roundNum;
	}
}
