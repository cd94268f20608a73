/*
 * Fixed-size float array of pet primary stats. Slots 1 to 5 hold the five base values and slots 6
 * to 10 their growths, giving a size of 11 with slot 0 unused.
 */
package com.elsabex.lj.gameserver.pet.prop;

/**
 * 宠物一级属性：1-5为力量、敏捷、智力、信仰、耐力，6-10为对应的成长
 */
public class PetAProperty extends PetPropArray {
	public static final int _BEGIN = 0;
	/** 力量 */
	public static final int STRENGTH = 1;
	/** 敏捷 */
	public static final int AGILITY = 2;
	/** 智力 */
	public static final int INTELLECT = 3;
	/** 信仰 */
	public static final int FAITH = 4;
	/** 耐力 */
	public static final int STAMINA = 5;
	/** 成长，属性i的成长为i + 5 */
	public static final int GROWTH_OFFSET = 5;
	public static final int _END = 10;
	public static final int _SIZE = _END + 1;

	public PetAProperty() {
		super(_SIZE);
	}
}
