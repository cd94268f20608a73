/*
 * One effect's result on one target, held as a JSON object with int keys. valueOf sets the target
 * identifier and, when an effect is given, its id. updateAction and updateAttr write into the same
 * object, so a later put under an existing key replaces the earlier value.
 */
package com.elsabex.lj.gameserver.battle.report;

import com.elsabex.lj.gameserver.battle.core.FightUnit;
import com.elsabex.lj.gameserver.battle.effect.IEffect;
import com.elsabex.lj.gameserver.battlereport.BattleReportDefine;

import net.sf.json.JSONObject;

/**
 * 战报项：效果对一个目标产生的行为和属性变化，key见BattleReportDefine
 */
public class ReportItem {

	private final JSONObject data = new JSONObject();

	public static ReportItem valueOf(FightUnit target, IEffect effect) {
		ReportItem item = new ReportItem();
		item.data.put(BattleReportDefine.REPORT_ITEM_TARGET, target.getIdentifier());
		if (effect != null) {
			item.data.put(BattleReportDefine.RECORD_CONTENT_ITEMLIST_EFFECTID, effect.getId());
		}
		return item;
	}

	/** 记录行为，如闪避、暴击、捕捉结果 */
	public void updateAction(int key, Object value) {
		data.put(key, value);
	}

	/** 记录属性变化 */
	public void updateAttr(int key, Object value) {
		data.put(key, value);
	}

	public JSONObject toJson() {
		// Returns the live object, not a copy, so later updates show up in any JSON already built
		// from it.
		return data;
	}
}
