/*
 * Builds the cultivation panel message from a human's cultivation records. It walks every
 * CultivateSkillType constant, filling parallel arrays of skill index, level and exp. Any skill
 * that has no record yet is first given a new empty record in the manager. The human is marked
 * modified once if that happened, so the added records get saved.
 */
package com.elsabex.lj.gameserver.corpscultivate;

import com.elsabex.lj.gameserver.corps.CorpsDef;
import com.elsabex.lj.gameserver.corps.msg.GCOpenCorpsCultivatePanel;
import com.elsabex.lj.gameserver.corpscultivate.model.CulSkillRecord;
import com.elsabex.lj.gameserver.human.Human;

/**
 * 修炼消息构造器
 */
public class CorpsCultivateMsgBuilder {

	/**
	 * 修炼界面, 没有记录的技能先补上0级记录
	 */
	public static GCOpenCorpsCultivatePanel createGCOpenCorpsCultivatePanel(Human human) {
		CorpsCultivateManager manager = human.getCorpsCultivateManager();
		CorpsDef.CultivateSkillType[] types = CorpsDef.CultivateSkillType.values();
		int[] skillIds = new int[types.length];
		int[] levels = new int[types.length];
		long[] exps = new long[types.length];
		boolean added = false;
		// The three arrays share position i. For example, the third enum constant supplies
		// skillIds[2], levels[2] and exps[2].
		for (int i = 0; i < types.length; i++) {
			CulSkillRecord record = manager.getCulSkillRecord(types[i].getIndex());
			if (record == null) {
				// A new CulSkillRecord has level 0 and exp 0 from field defaults. It is stored in
				// the manager, not just used for this message.
				record = new CulSkillRecord();
				manager.setCulSKillMap(types[i].getIndex(), record);
				added = true;
			}
			skillIds[i] = types[i].getIndex();
			levels[i] = record.getLevel();
			exps[i] = record.getExp();
		}
		// setModified is called at most once, however many records were added, and not at all when
		// every skill already had a record.
		if (added) {
			human.setModified();
		}
		return new GCOpenCorpsCultivatePanel(skillIds, levels, exps);
	}
}
