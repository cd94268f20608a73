/*
 * Supplies the attack figure for a plain attack: the constructor takes the normal-attack effect id
 * from the battle template cache, and getAttackerAttack picks the attacker's base attack by its
 * own normal-attack type id rather than by the effect template. The rest of the damage flow comes
 * from AttackCoef.
 */
package com.elsabex.lj.gameserver.battle.effect.impl.action;

import com.elsabex.lj.gameserver.battle.core.Action;
import com.elsabex.lj.gameserver.battle.core.FightUnit;
import com.elsabex.lj.gameserver.battle.helper.BattleCalculateHelper;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.pet.PetDef;

/**
 * 普通攻击效果
 */
public class NormalAttack extends AttackCoef {

	public NormalAttack() {
		super(Globals.getTemplateCacheService().getBattleTemplateCache().getNormalAttackEffectId());
	}

	/**
	 * Takes no action for a target that survives the hit.
	 */
	protected void afterDamageNotDead(Action action, FightUnit target) {
	}

	@Override
	protected int getAttackerAttack(FightUnit attacker, FightUnit defender) {
		// Stays 0 when the attacker's type id matches none of DEFAULT, STRENGTH or INTELLECT, so
		// the attack figure becomes 0.
		double baseAttack = 0;
		boolean isDefault = attacker.getNormalAttackTypeId() == PetDef.PetAttackType.DEFAULT.getIndex();
		boolean isStrength = attacker.getNormalAttackTypeId() == PetDef.PetAttackType.STRENGTH.getIndex();
		boolean isMagic = attacker.getNormalAttackTypeId() == PetDef.PetAttackType.INTELLECT.getIndex();
		if (isDefault) {
			baseAttack = BattleCalculateHelper.getBaseAttack(attacker);
		} else {
			if (isStrength) {
				baseAttack = BattleCalculateHelper.getBaseAttackByType(attacker, PetDef.PetAttackType.STRENGTH);
			} else if (isMagic) {
				baseAttack = BattleCalculateHelper.getBaseAttackByType(attacker, PetDef.PetAttackType.INTELLECT);
			}
		}
		// The fractional part is truncated, not rounded.
		return (int) baseAttack;
	}

}
