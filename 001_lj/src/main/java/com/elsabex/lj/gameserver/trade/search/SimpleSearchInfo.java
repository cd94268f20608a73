/*
 * Search criteria that filter trade listings by a single sub-tag id, which is fixed at
 * construction.
 */
package com.elsabex.lj.gameserver.trade.search;

/**
 * 按二级标签搜索
 */
public class SimpleSearchInfo extends SearchInfo {

	/** 二级标签 */
	private final int subTagId;

	public SimpleSearchInfo(int subTagId) {
		this.subTagId = subTagId;
	}

	public int getSubTagId() {
		return subTagId;
	}
}
