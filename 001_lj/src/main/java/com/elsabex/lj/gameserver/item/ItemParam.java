/*
 * Immutable value naming what to put into a bag: a template id, a count and whether the items are
 * bound, all fixed at construction.
 */
package com.elsabex.lj.gameserver.item;

/**
 * 要放入背包的道具：模板id、数量、是否绑定
 */
public class ItemParam {
	private final int templateId;
	private final int count;
	private final boolean bind;

	public ItemParam(int templateId, int count, boolean bind) {
		this.templateId = templateId;
		this.count = count;
		this.bind = bind;
	}

	public int getTemplateId() {
		return templateId;
	}

	public int getCount() {
		return count;
	}

	public boolean isBind() {
		return bind;
	}
}
