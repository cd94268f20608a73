/*
 * A mutable holder for a single int damage value.
 */
package com.elsabex.lj.gameserver.battle.model;

/**
 * buff引起的伤害替换值
 */
public class BuffAddDamage {
	/** 伤害数值 */
	private int addDamage;

	public int getAddDamage() {
		return addDamage;
	}

	public void setAddDamage(int addDamage) {
		this.addDamage = addDamage;
	}
}
