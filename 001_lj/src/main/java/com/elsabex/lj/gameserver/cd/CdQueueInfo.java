/*
 * Flat carrier of one cd queue's display values. CdQueue.getCdQueueInfo fills it with the enum's
 * index as the type, the open flag as 1 or 0, and the left time and kill cost computed at fill
 * time. It has no logic; every field has a plain getter and setter.
 */
package com.elsabex.lj.gameserver.cd;

/**
 * cd队列信息，用于通信
 */
public class CdQueueInfo {
	private int cdType;
	private int index;
	private String name;
	private String icon;
	/** 是否开启，1开启 */
	private int opened;
	/** 剩余时间（毫秒） */
	private long leftTime;
	/**
	 * More time can be added only while the remaining time is below this value, as
	 * CdQueue.canAddTime checks.
	 */
	private long cdTimeThreshold;
	/** 开启该队列的花费 */
	private int addNeedGold;
	/** 消除当前cd的花费 */
	private int killNeedGold;

	public int getCdType() {
		return cdType;
	}

	public void setCdType(int cdType) {
		this.cdType = cdType;
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public int getOpened() {
		return opened;
	}

	public void setOpened(int opened) {
		this.opened = opened;
	}

	public long getLeftTime() {
		return leftTime;
	}

	public void setLeftTime(long leftTime) {
		this.leftTime = leftTime;
	}

	public long getCdTimeThreshold() {
		return cdTimeThreshold;
	}

	public void setCdTimeThreshold(long cdTimeThreshold) {
		this.cdTimeThreshold = cdTimeThreshold;
	}

	public int getAddNeedGold() {
		return addNeedGold;
	}

	public void setAddNeedGold(int addNeedGold) {
		this.addNeedGold = addNeedGold;
	}

	public int getKillNeedGold() {
		return killNeedGold;
	}

	public void setKillNeedGold(int killNeedGold) {
		this.killNeedGold = killNeedGold;
	}
}
