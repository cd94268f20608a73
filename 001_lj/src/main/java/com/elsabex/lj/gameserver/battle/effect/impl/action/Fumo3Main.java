/*
 * AttackCoef effect whose attack scales with how much hp the attacker is missing. The missing
 * share of max hp raises the usual base-plus-level attack. If extraCoef1 is exactly 1, the share
 * lowers it instead. The pet-horse factor is applied last as a separate multiplier.
 */
package com.elsabex.lj.gameserver.battle.effect.impl.action;

import com.elsabex.lj.gameserver.battle.core.FightUnit;
import com.elsabex.lj.gameserver.battle.helper.BattleCalculateHelper;
import com.elsabex.lj.gameserver.battle.helper.EffectHelper;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.pet.PetDef;

/**
 * 基础物理主动效果
 * 
 * <pre>
 * 攻击力按攻击方当前失血比例加成。
 * </pre>
 * 
 */
public class Fumo3Main extends AttackCoef {

	public Fumo3Main(int effectId) {
		super(effectId);
	}

	@Override
	protected int getAttackerAttack(FightUnit attacker, FightUnit defender) {
		double baseCoef = EffectHelper.int2Double((int) getEffectTpl().getValueBase());
		double baseAttack = 0;
		boolean isDefault = getEffectTpl().isDefaultAttack();
		boolean isStrength = getEffectTpl().isPhsicalAttack();
		boolean isMagic = getEffectTpl().isMagicAttack();
		if (isDefault) {
			baseAttack = BattleCalculateHelper.getBaseAttack(attacker);
		} else if (isStrength) {
			baseAttack = BattleCalculateHelper.getBaseAttackByType(attacker, PetDef.PetAttackType.STRENGTH);
		} else if (isMagic) {
			baseAttack = BattleCalculateHelper.getBaseAttackByType(attacker, PetDef.PetAttackType.INTELLECT);
		}
		
		double valueAdd = EffectHelper.int2Double(getEffectTpl().getValueAdd());
		int skillLevel = isEmbedEffect() ? getEffectLevel() : getSkillLevel();
		// Uses the absolute difference, so hp above max also counts as a positive share.
		double part2 =  Math.abs(attacker.getAttr("hp_max").doubleValue() - attacker.getAttr("hp").doubleValue());//当前失血量
		double part3 = attacker.getAttr("hp_max");
		double part4 = part2 / part3;
		//extraCoef1为1时按失血比例减少
		if (getEffectTpl().getExtraCoef1() == 1) {
			part4 = -part4;
		}
		
		//计算神兽的系数
		final boolean isPetHorseAdd = attacker.getPetHorseAddMap().containsValue(skillId);
		final double part5 = isPetHorseAdd ? EffectHelper.int2Double(Globals.getTemplateCacheService().getBattleTemplateCache().getFinalSkillValue(attacker.getPetHorseSkillLevel(), 
				attacker.getPetHorseAddTpl(attacker, skillId)))*attacker.getPetHorseSkillLevel():0;
		
		// Example: max hp 1000 and hp 600 give a share of 0.4. The multiplier is then 1.4, or 0.6
		// when extraCoef1 is 1. So 1000 base damage becomes 1400 or 600 before the pet-horse
		// factor.
		int finalAtk = (int) ((baseCoef * baseAttack + valueAdd * skillLevel) * (1 + part4) * (1 + part5));
		return finalAtk;
	}

}
