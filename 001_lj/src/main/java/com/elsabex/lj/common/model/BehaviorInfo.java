/*
 * Mutable holder pairing a behavior type and index with the highest count done so far for that
 * behavior; it can be built empty and filled through setters, or filled at once by the
 * three-argument constructor.
 */
package com.elsabex.lj.common.model;

/**
 * 人物某一行为的描述信息
 */
public class BehaviorInfo {
	/** 行为类型 */
	private int bType;
	/** 行为编号 */
	private int bIndex;
	/** 现在这个行为已做的最大次数 */
	private int max;
	
	
	/**
	 * The no-argument form leaves all three ints at zero until the setters run.
	 */
	public BehaviorInfo() {}
	
	public BehaviorInfo(int bType, int bIndex, int max) {
		this.bType = bType;
		this.bIndex = bIndex;
		this.max = max;
	}

	public int getBType() {
		return bType;
	}

	public void setBType(int type) {
		bType = type;
	}

	public int getBIndex() {
		return bIndex;
	}

	public void setBIndex(int index) {
		bIndex = index;
	}

	public int getMax() {
		return max;
	}

	public void setMax(int max) {
		this.max = max;
	}
}
