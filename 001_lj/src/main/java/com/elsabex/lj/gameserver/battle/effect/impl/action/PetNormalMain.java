/*
 * Computes the attack figure for a pet skill from three parts read off the effect template and the
 * attacker. Part one is a base coefficient times the base attack of the chosen kind. Part two is a
 * skill coefficient times the level. Part three is a pet-horse bonus used as a multiplier. The
 * base attack kind comes from the template flags, not from the attacker.
 */
package com.elsabex.lj.gameserver.battle.effect.impl.action;

import com.elsabex.lj.gameserver.battle.core.FightUnit;
import com.elsabex.lj.gameserver.battle.helper.BattleCalculateHelper;
import com.elsabex.lj.gameserver.battle.helper.EffectHelper;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.pet.PetDef;

/**
 * 最终攻击附加值 valueBase：基础攻击基础值 valueAdd：技能系数
 */
public class PetNormalMain extends AttackCoef {

	public PetNormalMain(int effectId) {
		super(effectId);
	}

	@Override
	protected int getAttackerAttack(FightUnit attacker, FightUnit defender) {
		// 第一部分 基础攻击基础系数 * 基础攻击
		double baseCoef = EffectHelper.int2Double((int) getEffectTpl().getValueBase());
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
		// Embedded effects scale with their own effect level; otherwise the owning skill's level
		// is used.
		int skillLevel = isEmbedEffect() ? getEffectLevel() : getSkillLevel();

		// 第三部分 骑宠驱策
		boolean isPetHorseAdd = attacker.getPetHorseAddMap().containsValue(skillId);
		// Only when this skill id appears among the values of the attacker's pet-horse map is
		// part3 the converted final skill value times the pet-horse skill level; otherwise part3
		// is 0 and the multiplier below is exactly 1.
		double part3 = isPetHorseAdd ? EffectHelper
				.int2Double(Globals.getTemplateCacheService().getBattleTemplateCache()
						.getFinalSkillValue(attacker.getPetHorseSkillLevel(), attacker.getPetHorseAddTpl(attacker, skillId)))
				* attacker.getPetHorseSkillLevel()
				: 0;
		// Example with converted values baseCoef 1.5, baseAttack 200, skillCoef 10, level 3, part3
		// 0.2: (300 + 30) * 1.2 = 396, truncated to an int.
		int finalAtk = (int) ((baseCoef * baseAttack + skillCoef * skillLevel) * (1 + part3));
		return finalAtk;
	}

}
