/*
 * Runs one unit's turn within a round. initialize takes units off the front of the round's shared
 * sequence until it finds one that can act. execute runs at most once: it picks and pays for the
 * skill, then walks the six action phases in order, running each valid effect and recording any
 * report items under that phase. Effects share state through this object: targets per effect,
 * extra effects queued for the after-execute phase, and the Context of pending hp/mp/sp changes.
 * Those changes land in adjust, before the end-phase effects run, and the summed perform times are
 * then added to the round.
 */
package com.elsabex.lj.gameserver.battle.core;

import com.elsabex.lj.gameserver.battle.BattleService;
import com.elsabex.lj.gameserver.battle.core.BattleDef.Phase;
import com.elsabex.lj.gameserver.battle.effect.AbstractEffect;
import com.elsabex.lj.gameserver.battle.effect.IEffect;
import com.elsabex.lj.gameserver.battle.helper.RandomUtils;
import com.elsabex.lj.gameserver.battle.logic.LogicBase;
import com.elsabex.lj.gameserver.battle.logic.RoundLogic;
import com.elsabex.lj.gameserver.battle.report.ActionReportRecord;
import com.elsabex.lj.gameserver.battle.report.IReportRecord;
import com.elsabex.lj.gameserver.battle.report.RecordContent;
import com.elsabex.lj.gameserver.battle.report.ReportItem;
import com.elsabex.lj.gameserver.battlereport.BattleReportDefine;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.pet.PetDef;
import com.elsabex.lj.gameserver.skill.template.SkillEffectTemplate;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 一次行动：回合出手序列中下一个在场单位使用所选技能，按阶段执行效果，最后结算伤害、死亡、逃跑、捕捉和复活
 */
public class Action extends LogicBase implements IAction {

	/** 行动的各阶段 */
	private static final Phase[] PHASES = { Phase.ACTION_START, Phase.ACTION_TARGET, Phase.ACTION_TARGET_AFTER,
			Phase.ACTION_EXECUTE, Phase.ACTION_EXECUTE_AFTER, Phase.ACTION_END };

	/**
	 * Only handed back through getConfig; the battleConfig passed to initialize is not stored.
	 */
	private final IFightConfig config;
	private RoundLogic round;
	private FightUnit owner;
	/**
	 * Pending per-unit deltas written by effects; applyContext removes each hp, mp or sp entry
	 * after applying it, so a unit that passes through both loops of adjust is never changed
	 * twice.
	 */
	private final Context context = new Context();
	/** 效果 -> 其目标 */
	private final Map<IEffect, List<FightUnit>> targets = new LinkedHashMap<IEffect, List<FightUnit>>();
	/** 本次行动额外触发的效果 */
	private final List<IEffect> extraEffects = new ArrayList<IEffect>();
	/**
	 * Skill perform time plus whatever effects add through addActionTime; pushed into the round at
	 * the end of execute, together with actionTimeMin.
	 */
	private int actionTime;
	private int actionTimeMin;
	/**
	 * Set before any work, so a second execute call returns at once.
	 */
	private boolean executed;

	public Action(IFightConfig config) {
		super(new ActionReportRecord());
		this.config = config;
	}

	@Override
	public void initialize(IRound round, IFightConfig battleConfig) {
		// The cast ties Action to RoundLogic, which supplies the sequence, the live and dead maps
		// and the time totals.
		this.round = (RoundLogic) round;
		List<FightUnit> seq = this.round.getSequence();
		// Units are removed from the shared sequence as they are examined, so skipped units (off
		// the field, disabled, or no longer in their side's live map) are not offered to later
		// actions either. Once owner is set, further calls change nothing; an exhausted sequence
		// leaves owner null and execute does nothing.
		while (owner == null && !seq.isEmpty()) {
			FightUnit u = seq.remove(0);
			if (!u.isGeneralDead() && !u.hasStatus(FightUnitStatus.DISABLE) && getLives(u.isAttacker()).containsKey(u.getIdentifier())) {
				owner = u;
			}
		}
	}

	@Override
	public void execute() {
		if (owner == null || executed) {
			return;
		}
		executed = true;
		int skillId = prepareSkill();
		// The perform-time key is the model id followed by the skill id as text: model 1001 with
		// skill 5 gives "10015". It uses the skill left after prepareSkill's fallbacks.
		String composeId = owner.getModelId() + "" + skillId;
		addActionTime(Globals.getTemplateCacheService().getBattleTemplateCache().getSkillPerformTime(composeId));
		addActionTimeMin(Globals.getTemplateCacheService().getBattleTemplateCache().getSkillPerformTimeMin(composeId));
		// Targets are chosen in ACTION_TARGET before ACTION_EXECUTE uses them; ACTION_DEFENCE is
		// not in this list, so it never runs here.
		for (Phase phase : PHASES) {
			for (IEffect e : getEffects(phase)) {
				if (!e.isVaild(phase, this)) {
					continue;
				}
				List<ReportItem> items = e.execute(phase, this);
				if (items != null && !items.isEmpty()) {
					reportRecord.addToContent(phase, new RecordContent(owner.getIdentifier(), e.getSkillId(), items));
				}
			}
			// Settlement follows the queued extra effects but precedes ACTION_END, so end-phase
			// effects see applied damage, removed units and revivals.
			if (phase == Phase.ACTION_EXECUTE_AFTER) {
				adjust(skillId);
			}
		}
		round.addPerformTime(actionTime);
		round.addPerformTimeMin(actionTimeMin);
	}

	/**
	 * 确定本次使用的技能：自动选择、混乱或禁技、冷却、消耗不足时改为普通攻击，并支付消耗
	 */
	private int prepareSkill() {
		BattleService bs = Globals.getBattleService();
		// Auto selection runs first so that the checks below also apply to the skill it picks.
		if (owner.isAutoSelSkill()) {
			bs.autoSelSkillForFightUnit(owner, round.getRound());
		}
		int skillId = owner.getSelSkillId();
		boolean forbid = owner.hasStatus(FightUnitStatus.CHAOS) || owner.hasStatus(FightUnitStatus.FORBID_SKILL);
		// Skill 1 is never replaced here. Any other skill falls back to 1 when the unit is in
		// chaos or skill-forbidden, does not own the skill, or the skill is still cooling down.
		if (skillId != 1 && (forbid || !owner.hasSkill(skillId) || owner.isSkillInCdRound(skillId, round.getRound()))) {
			skillId = 1;
		}
		// The cost is looked up for the skill that survived the checks above. If it cannot be
		// paid, the unit switches to skill 1 and nothing is charged in this step.
		int cost = bs.getSkillCostValue(skillId, owner.getSkillLevel(skillId));
		if (cost > 0) {
			String key = bs.getSkillCostAttrKey(skillId, owner.getSkillLevel(skillId));
			if (owner.getAttr(key) < cost) {
				owner.updateShowError(bs.getSkillCostError(skillId));
				skillId = 1;
			} else {
				// Payment goes straight onto the unit, not through the Context, and is reported in
				// ACTION_START under the paid skill.
				owner.updateAttr(key, -cost);
				ReportItem item = ReportItem.valueOf(owner, null);
				item.updateAttr(bs.getSkillCostReportKey(skillId, owner.getSkillLevel(skillId)), -cost);
				List<ReportItem> items = new ArrayList<ReportItem>();
				items.add(item);
				reportRecord.addToContent(Phase.ACTION_START, new RecordContent(owner.getIdentifier(), skillId, items));
			}
		}
		// Written back because getSelSkillEffectList and the effects read the selected skill from
		// the unit.
		owner.setSelSkillId(skillId);
		int level = owner.getSkillLevel(skillId);
		SkillEffectTemplate tpl = Globals.getTemplateCacheService().getBattleTemplateCache().getSkillMainEffectTpl(skillId, level, 0, 0);
		// A missing main effect template counts as cooldown 0, so no cooldown starts.
		owner.onUseSkill(skillId, round.getRound(), tpl == null ? 0 : tpl.getCdRound());
		return skillId;
	}

	/**
	 * 行动结算：上下文中记录的属性变化生效，处理死亡、逃跑、捕捉和复活
	 */
	private void adjust(int skillId) {
		// Death items from both sides are collected here and become one adjust entry under the
		// acting unit and skill.
		List<ReportItem> items = new ArrayList<ReportItem>();
		// Attackers are settled before defenders. Each side moves units only between its own live
		// and dead maps.
		for (boolean attacker : new boolean[] { true, false }) {
			Map<String, FightUnit> lives = getLives(attacker);
			Map<String, FightUnit> deads = attacker ? round.getDeadAttackers() : round.getDeadDefenders();
			// Iterates over a copy because units are removed from lives inside the loop.
			for (FightUnit u : new ArrayList<FightUnit>(lives.values())) {
				// Pending damage lands before the hp check: a unit at 30 hp with a pending -50
				// ends at 0, because updateAttr floors hp, and dies here.
				applyContext(u);
				if (u.getHp() <= 0 && !u.isDead()) {
					onDead(u, items);
				}
				// Units that left the field for any reason also leave the sequence, so they cannot
				// act later this round. Escaped or caught units go to the battle's escape lists
				// instead of the dead map, even when they are also marked dead.
				if (u.isGeneralDead()) {
					lives.remove(u.getIdentifier());
					round.removeFightUnitFromSequence(u);
					// 逃跑和被捕捉的都离开了战场
					if (u.hasStatus(FightUnitStatus.ESCAPE | FightUnitStatus.BE_CAUGHT)) {
						if (attacker) {
							round.getBattle().addEscapeAttacker(u);
						} else {
							round.getBattle().addEscapeDefender(u);
						}
					} else if (u.isDead()) {
						deads.put(u.getIdentifier(), u);
					}
				}
			}
			// This pass covers units already dead and those that just died, and applies Context
			// deltas aimed at them. A unit revives only when its revive map is filled and it has
			// not been knocked away, escaped or been caught.
			for (FightUnit u : new ArrayList<FightUnit>(deads.values())) {
				applyContext(u);
				if (!u.getReviveAttrMap().isEmpty() && u.canOp()) {
					for (Map.Entry<String, Double> e : u.getReviveAttrMap().entrySet()) {
						// Revive values overwrite attributes through setAttr with no cap or floor.
						// The map is then cleared, so the same revive cannot fire twice.
						u.setAttr(e.getKey(), e.getValue());
					}
					u.getReviveAttrMap().clear();
					u.removeStatus(FightUnitStatus.DEAD);
					deads.remove(u.getIdentifier());
					lives.put(u.getIdentifier(), u);
				}
			}
		}
		// Nothing is added to the report when no unit died.
		if (!items.isEmpty()) {
			List<RecordContent> list = new ArrayList<RecordContent>();
			list.add(new RecordContent(owner.getIdentifier(), skillId, items));
			((ActionReportRecord) reportRecord).addAdjust(list);
		}
	}

	/** 上下文中的hp/mp/sp变化生效 */
	private void applyContext(FightUnit u) {
		for (String key : new String[] { "hp", "mp", "sp" }) {
			Object delta = context.get(u, key);
			if (delta != null) {
				// The cast requires effects to store these deltas as Integer; updateAttr then
				// clamps the result.
				u.updateAttr(key, ((Integer) delta).intValue());
				context.remove(u, key);
			}
		}
	}

	/** 死亡：清除buff，怪物有几率被击飞 */
	private void onDead(FightUnit u, List<ReportItem> items) {
		u.addStatus(FightUnitStatus.DEAD);
		// Buffs are dropped at death, while the unit's permanent effects stay.
		u.getAddEffectList().clear();
		ReportItem item = ReportItem.valueOf(u, null);
		// Only monsters can be knocked away, with a chance from a game constant rolled on the
		// unit's own Random. DEAD_FLY makes canOp false, which blocks any later revival in adjust.
		if (u.getUnitType() == PetDef.PetType.MONSTER && RandomUtils.isHit(Globals.getGameConstants().getBattleDeadFly(), u.getRandom())) {
			u.addStatus(FightUnitStatus.DEAD_FLY);
			item.updateAction(BattleReportDefine.REPORT_ITEM_DEAD_FLY, true);
		}
		item.updateAttr(BattleReportDefine.FIGHTUNIT_STATUS, u.getStatus());
		items.add(item);
	}

	private Map<String, FightUnit> getLives(boolean attacker) {
		return attacker ? round.getAttackers() : round.getDefenders();
	}

	/**
	 * 此阶段要执行的效果：行动者的常驻效果、buff和所选技能的效果；行动后阶段只执行额外触发的效果
	 */
	public List<IEffect> getEffects(Phase phase) {
		List<IEffect> list = new ArrayList<IEffect>();
		// In this phase only effects queued through addEffectExtra run, not the unit's own effects
		// or the skill's.
		if (phase == Phase.ACTION_EXECUTE_AFTER) {
			list.addAll(extraEffects);
			return list;
		}
		// getEffectsForExec returns a new list, so adding the skill effects leaves the unit's
		// lists untouched. The order is permanent effects, buffs, then skill effects.
		List<IEffect> all = owner.getEffectsForExec(phase);
		all.addAll(owner.getSelSkillEffectList(phase));
		for (IEffect e : all) {
			// Effects that are not AbstractEffect, or have no hook for this phase, are left out.
			if (e instanceof AbstractEffect && ((AbstractEffect) e).hasPhase(phase)) {
				list.add(e);
			}
		}
		return list;
	}

	/**
	 * 激活行动者身上由from引发的clazz类效果，在行动后阶段执行
	 */
	public void addEffectExtra(IEffect from, Object param, Class<? extends IEffect> clazz) {
		// Only effects already on the owner can be queued, each at most once. Queuing must happen
		// before ACTION_EXECUTE_AFTER for getEffects to see it.
		for (IEffect e : owner.getEffectsForExec(Phase.ACTION_EXECUTE_AFTER)) {
			if (clazz.isInstance(e) && e.isFrom(from) && !extraEffects.contains(e)) {
				extraEffects.add(e);
			}
		}
	}

	public List<FightUnit> getTargets(IEffect effect) {
		// Null until the effect has set its targets.
		return targets.get(effect);
	}

	/** 本次行动所有效果的目标 */
	public List<FightUnit> getTargets() {
		// Union over all effects, with duplicates removed, in the order first seen.
		Set<FightUnit> set = new LinkedHashSet<FightUnit>();
		for (List<FightUnit> list : targets.values()) {
			set.addAll(list);
		}
		return new ArrayList<FightUnit>(set);
	}

	public void setTargets(IEffect effect, List<FightUnit> list) {
		// Replacing an effect's list keeps its original insertion position, which getMainTarget
		// depends on.
		targets.put(effect, list);
	}

	/** 主效果（最先选定目标的效果）的目标 */
	public List<FightUnit> getMainTarget() {
		// Insertion order makes the first entry the first effect that set targets; with no targets
		// a new empty list is returned.
		for (List<FightUnit> list : targets.values()) {
			return list;
		}
		return new ArrayList<FightUnit>();
	}

	public List<FightUnit> getEnemies() {
		// These four return copies, so callers can change them without touching the round's maps.
		return new ArrayList<FightUnit>(getLives(!owner.isAttacker()).values());
	}

	public List<FightUnit> getFriends() {
		return new ArrayList<FightUnit>(getLives(owner.isAttacker()).values());
	}

	public List<FightUnit> getDeadEnemies() {
		return new ArrayList<FightUnit>((owner.isAttacker() ? round.getDeadDefenders() : round.getDeadAttackers()).values());
	}

	public List<FightUnit> getDeadFriends() {
		return new ArrayList<FightUnit>((owner.isAttacker() ? round.getDeadAttackers() : round.getDeadDefenders()).values());
	}

	public FightUnit getOwner() {
		return owner;
	}

	public IRound getRound() {
		return round;
	}

	public IFightConfig getConfig() {
		return config;
	}

	@Override
	public Context getContext() {
		return context;
	}

	/** 没有行动者或没有内容时不产生战报 */
	@Override
	public IReportRecord getReportRecord() {
		if (owner == null || ((ActionReportRecord) reportRecord).isEmpty()) {
			return null;
		}
		return reportRecord;
	}

	@Override
	public int getActionTime() {
		return actionTime;
	}

	@Override
	public void addActionTime(int time) {
		actionTime += time;
	}

	@Override
	public int getActionTimeMin() {
		return actionTimeMin;
	}

	@Override
	public void addActionTimeMin(int time) {
		actionTimeMin += time;
	}

	@Override
	public String toString() {
		return "Action[owner=" + owner + ",round=" + (round == null ? 0 : round.getRound()) + "]";
	}
}
