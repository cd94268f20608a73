/*
 * Plain holder for one activity entry sent to the client. GCActivityList writes its fields in a
 * fixed order: id, state, name, description, time description, icon and VIP flag. State and the
 * VIP flag are raw ints whose meanings this class does not define.
 */
package com.elsabex.lj.gameserver.activity;

/**
 * 发给客户端的活动信息
 */
public class ActivityInfo {
	/** 活动id */
	private int activityId;
	/** 活动状态 */
	private int state;
	/** 名称 */
	private String name;
	/** 描述 */
	private String desc;
	/** 时间描述 */
	private String timeDesc;
	/** 图标 */
	private int icon;
	/** 是否vip活动 */
	private int isVip;

	public int getActivityId() {
		return activityId;
	}

	public void setActivityId(int activityId) {
		this.activityId = activityId;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public String getTimeDesc() {
		return timeDesc;
	}

	public void setTimeDesc(String timeDesc) {
		this.timeDesc = timeDesc;
	}

	public int getIcon() {
		return icon;
	}

	public void setIcon(int icon) {
		this.icon = icon;
	}

	public int getIsVip() {
		return isVip;
	}

	/**
	 * Kept as an int so that it serializes with writeInteger, like the other numeric fields.
	 */
	public void setIsVip(int isVip) {
		this.isVip = isVip;
	}
}
