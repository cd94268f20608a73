/*
 * Describes one bag slot: the bag and slot index say where it is, and the rest say what lies
 * there, who wears it, how many there are and whether it is bound. Every field is a plain int or
 * long with no checks, so an empty slot still carries its bag and index.
 */
package com.elsabex.lj.common.model.item;

/**
 * 背包格子中的物品信息，模板id为0表示空格子
 */
public class ItemInfo {
	/** 背包类型 */
	private int bagId;
	/** 格子索引 */
	private int index;
	/** 穿戴者id，未穿戴为0 */
	private long wearerId;
	/** 模板id */
	private int templateId;
	/** 数量 */
	private int count;
	/** 是否绑定 1是 0否 */
	private int bind;

	public int getBagId() {
		return bagId;
	}

	public void setBagId(int bagId) {
		this.bagId = bagId;
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public long getWearerId() {
		return wearerId;
	}

	public void setWearerId(long wearerId) {
		this.wearerId = wearerId;
	}

	public int getTemplateId() {
		return templateId;
	}

	public void setTemplateId(int templateId) {
		this.templateId = templateId;
	}

	public int getCount() {
		return count;
	}

	/**
	 * Nothing keeps the count positive or ties it to the template id; an empty slot can still hold
	 * a stale count unless the writer resets it.
	 */
	public void setCount(int count) {
		this.count = count;
	}

	public int getBind() {
		return bind;
	}

	public void setBind(int bind) {
		this.bind = bind;
	}
}
