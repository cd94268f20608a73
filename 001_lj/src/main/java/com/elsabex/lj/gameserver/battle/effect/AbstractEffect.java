/*
 * Provides the shared base for battle effects. The constructor fixes the effect id, type and
 * active phases, and loads the effect template. init then binds the holder, skill and levels.
 * Phase checks in isVaild feed the public execute, which forwards to each subclass's doExecute.
 * The template's value coefficients, stored as parts per ten thousand, drive the attack and damage
 * helpers. Effects sort by template weight, highest first, and then by id.
 */
package com.elsabex.lj.gameserver.battle.effect;

import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.gameserver.battle.core.BattleDef;
import com.elsabex.lj.gameserver.battle.core.FightUnit;
import com.elsabex.lj.gameserver.battle.helper.BattleCalculateHelper;
import com.elsabex.lj.gameserver.battle.helper.EffectHelper;
import com.elsabex.lj.gameserver.battle.report.ReportItem;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.skill.template.SkillEffectTemplate;

import java.util.List;

import org.slf4j.Logger;

/**
 * 效果的抽象实现：持有者、所属技能及等级、生效阶段
 */
public abstract class AbstractEffect implements IEffect {

	protected final Logger logger = Loggers.battleLogger;
	/** 效果id */
	protected int effectId;
	/** 效果类型 */
	protected BattleDef.EffectType effectType;
	/** 生效阶段 */
	protected BattleDef.Phase[] phases;
	/** 效果模板 */
	protected SkillEffectTemplate effectTpl;
	/** 持有者 */
	protected FightUnit owner;
	/** 所属技能 */
	protected int skillId;
	protected int skillLevel;
	/** 效果等级，内嵌效果使用 */
	protected int effectLevel;
	/** 是否内嵌效果（不属于技能，直接挂在单位上） */
	protected boolean embedEffect;

	public AbstractEffect(int effectId, BattleDef.EffectType effectType, BattleDef.Phase[] phases) {
		this.effectId = effectId;
		this.effectType = effectType;
		// A null phase array becomes an empty one, so hasPhase needs no null check and returns
		// false for every phase.
		this.phases = phases == null ? new BattleDef.Phase[0] : phases;
		// The lookup can yield null; getAttackerAttack, isMagicAttack and compareTo each handle a
		// missing template.
		this.effectTpl = Globals.getTemplateCacheService().get(effectId, SkillEffectTemplate.class);
	}

	/** 绑定持有者和技能 */
	public void init(FightUnit owner, int skillId, int skillLevel, int effectLevel, boolean embedEffect) {
		// Must be called before getIdentifier, the level-based formulas or getOwner give
		// meaningful results; the constructor leaves these fields at their defaults.
		this.owner = owner;
		this.skillId = skillId;
		this.skillLevel = skillLevel;
		this.effectLevel = effectLevel;
		this.embedEffect = embedEffect;
	}

	@Override
	public boolean isVaild(BattleDef.Phase phase, Object context) {
		// Validity here depends only on phase membership and ignores the context; subclasses may
		// override this to add their own conditions.
		return hasPhase(phase);
	}

	/** 是否在此阶段生效 */
	public boolean hasPhase(BattleDef.Phase phase) {
		for (BattleDef.Phase p : phases) {
			if (p == phase) {
				return true;
			}
		}
		return false;
	}

	@Override
	public List<ReportItem> execute(BattleDef.Phase phase, Object context) {
		// No phase check happens here, so callers test isVaild first, as
		// BattleCalculateHelper.onAttackEnemy does for defence effects.
		return doExecute(phase, context);
	}

	protected abstract List<ReportItem> doExecute(BattleDef.Phase phase, Object context);

	/**
	 * 攻击值：基础系数*基础攻击 + 等级系数*等级
	 */
	protected int getAttackerAttack(FightUnit attacker, FightUnit defender) {
		// Without a template the unit's plain base attack is used, unscaled.
		if (effectTpl == null) {
			return (int) BattleCalculateHelper.getBaseAttack(attacker);
		}
		// Example: valueBase 15000 gives 1.5 and valueAdd 200 gives 0.02; with base attack 300 and
		// level 10 the result is 1.5*300 + 0.02*10 = 450.2, truncated to 450.
		double baseCoef = EffectHelper.int2Double((int) effectTpl.getValueBase());
		double valueAdd = EffectHelper.int2Double(effectTpl.getValueAdd());
		// Embedded effects hang directly on the unit rather than on a skill, so they scale with
		// their own effect level instead.
		int level = isEmbedEffect() ? getEffectLevel() : getSkillLevel();
		return (int) (baseCoef * BattleCalculateHelper.getBaseAttack(attacker) + valueAdd * level);
	}

	/** 对防御方的伤害值（正数） */
	protected int getDamageValue(FightUnit attacker, FightUnit defender) {
		// calcDamage never returns less than 1.
		return BattleCalculateHelper.calcDamage(attacker, defender, getAttackerAttack(attacker, defender), isMagicAttack());
	}

	protected boolean isMagicAttack() {
		return effectTpl != null && effectTpl.isMagicAttack();
	}

	@Override
	public int compareTo(IEffect o) {
		// A missing template counts as weight 0. Weights compare in reverse, so weight 5 sorts
		// before weight 3. Equal weights fall back to ascending effect id.
		int w1 = effectTpl == null ? 0 : effectTpl.getEffectWeight();
		int w2 = o.getEffectTpl() == null ? 0 : o.getEffectTpl().getEffectWeight();
		return w1 != w2 ? Integer.compare(w2, w1) : Integer.compare(effectId, o.getId());
	}

	@Override
	public String getIdentifier() {
		// Format is owner_skill_effect; with no owner the first part is empty, e.g. skill 12 and
		// effect 1001 give "_12_1001".
		return (owner == null ? "" : owner.getIdentifier()) + "_" + skillId + "_" + effectId;
	}

	@Override
	public boolean isFrom(IEffect fromE) {
		return false;
	}

	@Override
	public boolean isBuff() {
		// Buff subclasses override this to return true.
		return false;
	}

	@Override
	public int getId() {
		return effectId;
	}

	@Override
	public int getSkillId() {
		return skillId;
	}

	@Override
	public FightUnit getOwner() {
		return owner;
	}

	public void setOwner(FightUnit owner) {
		this.owner = owner;
	}

	@Override
	public SkillEffectTemplate getEffectTpl() {
		return effectTpl;
	}

	public BattleDef.EffectType getEffectType() {
		return effectType;
	}

	public int getSkillLevel() {
		return skillLevel;
	}

	public int getEffectLevel() {
		return effectLevel;
	}

	public boolean isEmbedEffect() {
		return embedEffect;
	}
}
