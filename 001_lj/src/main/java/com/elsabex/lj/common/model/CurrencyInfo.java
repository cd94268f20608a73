/*
 * Pairs a currency type with an amount; the amount is a long, so it can hold totals beyond int
 * range.
 */
package com.elsabex.lj.common.model;

/**
 * 货币信息
 */
public class CurrencyInfo {
	/** 货币类型 */
	private int currencyType;
	/** 数量 */
	private long num;

	/**
	 * The no-argument form leaves both type and amount at 0.
	 */
	public CurrencyInfo() {
	}

	public CurrencyInfo(int currencyType, long num) {
		this.currencyType = currencyType;
		this.num = num;
	}

	public int getCurrencyType() {
		return currencyType;
	}

	public void setCurrencyType(int currencyType) {
		this.currencyType = currencyType;
	}

	public long getNum() {
		return num;
	}

	public void setNum(long num) {
		this.num = num;
	}
}
