/*
 * AttackCoef effect whose attack is (valueBase coef × base attack + valueAdd × level) × (1 +
 * pet-horse factor). It also clamps how many targets it hits. getTargetNum bounds the template's
 * target count by the converted extraCoef1 and by a floor of 1.
 */
package com.elsabex.lj.gameserver.battle.effect.impl.action;

import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.gameserver.battle.core.FightUnit;
import com.elsabex.lj.gameserver.battle.helper.BattleCalculateHelper;
import com.elsabex.lj.gameserver.battle.helper.EffectHelper;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.pet.PetDef;

/**
 * 基础物理主动效果
 * 
 * <pre>
 * 打击人数不超过extraCoef1，且至少为1。
 * </pre>
 * 
 */
public class Fumo2Main extends AttackCoef {

	public Fumo2Main(int effectId) {
		super(effectId);
	}

	@Override
	protected int getAttackerAttack(FightUnit attacker, FightUnit defender) {
		double baseCoef = EffectHelper.int2Double((int) getEffectTpl().getValueBase());
		double skillLevelCoef = EffectHelper.int2Double(getEffectTpl().getValueAdd());
		double baseAttack = 0;
		boolean isDefault = getEffectTpl().isDefaultAttack();
		boolean isStrength = getEffectTpl().isPhsicalAttack();
		boolean isMagic = getEffectTpl().isMagicAttack();
		// The default-attack flag is checked first, then physical, then magic. If none is set,
		// base attack is 0.
		if (isDefault) {
			baseAttack = BattleCalculateHelper.getBaseAttack(attacker);
		} else if (isStrength) {
			baseAttack = BattleCalculateHelper.getBaseAttackByType(attacker, PetDef.PetAttackType.STRENGTH);
		} else if (isMagic) {
			baseAttack = BattleCalculateHelper.getBaseAttackByType(attacker, PetDef.PetAttackType.INTELLECT);
		}
		
		final double part1=(baseCoef * baseAttack);
		final double part2=skillLevelCoef * (isEmbedEffect() ? getEffectLevel() : getSkillLevel());
		
		//计算神兽的系数
		final boolean isPetHorseAdd = attacker.getPetHorseAddMap().containsValue(skillId);
		final double part3 = isPetHorseAdd ? EffectHelper.int2Double(Globals.getTemplateCacheService().getBattleTemplateCache().getFinalSkillValue(attacker.getPetHorseSkillLevel(), 
				attacker.getPetHorseAddTpl(attacker, skillId)))*attacker.getPetHorseSkillLevel():0;
		
		final int finalAtk = (int) ((part1 + part2)* (1+part3));
		return finalAtk;
	}
	
	/**
	 * 获取打击人数
	 * 
	 * @param owner 攻击方
	 * @return 打击人数
	 */
	@Override
	protected int getTargetNum(FightUnit owner) {
		double max = EffectHelper.int2Double(getEffectTpl().getExtraCoef1());
		double num = getEffectTpl().getTargetNum();
		// The lower bound is applied last, so it wins. A count of 5 with a maximum of 3.0 gives 3.
		// A maximum of 0.5 first lowers the count to 0.5, then the floor raises it to 1 and logs
		// an error. The int cast truncates any fraction.
		if (num > max) {
			num = max;
		}
		if (num < 1) {
			num = 1;
			Loggers.battleLogger.error("targetNum is less than 1!");
		}
		return (int) num;
	}

}
