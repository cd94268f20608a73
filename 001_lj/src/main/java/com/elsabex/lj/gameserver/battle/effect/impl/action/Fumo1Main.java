/*
 * Attack formula for an AttackCoef effect that scales with how far the attacker's attribute
 * exceeds the defender's. Both units supply the attribute chosen by the template's value type.
 * Their ratio is capped at the converted extraCoef1 and weighted by valueCoef. The result is added
 * to the valueBase multiplier of the base attack. The skill-level term and the pet-horse factor
 * are then applied as in the sibling effects.
 */
package com.elsabex.lj.gameserver.battle.effect.impl.action;

import com.elsabex.lj.gameserver.battle.core.BattleDef;
import com.elsabex.lj.gameserver.battle.core.FightUnit;
import com.elsabex.lj.gameserver.battle.helper.BattleCalculateHelper;
import com.elsabex.lj.gameserver.battle.helper.EffectHelper;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.pet.PetDef;

/**
 * 基础物理主动效果
 * 
 * <pre>
 * 攻击力按攻击方与防御方对应属性的比值加成，比值最大为extraCoef1。
 * </pre>
 *
 * 
 */
public class Fumo1Main extends AttackCoef {

	public Fumo1Main(int effectId){
		super(effectId);
	}
	
	@Override
	protected int getAttackerAttack(FightUnit attacker, FightUnit defender) {
		BattleDef.EffectValueType evType=getEffectTpl().getEffectValueType();
		double atkAttrMax = EffectHelper.getAttrByEffectValueType(attacker, evType);//攻击方取值
		double defAttrMax = EffectHelper.getAttrByEffectValueType(defender, evType);//防御方取值
		// There is only an upper bound. If the defender's value is 0, the ratio is infinite and is
		// capped to the maximum. If both values are 0, the ratio is NaN, which passes the cap
		// check and makes the final cast give 0.
		double attrPercent = (double)atkAttrMax/(double)defAttrMax;//攻击方比防御方
		double max = EffectHelper.int2Double(getEffectTpl().getExtraCoef1());
		if (attrPercent > max ) {
			attrPercent = max;//比值最大为extraCoef1
		}
		double extCoef = EffectHelper.int2Double(getEffectTpl().getValueCoef());
		double baseCoef = EffectHelper.int2Double((int) getEffectTpl().getValueBase());
		double skillLevelCoef = EffectHelper.int2Double( getEffectTpl().getValueAdd());
		
		double baseAttack = 0;
		boolean isDefault = getEffectTpl().isDefaultAttack();
		boolean isStrength = getEffectTpl().isPhsicalAttack();
		boolean isMagic = getEffectTpl().isMagicAttack();
		
		if (isDefault) {
			baseAttack = BattleCalculateHelper.getBaseAttack(attacker);//需要带入的攻击力
		} else if (isStrength) {
			baseAttack = BattleCalculateHelper.getBaseAttackByType(attacker, PetDef.PetAttackType.STRENGTH);
		} else if (isMagic) {
			baseAttack = BattleCalculateHelper.getBaseAttackByType(attacker, PetDef.PetAttackType.INTELLECT);
		}
		
		// Example: attributes 150 to 100 give 1.5, capped at 1.2. With valueCoef 0.5 and valueBase
		// 1.0, this gives 1.6 × 1000 = 1600. Adding level 10 × 5 gives 1650 before the pet-horse
		// factor.
		final double part1=(attrPercent * extCoef + baseCoef)* baseAttack;
		final double part2=(isEmbedEffect() ? getEffectLevel() : getSkillLevel()) * skillLevelCoef;
		
		//计算神兽的系数
		final boolean isPetHorseAdd = attacker.getPetHorseAddMap().containsValue(skillId);
		final double part3 = isPetHorseAdd ? EffectHelper.int2Double(Globals.getTemplateCacheService().getBattleTemplateCache().getFinalSkillValue(attacker.getPetHorseSkillLevel(), 
				attacker.getPetHorseAddTpl(attacker, skillId)))*attacker.getPetHorseSkillLevel():0;
		
		final int finalAtk = (int) ((part1 + part2)* (1+part3));
		return finalAtk;
	}

}
