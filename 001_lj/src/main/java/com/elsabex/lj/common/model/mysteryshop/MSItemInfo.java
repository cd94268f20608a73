/*
 * Mutable pair of a mystery-shop item id and its purchase state, kept as an int with no checks.
 */
package com.elsabex.lj.common.model.mysteryshop;

/**
 * 神秘商店物品信息
 */
public class MSItemInfo {
	/** 商品id */
	private int id;
	/** 购买状态 */
	private int buyState;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getBuyState() {
		return buyState;
	}

	public void setBuyState(int buyState) {
		this.buyState = buyState;
	}
}
