/*
 * One allocation line: an item id and its count, both ints that stay 0 until set.
 */
package com.elsabex.lj.common.model.allocate;

/**
 * 分配物品信息
 */
public class AllocateItemInfo {
	/** 物品id */
	private int itemId;
	/** 数量 */
	private int num;

	public int getItemId() {
		return itemId;
	}

	public void setItemId(int itemId) {
		this.itemId = itemId;
	}

	public int getNum() {
		return num;
	}

	public void setNum(int num) {
		this.num = num;
	}
}
