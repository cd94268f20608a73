/*
 * Shared base of battle and round logic: it holds the battle logger and the report record each
 * subclass creates, and turns the effects of one phase into report entries. Effects are gathered
 * from the units and sorted by their natural order. Each one then runs if valid for the phase and
 * this logic, and every non-empty result is wrapped with the owner's identifier and the skill id.
 */
package com.elsabex.lj.gameserver.battle.logic;

import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.gameserver.battle.core.BattleDef.Phase;
import com.elsabex.lj.gameserver.battle.core.FightUnit;
import com.elsabex.lj.gameserver.battle.effect.IEffect;
import com.elsabex.lj.gameserver.battle.report.IReportRecord;
import com.elsabex.lj.gameserver.battle.report.RecordContent;
import com.elsabex.lj.gameserver.battle.report.ReportItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;

/**
 * 战斗逻辑基类
 */
public abstract class LogicBase {

	protected final Logger logger = Loggers.battleLogger;

	/**
	 * Set by the subclass constructor: BattleLogic passes a BattleReportRecord and RoundLogic a
	 * RoundReportRecord.
	 */
	protected IReportRecord reportRecord;

	public LogicBase(IReportRecord reportRecord) {
		this.reportRecord = reportRecord;
	}

	public IReportRecord getReportRecord() {
		return reportRecord;
	}

	protected void saveReports(Phase phase, List<RecordContent> reports) {
		// Null or empty lists are ignored, so a phase with no output adds nothing to the record.
		if (reports == null || reports.size() == 0) {
			return;
		}
		getReportRecord().addToContent(phase, reports);
	}

	protected void saveReport(Phase phase, RecordContent report) {
		if (report == null) {
			return;
		}
		getReportRecord().addToContent(phase, report);
	}

	/**
	 * 执行当前状态的effect，包括单位选中技能的effect
	 * 
	 * @param phase 当前阶段
	 * @param units 参与执行的单位
	 * @return 产生的战报内容
	 */
	protected List<RecordContent> executeEffects(Phase phase,
			List<FightUnit> units) {
		// Each unit contributes both its phase effects and the effects of its selected skill.
		List<IEffect> effects = new ArrayList<IEffect>();
		for (FightUnit u : units) {
			effects.addAll(u.getEffectsForExec(phase));
			effects.addAll(u.getSelSkillEffectList(phase));
		}
		Collections.sort(effects);

		List<RecordContent> result = new ArrayList<RecordContent>();
		for (IEffect e : effects) {
			if (e.isVaild(phase, this)) {
				List<ReportItem> reportItems = e.execute(phase, this);
				if (reportItems == null || reportItems.isEmpty()) {
					continue;
				}
				int skillId = e.getSkillId();
				String owner = e.getOwner().getIdentifier();
				RecordContent recordContent = new RecordContent(owner, skillId,
						reportItems);
				result.add(recordContent);
			}
		}
		return result;
	}

	protected void executeEffectsAndImmeSaveReport(Phase phase,
			List<FightUnit> units) {
		// Leaves out selected-skill effects and writes each content to the record as soon as its
		// effect runs, instead of returning a list.
		List<IEffect> effects = new ArrayList<IEffect>();
		for (FightUnit u : units) {
			effects.addAll(u.getEffectsForExec(phase));
		}
		Collections.sort(effects);
		for (IEffect e : effects) {
			if (e.isVaild(phase, this)) {
				List<ReportItem> reportItems = e.execute(phase, this);
				if (reportItems == null || reportItems.isEmpty()) {
					continue;
				}
				int skillId = e.getSkillId();
				String owner = e.getOwner().getIdentifier();
				RecordContent recordContent = new RecordContent(owner, skillId,
						reportItems);
				getReportRecord().addToContent(phase, recordContent);
			}
		}
	}
}
