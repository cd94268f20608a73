/*
 * Deals damage through AttackCoef and then heals the attacker by a share of the damage dealt.
 * getAttackerAttack uses the same three-part formula as the pet skills. afterDamageNotDead is
 * called with the real damage after a hit that leaves the target alive. It records the heal for
 * the owner in the action context and adds a report item for the owner.
 */
package com.elsabex.lj.gameserver.battle.effect.impl.action;

import com.elsabex.lj.gameserver.battle.core.Action;
import com.elsabex.lj.gameserver.battle.core.BattleDef;
import com.elsabex.lj.gameserver.battle.core.Context;
import com.elsabex.lj.gameserver.battle.core.FightUnit;
import com.elsabex.lj.gameserver.battle.helper.BattleCalculateHelper;
import com.elsabex.lj.gameserver.battle.helper.EffectHelper;
import com.elsabex.lj.gameserver.battle.helper.TargetHelper;
import com.elsabex.lj.gameserver.battle.report.ReportItem;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.pet.PetDef;

import java.util.List;

/**
 * 造成伤害，并按照比例加血到自己身上
 */
public class SuckAttack extends AttackCoef {

	public SuckAttack(int effectId) {
		super(effectId);
	}

	@Override
	protected int getAttackerAttack(FightUnit attacker, FightUnit defender) {
		// 第一部分 基础攻击基础系数 * 基础攻击
		double baseCoef = EffectHelper.int2Double((int) getEffectTpl().getValueBase());
		// Embedded effects use the effect level; otherwise the owning skill's level.
		int skillLevel = isEmbedEffect() ? getEffectLevel() : getSkillLevel();
		double baseAttack = 0;
		boolean isDefault = getEffectTpl().isDefaultAttack();
		boolean isStrength = getEffectTpl().isPhsicalAttack();
		boolean isMagic = getEffectTpl().isMagicAttack();
		if (isDefault) {
			baseAttack = BattleCalculateHelper.getBaseAttack(attacker);
		} else {
			if (isStrength) {
				baseAttack = BattleCalculateHelper.getBaseAttackByType(attacker, PetDef.PetAttackType.STRENGTH);
			} else if (isMagic) {
				baseAttack = BattleCalculateHelper.getBaseAttackByType(attacker, PetDef.PetAttackType.INTELLECT);
			}
		}

		// 第二部分 技能基础加值系数 * 技能等级
		double skillCoef = EffectHelper.int2Double(getEffectTpl().getValueAdd());

		// 第三部分 骑宠驱策
		boolean isPetHorseAdd = attacker.getPetHorseAddMap().containsValue(skillId);
		// part3 is nonzero only when this skill id is among the attacker's pet-horse map values.
		double part3 = isPetHorseAdd ? EffectHelper
				.int2Double(Globals.getTemplateCacheService().getBattleTemplateCache()
						.getFinalSkillValue(attacker.getPetHorseSkillLevel(), attacker.getPetHorseAddTpl(attacker, skillId)))
				* attacker.getPetHorseSkillLevel()
				: 0;
		// Example: baseCoef 1.0, baseAttack 300, skillCoef 8, level 5, part3 0: (300 + 40) * 1 =
		// 340.
		int finalAtk = (int) ((baseCoef * baseAttack + skillCoef * skillLevel) * (1 + part3));
		return finalAtk;
	}

	/**
	 * The heal is tied to this hook, so it runs only for hits where the target stays alive.
	 */
	@Override
	protected void afterDamageNotDead(Action action, FightUnit target, FightUnit owner, int realDamage, List<ReportItem> content, int preCostValue) {
		Context context = action.getContext();

		// Without a resolved target no heal is recorded.
		if (TargetHelper.targetNotFound(action, this)) {
			return;
		}

		// 补血的值是基于当前伤害的一个倍数的方式
		ReportItem item = ReportItem.valueOf(owner, this);
		// The damage sign is dropped first; e.g. realDamage -250 with a converted coefficient 0.5
		// heals 125.
		int value = (int) (Math.abs(realDamage) * EffectHelper.int2Double(getEffectTpl().getValueCoef()));
		BattleDef.EffectValueType evType = this.getEffectTpl().getEffectValueType();
		// Keyed on the owner rather than the target, so the heal lands on the attacker.
		context.put(owner, EffectHelper.getAttrKey(owner, evType), value); // 记录效果结果到上下文
		item.updateAttr(EffectHelper.getReportAttrKey(owner, evType), value);
		content.add(item);

		if (content.isEmpty()) {
			return;
		}
	}

}
