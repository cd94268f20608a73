/*
 * Plain holder for one level's experience figures. requireExp is a boxed Long that may stay null,
 * while sumExp is a primitive that defaults to 0.
 */
package com.elsabex.lj.gameserver.exp.model;

/**
 * 某一等级的经验信息
 */
public class ExpLevelInfo {
	/** 等级 */
	private int level;
	/** 升到下一级所需经验 */
	private Long requireExp;
	/** 到达该级累计所需经验 */
	private long sumExp;

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public Long getRequireExp() {
		return requireExp;
	}

	public void setRequireExp(Long requireExp) {
		this.requireExp = requireExp;
	}

	public long getSumExp() {
		return sumExp;
	}

	public void setSumExp(long sumExp) {
		this.sumExp = sumExp;
	}
}
