/*
 * Sets up a round from its owning battle by passing the battle's six unit collections (attackers,
 * defenders, and the dead and escaped units of each side) to the setters inherited from
 * RoundLogic.
 */
package com.elsabex.lj.gameserver.battle.core;

import com.elsabex.lj.gameserver.battle.logic.RoundLogic;

/**
 * 一个回合，与所属战斗共用双方的单位集合
 */
public class Round extends RoundLogic {

	public Round(IFightConfig config) {
		super(config);
	}

	@Override
	public void initialize(IBattle owner) {
		setAttackers(owner.getAttackers());
		setDefenders(owner.getDefenders());
		setDeadAttackers(owner.getDeadAttackers());
		setDeadDefenders(owner.getDeadDefenders());
		setEscapeAttackers(owner.getEscapeAttackers());
		setEscapeDefenders(owner.getEscapeDefenders());
	}
}
