/*
 * Counterattack variant whose attack is the attacker's "pa" plus "ma" attributes times the
 * converted valueBase, plus the converted valueAdd once. It uses no skill level, attack-type flag
 * or pet-horse factor.
 */
package com.elsabex.lj.gameserver.battle.effect.impl.action;

import com.elsabex.lj.gameserver.battle.core.FightUnit;
import com.elsabex.lj.gameserver.battle.helper.EffectHelper;

public class DefenceAttackParam extends DefenceAttack{

	public DefenceAttackParam(int effectId) {
		super(effectId);
	}

	@Override
	protected int getAttackerAttack(FightUnit attacker, FightUnit defender) {
		double baseCoef = EffectHelper.int2Double((int) getEffectTpl().getValueBase());
		double attack =  attacker.getAttr("pa")+attacker.getAttr("ma");
		double skillCoef = EffectHelper.int2Double(getEffectTpl().getValueAdd());
		int finalAtk = (int) ((baseCoef * attack + skillCoef ));
		return finalAtk;
	}

}
