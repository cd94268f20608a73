/*
 * Mutable holder for one role's id, name, level, sex and country. Each getter returns whatever its
 * setter last stored, with no checks on range or null. Until a setter runs, the numbers read zero
 * and the name reads null.
 */
package com.elsabex.lj.common.model.human;

/**
 * 角色信息
 */
public class HumanInfo {
	/** 角色id */
	private long roleUUID;
	/** 名字 */
	private String name;
	/** 等级 */
	private int level;
	/** 性别 */
	private int sex;
	/** 国家 */
	private int country;

	public long getRoleUUID() {
		return roleUUID;
	}

	/**
	 * Any long is accepted, including zero or a negative id; nothing here checks that the id is
	 * unique.
	 */
	public void setRoleUUID(long roleUUID) {
		this.roleUUID = roleUUID;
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

	public int getSex() {
		return sex;
	}

	public void setSex(int sex) {
		this.sex = sex;
	}

	public int getCountry() {
		return country;
	}

	public void setCountry(int country) {
		this.country = country;
	}
}
