/*
 * Mutable holder for four yellow-diamond values. The three "whether" flags are ints rather than
 * booleans, so callers compare them against whatever numbers the rest of the program writes.
 * Nothing ties the level to the flags: a non-zero level can sit beside a zero flag.
 */
package com.elsabex.lj.common.model.human;

/**
 * qq黄钻信息
 */
public class QQInfo {
	/** 是否黄钻 */
	private int isYellowVip;
	/** 黄钻等级 */
	private int yellowVipLevel;
	/** 是否年费黄钻 */
	private int isYellowYearVip;
	/** 是否豪华黄钻 */
	private int isYellowHighVip;

	public int getIsYellowVip() {
		return isYellowVip;
	}

	public void setIsYellowVip(int isYellowVip) {
		this.isYellowVip = isYellowVip;
	}

	public int getYellowVipLevel() {
		return yellowVipLevel;
	}

	public void setYellowVipLevel(int yellowVipLevel) {
		this.yellowVipLevel = yellowVipLevel;
	}

	public int getIsYellowYearVip() {
		return isYellowYearVip;
	}

	public void setIsYellowYearVip(int isYellowYearVip) {
		this.isYellowYearVip = isYellowYearVip;
	}

	public int getIsYellowHighVip() {
		return isYellowHighVip;
	}

	public void setIsYellowHighVip(int isYellowHighVip) {
		this.isYellowHighVip = isYellowHighVip;
	}
}
