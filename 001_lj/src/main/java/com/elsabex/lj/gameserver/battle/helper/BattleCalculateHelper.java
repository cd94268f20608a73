/*
 * Computes battle numbers from unit attributes and global game constants: base attack by attack
 * type, damage scaled by level gap, hit and crit chances clamped to 0..1, and crit damage.
 * onAttackEnemy applies an hp change to a target. The change is reduced by the DEFENCE status and
 * then by the shield attribute, and recorded in the action context. After that, the target's
 * action-defence effects run.
 */
package com.elsabex.lj.gameserver.battle.helper;

import com.elsabex.lj.common.constants.GameConstants;
import com.elsabex.lj.gameserver.battle.core.Action;
import com.elsabex.lj.gameserver.battle.core.BattleDef;
import com.elsabex.lj.gameserver.battle.core.Context;
import com.elsabex.lj.gameserver.battle.core.FightUnit;
import com.elsabex.lj.gameserver.battle.core.FightUnitStatus;
import com.elsabex.lj.gameserver.battle.effect.IEffect;
import com.elsabex.lj.gameserver.battle.model.RealDamage;
import com.elsabex.lj.gameserver.battle.report.ReportItem;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.pet.PetDef;

import java.util.ArrayList;
import java.util.List;

/**
 * 战斗数值计算：攻击、伤害、命中、暴击
 */
public abstract class BattleCalculateHelper {

	/** 单位默认攻击类型的基础攻击：智力型取法攻，其余取物攻 */
	public static double getBaseAttack(FightUnit unit) {
		PetDef.PetAttackType type = PetDef.PetAttackType.valueOf(unit.getNormalAttackTypeId());
		// Any normal attack type other than INTELLECT is treated as STRENGTH, so physical attack
		// is used.
		return getBaseAttackByType(unit, type == PetDef.PetAttackType.INTELLECT ? type : PetDef.PetAttackType.STRENGTH);
	}

	/** 按攻击类型取基础攻击 */
	public static double getBaseAttackByType(FightUnit unit, PetDef.PetAttackType type) {
		if (type == PetDef.PetAttackType.INTELLECT) {
			return unit.getAttr("ma");
		}
		if (type == PetDef.PetAttackType.STRENGTH) {
			return unit.getAttr("pa");
		}
		// getBaseAttack only passes INTELLECT or STRENGTH, so this fallback never loops back into
		// itself from there.
		return getBaseAttack(unit);
	}

	/**
	 * 伤害 = (攻击 - 对应防御) * (1 + 等级差 * 级别系数)，至少为1
	 */
	public static int calcDamage(FightUnit attacker, FightUnit defender, int attack, boolean isMagic) {
		double defence = defender.getAttr(isMagic ? "md" : "pd");
		double levelFactor = 1 + (attacker.getLevel() - defender.getLevel()) * constants().getBattleLevelCoef();
		// Example: level coef 0.01, levels 12 vs 10 give 1.02; attack 500 against defence 200
		// gives (int)(300*1.02) = 306. The factor is floored at 0, and a defence above attack
		// still yields the minimum of 1.
		int damage = (int) ((attack - defence) * Math.max(levelFactor, 0));
		return Math.max(damage, 1);
	}

	private static boolean isMagic(FightUnit unit) {
		// Hit and crit use the attacker's normal attack type, not the attack type of the effect.
		return unit.getNormalAttackTypeId() == PetDef.PetAttackType.INTELLECT.getIndex();
	}

	/** 命中率 = 基础命中 + (命中/命中系数 - 闪避/闪避系数)%，限定在[0,1] */
	public static double calcHitProb(FightUnit owner, FightUnit target) {
		GameConstants c = constants();
		boolean magic = isMagic(owner);
		double hit = owner.getAttr(magic ? "mh" : "ph") / (magic ? c.getBattleMagHit() : c.getBattlePhyHit());
		double dod = target.getAttr(magic ? "mdo" : "pdo") / (magic ? c.getBattleMagDod() : c.getBattlePhyDod());
		// Example: base 0.9, hit 300/10 = 30, dodge 100/10 = 10, so 0.9 + 0.2 = 1.1, clamped to 1.
		return clamp(c.getBattleDodgy() + (hit - dod) / 100);
	}

	/** 暴击率 = 基础暴击 + 暴击/暴击系数%，限定在[0,1] */
	public static double calcCritProb(FightUnit owner, FightUnit target) {
		GameConstants c = constants();
		boolean magic = isMagic(owner);
		double crit = owner.getAttr(magic ? "mc" : "pc") / (magic ? c.getBattleMagCri() : c.getBattlePhyCri());
		// Example: base 0.05, crit 200/20 = 10, so 0.05 + 0.1 = 0.15.
		return clamp(c.getBattleCritCoef0() + crit / 100);
	}

	/** 暴击伤害 */
	public static int calcCritHurt(int value) {
		// The product is truncated toward zero.
		return (int) (value * constants().getBattleCritHurtCoef());
	}

	/**
	 * 对目标造成伤害：防御中按比例减伤，伤害吸收盾先抵扣，结果记入行动上下文（行动结算时生效），并触发目标的防御阶段效果
	 * 
	 * @param damageHp 负数为扣血
	 * @return 防御阶段效果的战报
	 */
	public static List<ReportItem> onAttackEnemy(Context context, Action action, IEffect effect, FightUnit owner,
			FightUnit target, int damageHp, ReportItem r, RealDamage realDamage) {
		int damage = damageHp;
		if (damage < 0 && target.hasStatus(FightUnitStatus.DEFENCE)) {
			// Only losses are reduced. Example: -100 with a scale of 40 becomes -60; integer
			// division truncates toward zero.
			damage = damage * (100 - constants().getBattleDefenceHurtScale()) / 100;
		}
		double shield = target.getAttr("shield");
		if (damage < 0 && shield > 0) {
			// Example: damage -60 with shield 25 absorbs 25, leaving -35; with shield 100 it
			// absorbs all 60, leaving 0.
			int absorb = (int) Math.min(shield, -damage);
			target.updateAttr("shield", -absorb);
			damage += absorb;
			r.updateAttr(BattleDef.EffectValueType.HURT_SHIELD.getReportKey(), -absorb);
		}
		// The hp change goes to the context instead of the unit, so the target's hp is unchanged
		// when this returns.
		context.increaseValue(target, "hp", damage);
		r.updateAttr(BattleDef.EffectValueType.HP.getReportKey(), damage);
		if (realDamage != null) {
			// Stores the loss after the defence and shield reductions as a positive number.
			realDamage.setRealDamage(-damage);
		}
		List<ReportItem> result = new ArrayList<ReportItem>();
		if (action == null) {
			// Without an action, no defence-phase effects run.
			return result;
		}
		// Each effect is checked with isVaild before execute, since execute itself does not check
		// phases; null results are skipped.
		for (IEffect e : target.getEffectsForExec(BattleDef.Phase.ACTION_DEFENCE)) {
			if (e.isVaild(BattleDef.Phase.ACTION_DEFENCE, action)) {
				List<ReportItem> items = e.execute(BattleDef.Phase.ACTION_DEFENCE, action);
				if (items != null) {
					result.addAll(items);
				}
			}
		}
		return result;
	}

	private static double clamp(double prob) {
		return Math.max(0, Math.min(1, prob));
	}

	private static GameConstants constants() {
		return Globals.getGameConstants();
	}
}
