/*
 * Mutable record for one friend relation entry: the role's long id, name, country, level, avatar
 * picture and optional QQ info.
 */
package com.elsabex.lj.common.model;

import com.elsabex.lj.common.model.human.QQInfo;

/**
 * 好友关系信息
 */
public class RelationInfo {
	/** 角色id */
	private long uuid;
	/** 名字 */
	private String name;
	/** 国家 */
	private int country;
	/** 等级 */
	private int level;
	/** 头像 */
	private int pic;
	/** qq信息 */
	private QQInfo qqInfo;

	/**
	 * The role id here is a long, unlike the string role ids used in ChatInfo.
	 */
	public long getUuid() {
		return uuid;
	}

	public void setUuid(long uuid) {
		this.uuid = uuid;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getCountry() {
		return country;
	}

	public void setCountry(int country) {
		this.country = country;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public int getPic() {
		return pic;
	}

	public void setPic(int pic) {
		this.pic = pic;
	}

	public QQInfo getQqInfo() {
		return qqInfo;
	}

	/**
	 * The QQ info is stored by reference and stays null unless it is set.
	 */
	public void setQqInfo(QQInfo qqInfo) {
		this.qqInfo = qqInfo;
	}
}
