/*
 * Mutable record of one featured activity: its id and type, icon, name and description, log lines,
 * name and title icons, start and end times, a countdown with its text, self and target info with
 * a display mode, and int flags for newness, unclaimed rewards, recent opening or closing and
 * hiding. No field depends on another, so callers must keep the times and the countdown consistent
 * themselves.
 */
package com.elsabex.lj.common.model.goodactivity;

/**
 * 精彩活动信息
 */
public class GoodActivityInfo {
	/** 活动id */
	private long activityId;
	/** 活动类型 */
	private int typeId;
	/** 图标 */
	private String icon;
	/** 名字 */
	private String name;
	/** 描述 */
	private String desc;
	/** 日志 */
	private String[] logList;
	/** 名字图标 */
	private int nameIcon;
	/** 标题图标 */
	private int titleIcon;
	/** 开始时间 */
	private long startTime;
	/** 结束时间 */
	private long endTime;
	/** 是否新活动 */
	private int isNew;
	/** 是否有未领奖励 */
	private int hasUnGotBonus;
	/** 倒计时 */
	private long countDownTime;
	/** 倒计时描述 */
	private String countDownTimeDesc;
	/** 自身信息 */
	private String selfInfo;
	/** 目标信息 */
	private String targetInfo;
	/** 目标显示方式 */
	private int showTargetType;
	/** 是否刚开启 */
	private int isRecentOpen;
	/** 是否刚关闭 */
	private int isRecentClose;
	/** 是否需要隐藏 */
	private int needHide;

	public long getActivityId() {
		return activityId;
	}

	/**
	 * The activity id is a long, while the type is an int.
	 */
	public void setActivityId(long activityId) {
		this.activityId = activityId;
	}

	public int getTypeId() {
		return typeId;
	}

	public void setTypeId(int typeId) {
		this.typeId = typeId;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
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

	public String[] getLogList() {
		return logList;
	}

	/**
	 * The log array is stored by reference and may be null, so callers see any later changes to
	 * it.
	 */
	public void setLogList(String[] logList) {
		this.logList = logList;
	}

	public int getNameIcon() {
		return nameIcon;
	}

	public void setNameIcon(int nameIcon) {
		this.nameIcon = nameIcon;
	}

	public int getTitleIcon() {
		return titleIcon;
	}

	public void setTitleIcon(int titleIcon) {
		this.titleIcon = titleIcon;
	}

	public long getStartTime() {
		return startTime;
	}

	/**
	 * Start and end times are longs stored as given; nothing here checks that the start comes
	 * before the end.
	 */
	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}

	public long getEndTime() {
		return endTime;
	}

	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}

	public int getIsNew() {
		return isNew;
	}

	/**
	 * isNew, hasUnGotBonus, isRecentOpen, isRecentClose and needHide are all int flags rather than
	 * booleans.
	 */
	public void setIsNew(int isNew) {
		this.isNew = isNew;
	}

	public int getHasUnGotBonus() {
		return hasUnGotBonus;
	}

	public void setHasUnGotBonus(int hasUnGotBonus) {
		this.hasUnGotBonus = hasUnGotBonus;
	}

	public long getCountDownTime() {
		return countDownTime;
	}

	/**
	 * The countdown value and its description text are separate fields, so updating one leaves the
	 * other unchanged until it is set too.
	 */
	public void setCountDownTime(long countDownTime) {
		this.countDownTime = countDownTime;
	}

	public String getCountDownTimeDesc() {
		return countDownTimeDesc;
	}

	public void setCountDownTimeDesc(String countDownTimeDesc) {
		this.countDownTimeDesc = countDownTimeDesc;
	}

	public String getSelfInfo() {
		return selfInfo;
	}

	public void setSelfInfo(String selfInfo) {
		this.selfInfo = selfInfo;
	}

	public String getTargetInfo() {
		return targetInfo;
	}

	public void setTargetInfo(String targetInfo) {
		this.targetInfo = targetInfo;
	}

	public int getShowTargetType() {
		return showTargetType;
	}

	/**
	 * showTargetType selects how targetInfo is shown; its values are not defined in this class.
	 */
	public void setShowTargetType(int showTargetType) {
		this.showTargetType = showTargetType;
	}

	public int getIsRecentOpen() {
		return isRecentOpen;
	}

	public void setIsRecentOpen(int isRecentOpen) {
		this.isRecentOpen = isRecentOpen;
	}

	public int getIsRecentClose() {
		return isRecentClose;
	}

	public void setIsRecentClose(int isRecentClose) {
		this.isRecentClose = isRecentClose;
	}

	public int getNeedHide() {
		return needHide;
	}

	public void setNeedHide(int needHide) {
		this.needHide = needHide;
	}
}
