/*
 * Holds a built experience table: whether level values are cumulative totals, the top level, and a
 * map from level number to its ExpLevelInfo. ExpService.createExpConfig fills it and addExp reads
 * it.
 */
package com.elsabex.lj.gameserver.exp.model;

import java.util.Map;

public class ExpConfigInfo {
	/** 是否累加配置 */
	private boolean isSum;
	/** 最大等级 */
	private int maxLevel;
	/** 各等级的经验配置 */
	private Map<Integer, ExpLevelInfo> expLevelConfigs;

	/**
	 * The level map is not set here and stays null until setExpLevelConfigs is called.
	 */
	public ExpConfigInfo(boolean isSum, int maxLevel) {
		super();
		this.isSum = isSum;
		this.maxLevel = maxLevel;
	}
	public boolean isSum() {
		return isSum;
	}
	public void setSum(boolean isSum) {
		this.isSum = isSum;
	}
	public int getMaxLevel() {
		return maxLevel;
	}
	public void setMaxLevel(int maxLevel) {
		this.maxLevel = maxLevel;
	}
	public Map<Integer, ExpLevelInfo> getExpLevelConfigs() {
		return expLevelConfigs;
	}
	public void setExpLevelConfigs(Map<Integer, ExpLevelInfo> expLevelConfigs) {
		this.expLevelConfigs = expLevelConfigs;
	}

}
