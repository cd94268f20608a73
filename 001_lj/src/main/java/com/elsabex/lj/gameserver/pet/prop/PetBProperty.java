/*
 * Fixed-size array of the twelve secondary stats, indexed 1 to 12. _SIZE is 13 so that index 12
 * fits and slot 0 stays unused, matching the 1-based PetPropArray layout.
 */
package com.elsabex.lj.gameserver.pet.prop;

/**
 * 宠物二级属性（战斗属性）
 */
public class PetBProperty extends PetPropArray {
	/** 血量上限 */
	public static final int HP = 1;
	/** 蓝量上限 */
	public static final int MP = 2;
	/** 寿命上限 */
	public static final int LIFE = 3;
	/** 物理攻击 */
	public static final int PHYSICAL_ATTACK = 4;
	/** 物理防御 */
	public static final int PHYSICAL_ARMOR = 5;
	/** 法术攻击 */
	public static final int MAGIC_ATTACK = 6;
	/** 法术防御 */
	public static final int MAGIC_ARMOR = 7;
	/** 速度 */
	public static final int SPEED = 8;
	/** 命中 */
	public static final int HIT = 9;
	/** 闪避 */
	public static final int DODGE = 10;
	/** 暴击 */
	public static final int CRIT = 11;
	/** 抗暴 */
	public static final int ANTI_CRIT = 12;
	/**
	 * PetFightPowerTemplate requires exactly _SIZE - 1 = 12 coefficients, so adding a stat here
	 * also changes what that check accepts.
	 */
	public static final int _SIZE = 13;

	public PetBProperty() {
		super(_SIZE);
	}
}
