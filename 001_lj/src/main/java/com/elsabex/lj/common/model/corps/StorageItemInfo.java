/*
 * One slot in corps storage: the item template id, the quantity and the slot index within storage,
 * all ints that stay 0 until set.
 */
package com.elsabex.lj.common.model.corps;

/**
 * 军团仓库物品信息
 */
public class StorageItemInfo {
	/** 物品模板id */
	private int tempId;
	/** 数量 */
	private int num;
	/** 在仓库中的位置 */
	private int index;

	public int getTempId() {
		return tempId;
	}

	public void setTempId(int tempId) {
		this.tempId = tempId;
	}

	public int getNum() {
		return num;
	}

	public void setNum(int num) {
		this.num = num;
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}
}
