/*
 * Mutable record of one red envelope claim: the claimer's id and name, the amount received and the
 * time it was opened.
 */
package com.elsabex.lj.common.model.corps;

/**
 * 领取红包的信息
 */
public class OpenRedEnveloperInfo {
	/** 领取者id */
	private long recId;
	/** 领取者名字 */
	private String recName;
	/** 领到的金额 */
	private int bonus;
	/** 领取时间 */
	private long openTime;

	public long getRecId() {
		return recId;
	}

	public void setRecId(long recId) {
		this.recId = recId;
	}

	public String getRecName() {
		return recName;
	}

	public void setRecName(String recName) {
		this.recName = recName;
	}

	public int getBonus() {
		return bonus;
	}

	/**
	 * The amount is an int, unlike the long amount in CurrencyInfo.
	 */
	public void setBonus(int bonus) {
		this.bonus = bonus;
	}

	public long getOpenTime() {
		return openTime;
	}

	public void setOpenTime(long openTime) {
		this.openTime = openTime;
	}
}
