/*
 * Mutable summary of one corps: its id, name and level, four leader fields, current and maximum
 * member counts, country, rank, QQ group, notice, whether an application was already made, and the
 * functions available on it. Every field is set on its own, and nothing ties currMemNum to
 * maxMemNum or rank to other corps.
 */
package com.elsabex.lj.common.model.corps;

/**
 * 军团简要信息
 */
public class SimpleCorpsInfo {
	/** 军团id */
	private long corpsId;
	/** 军团名 */
	private String name;
	/** 等级 */
	private int level;
	/** 团长名 */
	private String presidentName;
	/** 团长id */
	private long presidentId;
	/** 团长等级 */
	private int presidentLevel;
	/** 团长模板id */
	private int presidentTplId;
	/** 当前成员数 */
	private int currMemNum;
	/** 最大成员数 */
	private int maxMemNum;
	/** 国家 */
	private int country;
	/** 排名 */
	private int rank;
	/** qq群 */
	private String qq;
	/** 公告 */
	private String notice;
	/** 是否已申请 */
	private int isApplied;
	/** 可执行功能列表 */
	private CorpsFuncInfo[] corpsFuncInfoList;

	public long getCorpsId() {
		return corpsId;
	}

	public void setCorpsId(long corpsId) {
		this.corpsId = corpsId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public String getPresidentName() {
		return presidentName;
	}

	public void setPresidentName(String presidentName) {
		this.presidentName = presidentName;
	}

	/**
	 * The leader is described by four separate fields (name, id, level and template id) rather
	 * than one nested object, so all four must be set together to stay consistent.
	 */
	public long getPresidentId() {
		return presidentId;
	}

	public void setPresidentId(long presidentId) {
		this.presidentId = presidentId;
	}

	public int getPresidentLevel() {
		return presidentLevel;
	}

	public void setPresidentLevel(int presidentLevel) {
		this.presidentLevel = presidentLevel;
	}

	public int getPresidentTplId() {
		return presidentTplId;
	}

	public void setPresidentTplId(int presidentTplId) {
		this.presidentTplId = presidentTplId;
	}

	public int getCurrMemNum() {
		return currMemNum;
	}

	public void setCurrMemNum(int currMemNum) {
		this.currMemNum = currMemNum;
	}

	public int getMaxMemNum() {
		return maxMemNum;
	}

	public void setMaxMemNum(int maxMemNum) {
		this.maxMemNum = maxMemNum;
	}

	public int getCountry() {
		return country;
	}

	public void setCountry(int country) {
		this.country = country;
	}

	public int getRank() {
		return rank;
	}

	public void setRank(int rank) {
		this.rank = rank;
	}

	public String getQq() {
		return qq;
	}

	/**
	 * The QQ group is held as a string, not a number.
	 */
	public void setQq(String qq) {
		this.qq = qq;
	}

	public String getNotice() {
		return notice;
	}

	public void setNotice(String notice) {
		this.notice = notice;
	}

	public int getIsApplied() {
		return isApplied;
	}

	/**
	 * isApplied is an int flag, and the class does not limit its values.
	 */
	public void setIsApplied(int isApplied) {
		this.isApplied = isApplied;
	}

	public CorpsFuncInfo[] getCorpsFuncInfoList() {
		return corpsFuncInfoList;
	}

	/**
	 * Stores the array reference itself, so later edits to the caller's array show through
	 * getCorpsFuncInfoList.
	 */
	public void setCorpsFuncInfoList(CorpsFuncInfo[] corpsFuncInfoList) {
		this.corpsFuncInfoList = corpsFuncInfoList;
	}
}
