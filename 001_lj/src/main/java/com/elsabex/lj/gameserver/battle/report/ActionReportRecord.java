/*
 * Report of one action, grouped by key in insertion order. Phase entries are keyed through
 * phaseKey, while settlement entries go under a separate fixed key. isEmpty lets callers skip
 * actions that recorded nothing.
 */
package com.elsabex.lj.gameserver.battle.report;

import com.elsabex.lj.gameserver.battle.core.BattleDef.Phase;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import net.sf.json.JSONObject;

/**
 * 一次行动的战报
 */
public class ActionReportRecord implements IReportRecord {

	private final Map<Integer, List<RecordContent>> contents = RecordContent.newContents();

	@Override
	public void addToContent(Phase phase, List<RecordContent> list) {
		RecordContent.add(contents, IReportRecord.phaseKey(phase), list);
	}

	@Override
	public void addToContent(Phase phase, RecordContent content) {
		addToContent(phase, Collections.singletonList(content));
	}

	/** 行动结算（伤害生效、死亡等）的战报 */
	public void addAdjust(List<RecordContent> list) {
		// Uses the adjust key directly instead of a phase mapping, so settlement content is kept
		// apart from the phase-keyed entries.
		RecordContent.add(contents, com.elsabex.lj.gameserver.battlereport.BattleReportDefine.BATTLE_ACTION_ADJUST, list);
	}

	public boolean isEmpty() {
		return contents.isEmpty();
	}

	@Override
	public JSONObject toJson() {
		return RecordContent.toJson(contents);
	}
}
