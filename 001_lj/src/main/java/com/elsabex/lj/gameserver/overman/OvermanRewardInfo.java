/*
 * Plain carrier pairing a reward tier with its claimed flag, matching the 1-or-0 values Overman
 * returns for a tier's claim state.
 */
package com.elsabex.lj.gameserver.overman;

/**
 * 奖励档位及是否已领取
 */
public class OvermanRewardInfo {
	/** 奖励档位 */
	private int index;
	/** 1为已领取 */
	private int hadget;

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public int getHadget() {
		return hadget;
	}

	public void setHadget(int hadget) {
		this.hadget = hadget;
	}
}
