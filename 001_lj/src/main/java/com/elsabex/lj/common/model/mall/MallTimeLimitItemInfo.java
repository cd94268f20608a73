/*
 * Mutable holder for one time-limited mall item: its id, a price object, remaining valid time,
 * stock, remaining purchases for the buyer, and a marks value. Stock and the purchase limit are
 * separate counters, and nothing here keeps either from going below zero.
 */
package com.elsabex.lj.common.model.mall;

import com.elsabex.lj.common.model.CurrencyInfo;

/**
 * 商城限时物品信息
 */
public class MallTimeLimitItemInfo {
	/** 商品id */
	private int mallItemId;
	/** 价格 */
	private CurrencyInfo price;
	/** 剩余有效时间 */
	private long validPeriod;
	/** 库存 */
	private int stock;
	/** 剩余可购买数量 */
	private int limitPurchaseNum;
	/** 标记 */
	private int marks;

	public int getMallItemId() {
		return mallItemId;
	}

	public void setMallItemId(int mallItemId) {
		this.mallItemId = mallItemId;
	}

	public CurrencyInfo getPrice() {
		return price;
	}

	/**
	 * Keeps the CurrencyInfo reference itself, so changing that object later also changes this
	 * item's price.
	 */
	public void setPrice(CurrencyInfo price) {
		this.price = price;
	}

	public long getValidPeriod() {
		return validPeriod;
	}

	public void setValidPeriod(long validPeriod) {
		this.validPeriod = validPeriod;
	}

	public int getStock() {
		return stock;
	}

	public void setStock(int stock) {
		this.stock = stock;
	}

	public int getLimitPurchaseNum() {
		return limitPurchaseNum;
	}

	public void setLimitPurchaseNum(int limitPurchaseNum) {
		this.limitPurchaseNum = limitPurchaseNum;
	}

	public int getMarks() {
		return marks;
	}

	public void setMarks(int marks) {
		this.marks = marks;
	}
}
