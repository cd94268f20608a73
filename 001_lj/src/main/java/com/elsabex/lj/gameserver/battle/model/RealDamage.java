/*
 * Holds one integer damage amount for a battle, and toString prints it as RealDamage
 * [realDamage=N].
 */
package com.elsabex.lj.gameserver.battle.model;

/**
 * 战斗中的真实伤害
 * 
 * 
 */
public class RealDamage {
	/** 伤害数值 */
	private int realDamage;

	public int getRealDamage() {
		return realDamage;
	}

	public void setRealDamage(int realDamage) {
		this.realDamage = realDamage;
	}

	public String toString() {
		return "RealDamage [realDamage=" + realDamage + "]";
	}

}
