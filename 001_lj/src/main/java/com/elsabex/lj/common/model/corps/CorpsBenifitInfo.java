/*
 * Mutable record of a corps benefit state: the corps id, the contribution made last week and
 * whether the benefit can be claimed.
 */
package com.elsabex.lj.common.model.corps;

/**
 * 军团福利信息
 */
public class CorpsBenifitInfo {
	/** 军团id */
	private long corpsId;
	/** 上周贡献 */
	private int lastWeekContribution;
	/** 是否可领取 */
	private int canReceive;

	public long getCorpsId() {
		return corpsId;
	}

	public void setCorpsId(long corpsId) {
		this.corpsId = corpsId;
	}

	public int getLastWeekContribution() {
		return lastWeekContribution;
	}

	public void setLastWeekContribution(int lastWeekContribution) {
		this.lastWeekContribution = lastWeekContribution;
	}

	public int getCanReceive() {
		return canReceive;
	}

	/**
	 * canReceive is an int flag rather than a boolean.
	 */
	public void setCanReceive(int canReceive) {
		this.canReceive = canReceive;
	}
}
