/*
 * Runtime state of one cooldown queue: its end time, its open flag and the gold prices for opening
 * it and for clearing time. Remaining time and clearing cost are computed against the time service
 * on each call, and getCdQueueInfo copies them into a message object. Only type, index, open flag,
 * times and op counters go through the JSON string. Name, icon, threshold and prices must be set
 * separately after fromJsonStr.
 */
package com.elsabex.lj.gameserver.cd;

import com.elsabex.lj.gameserver.common.Globals;

import net.sf.json.JSONArray;

/**
 * 一个cd队列
 */
public class CdQueue {
	private CdTypeEnum cdType;
	private int index;
	private String name;
	private String icon;
	/** 阈值：剩余时间小于它才能再加时间 */
	private long cdTimeThreshold;
	private boolean opened;
	/** 开启该队列的花费 */
	private int addNeedGold;
	/** 每花费一次可消除的时间（毫秒） */
	private int killCdSpaceTime;
	/** 每次消除的花费 */
	private int killCdNeedGold;
	private long startTime;
	private long endTime;
	/** 最近一段时间内的操作次数 */
	private int opCount;
	private long lastOpTime;

	/** 剩余时间（毫秒），已结束为0 */
	public long getCurrTimeDiff() {
		// The difference is negative once the end time has passed, so it is clamped to 0.
		return Math.max(0, endTime - Globals.getTimeService().now());
	}

	/** 已开启且剩余时间小于阈值才能再加时间 */
	public boolean canAddTime() {
		// With a threshold of 600000 ms, a queue with 300000 ms left can take more time; one with
		// 600000 ms left cannot.
		return opened && getCurrTimeDiff() < cdTimeThreshold;
	}

	/** 消除当前剩余时间的花费，按消除次数向上取整 */
	public int getKillCurrTimeNeedGold() {
		long diff = getCurrTimeDiff();
		if (diff <= 0 || killCdSpaceTime <= 0) {
			return 0;
		}
		// Rounds up to whole clearing steps: 2500 ms left, 1000 ms per step and 5 gold per step
		// gives 3 steps, so 15 gold. A non-positive step length returns 0 instead of dividing by
		// zero.
		return (int) ((diff + killCdSpaceTime - 1) / killCdSpaceTime) * killCdNeedGold;
	}

	public void setTimes(long startTime, long endTime) {
		this.startTime = startTime;
		this.endTime = endTime;
	}

	public void addOpCount(int count) {
		opCount += count;
	}

	public CdQueueInfo getCdQueueInfo() {
		CdQueueInfo info = new CdQueueInfo();
		info.setCdType(cdType.getIndex());
		info.setIndex(index);
		info.setName(name);
		info.setIcon(icon);
		info.setOpened(opened ? 1 : 0);
		// Left time and kill cost are snapshots taken when the info is built.
		info.setLeftTime(getCurrTimeDiff());
		info.setCdTimeThreshold(cdTimeThreshold);
		info.setAddNeedGold(addNeedGold);
		info.setKillNeedGold(getKillCurrTimeNeedGold());
		return info;
	}

	/** 存库的运行时数据 */
	public String toJsonStr() {
		JSONArray arr = new JSONArray();
		// Positions 0 to 6 must stay in this order, because fromJsonStr reads them back by index.
		arr.add(cdType.getIndex());
		arr.add(index);
		arr.add(opened ? 1 : 0);
		arr.add(startTime);
		arr.add(endTime);
		arr.add(opCount);
		arr.add(lastOpTime);
		return arr.toString();
	}

	public void fromJsonStr(String json) {
		JSONArray arr = JSONArray.fromObject(json);
		// The type is resolved by its index. Fields not stored in the array keep their current
		// values.
		cdType = CdTypeEnum.valueOf(arr.getInt(0));
		index = arr.getInt(1);
		opened = arr.getInt(2) == 1;
		startTime = arr.getLong(3);
		endTime = arr.getLong(4);
		opCount = arr.getInt(5);
		lastOpTime = arr.getLong(6);
	}

	public CdTypeEnum getCdType() {
		return cdType;
	}

	public void setCdType(CdTypeEnum cdType) {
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

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public long getCdTimeThreshold() {
		return cdTimeThreshold;
	}

	public void setCdTimeThreshold(long cdTimeThreshold) {
		this.cdTimeThreshold = cdTimeThreshold;
	}

	public boolean isOpened() {
		return opened;
	}

	public void setOpened(boolean opened) {
		this.opened = opened;
	}

	public int getAddNeedGold() {
		return addNeedGold;
	}

	public void setAddNeedGold(int addNeedGold) {
		this.addNeedGold = addNeedGold;
	}

	public void setKillCdSpaceTime(int killCdSpaceTime) {
		this.killCdSpaceTime = killCdSpaceTime;
	}

	public void setKillCdNeedGold(int killCdNeedGold) {
		this.killCdNeedGold = killCdNeedGold;
	}

	public long getStartTime() {
		return startTime;
	}

	public long getEndTime() {
		return endTime;
	}

	public int getOpCount() {
		return opCount;
	}

	public void setOpCount(int opCount) {
		this.opCount = opCount;
	}

	public long getLastOpTime() {
		return lastOpTime;
	}

	public void setLastOpTime(long lastOpTime) {
		this.lastOpTime = lastOpTime;
	}
}
