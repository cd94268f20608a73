package com.elsabex.lj.gameserver.prize;

/**
 * Prize type codes are short constants, and each type needs its own distinct value.
 */
public interface PrizeDef {

	/** 中奖类型 - 礼包码 */
	public static final short PRIZE_TYPE_PLATFORM = 1;
	/** 中奖类型 - GM发放 */
	public static final short PRIZE_TYPE_GM = 2;
}
