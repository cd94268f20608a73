/*
 * Implements an attack whose strength grows with the number of curse debuffs on the target.
 * beforeCalcDamage, which the base loop calls for each hit target before preCost, counts the
 * target's bad buffs labelled CURSE into the shared field curseBuffNum. The overridden
 * getAttackerAttack then multiplies its attack formula by one plus a per-curse coefficient times
 * that count. The count therefore reflects only the most recent target processed.
 */
package com.elsabex.lj.gameserver.battle.effect.impl.action;

import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.gameserver.battle.core.BattleDef;
import com.elsabex.lj.gameserver.battle.core.FightUnit;
import com.elsabex.lj.gameserver.battle.effect.IEffect;
import com.elsabex.lj.gameserver.battle.helper.BattleCalculateHelper;
import com.elsabex.lj.gameserver.battle.helper.EffectHelper;
import com.elsabex.lj.gameserver.battle.report.ReportItem;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.pet.PetDef;

import java.util.ArrayList;
import java.util.List;

/**
 * 咀咒
 */
public class CurseAttack extends AttackCoef {

	/**
	 * Overwritten for every non-null target in beforeCalcDamage; a null target leaves the previous
	 * count in place.
	 */
	private int curseBuffNum;

	/**
	 * @param effectId
	 */
	public CurseAttack(int effectId) {
		super(effectId);
	}

	@Override
	protected int getAttackerAttack(FightUnit attacker, FightUnit defender) {
		double baseCoef = EffectHelper.int2Double((int) getEffectTpl().getValueBase());
		double baseAttack = 0.0;
		boolean isDefault = getEffectTpl().isDefaultAttack();
		boolean isStrength = getEffectTpl().isPhsicalAttack();
		boolean isMagic = getEffectTpl().isMagicAttack();
		// The template's default flag takes precedence over the physical and magic flags. If none
		// is set, baseAttack stays 0, and only the skill-level term contributes.
		if (isDefault) {
			baseAttack = BattleCalculateHelper.getBaseAttack(attacker);
		} else if (isStrength) {
			baseAttack = BattleCalculateHelper.getBaseAttackByType(attacker, PetDef.PetAttackType.STRENGTH);
		} else if (isMagic) {
			baseAttack = BattleCalculateHelper.getBaseAttackByType(attacker, PetDef.PetAttackType.INTELLECT);
		}
		double valueAdd = EffectHelper.int2Double(this.getEffectTpl().getValueAdd());
		// Embedded effects scale with their own effect level; otherwise the skill level is used.
		int skillLevel = isEmbedEffect() ? getEffectLevel() : getSkillLevel();

		double part2 = EffectHelper.int2Double(this.getEffectTpl().getExtraCoef1());
		// The mount bonus applies only when this skillId is among the values of the attacker's
		// pet-horse add map. In that case the final skill value is multiplied by the pet-horse
		// skill level.
		boolean isPetHorseAdd = attacker.getPetHorseAddMap().containsValue(skillId);
		double part3 = isPetHorseAdd ? EffectHelper.int2Double(Globals.getTemplateCacheService().getBattleTemplateCache()
				.getFinalSkillValue(attacker.getPetHorseSkillLevel(), attacker.getPetHorseAddTpl(attacker, skillId)))
				* attacker.getPetHorseSkillLevel() : 0;

		// For example, baseCoef 1.0, baseAttack 500, valueAdd 2.0 and skill level 10 give 520.
		// With part2 at 0.1 and 3 curses that becomes 520 × 1.3 = 676, and with part3 at 0 the
		// result stays 676 after truncation.
		int finalAtk = (int) ((baseCoef * baseAttack + valueAdd * skillLevel) * (1 + part2 * curseBuffNum) * (1 + part3));
		return finalAtk;
	}

	/**
	 * 根据对方负面buff情况，带入相应属性到攻击公式
	 */
	@Override
	protected List<ReportItem> beforeCalcDamage(FightUnit target) {

		if (target == null) {
			Loggers.battleLogger.error("target is null!");
			return null;
		}
		List<ReportItem> reportList = new ArrayList<ReportItem>();
		curseBuffNum = 0;
		List<IEffect> addEList = new ArrayList<IEffect>();
		// Iterates over a copy of the target's added effects. An effect counts only if it is a
		// buff, its template is marked bad and its extraCoef4 equals the CURSE label index.
		addEList.addAll(target.getAddEffectList());
		for (IEffect e : addEList) {
			if (e.isBuff() && e.getEffectTpl().isBad()
					&& e.getEffectTpl().getExtraCoef4() == BattleDef.BuffLabel.CURSE.getIndex()) {
				curseBuffNum++;
			}
		}
		return reportList;
	}

}
