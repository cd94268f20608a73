/*
 * Pairs a partner template id with its remaining time as a long; neither value is checked.
 */
package com.elsabex.lj.common.model.pet;

/**
 * 伙伴解锁信息
 */
public class PetFriendUnlockInfo {
	/** 伙伴模板id */
	private int tplId;
	/** 剩余时间 */
	private long leftTime;

	public int getTplId() {
		return tplId;
	}

	public void setTplId(int tplId) {
		this.tplId = tplId;
	}

	public long getLeftTime() {
		return leftTime;
	}

	public void setLeftTime(long leftTime) {
		this.leftTime = leftTime;
	}
}
