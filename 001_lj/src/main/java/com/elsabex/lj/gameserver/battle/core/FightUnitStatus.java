package com.elsabex.lj.gameserver.battle.core;

/**
 * Bit flags in a long, so a unit can hold several statuses at once by OR-ing them; NORMAL is 0,
 * meaning no bits are set.
 */
public interface FightUnitStatus {

	/** 正常 */
	long NORMAL = 0x0000000000000000;

	/** 死亡 */
	long DEAD = 0x0000000000000001;

	/** 不能攻击、逃跑、技能攻击、法宝攻击、召唤....也必须放在防止被抓定格后 */
	long DISABLE = 0x0000000000000002;

	/** 普通攻击NA */
	long FORBID_NORMAL = 0x0000000000000004;

	/** 技能攻击SA *also 结阵 */
	long FORBID_SKILL = 0x0000000000000008;

	/** 被抓 */
	long BE_CAUGHT = 0x0000000000000010;

	/** 防御中 */
	long DEFENCE = 0x0000000000000020;

	/** 开启灵宝界面 */
	long NBDZT = 0x0000000000000040;

	/** 混乱 */
	long CHAOS = 0x0000000000000080;

	/** 逃跑 */
	long ESCAPE = 0x0000000000000100;

	/** 死亡飞行 */
	long DEAD_FLY = 0x0000000000000200;
}
