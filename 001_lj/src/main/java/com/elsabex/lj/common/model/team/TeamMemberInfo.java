/*
 * Mutable row for one team member: role id, template id, leader and friend flags, name, job,
 * level, position, state and weapon id. The flags are ints, not booleans. Nothing here stops two
 * members in the same team from both claiming to lead or sharing a position.
 */
package com.elsabex.lj.common.model.team;

/**
 * 队员信息
 */
public class TeamMemberInfo {
	/** 角色id */
	private long uuid;
	/** 模板id */
	private int tplId;
	/** 是否队长 */
	private int isLeader;
	/** 是否好友 */
	private int isFriend;
	/** 名字 */
	private String name;
	/** 职业 */
	private int jobTypeId;
	/** 等级 */
	private int level;
	/** 站位 */
	private int position;
	/** 状态 */
	private int status;
	/** 武器id */
	private int equipWeaponId;

	public long getUuid() {
		return uuid;
	}

	public void setUuid(long uuid) {
		this.uuid = uuid;
	}

	public int getTplId() {
		return tplId;
	}

	public void setTplId(int tplId) {
		this.tplId = tplId;
	}

	public int getIsLeader() {
		return isLeader;
	}

	/**
	 * Nothing here forces exactly one leader among a team's member rows.
	 */
	public void setIsLeader(int isLeader) {
		this.isLeader = isLeader;
	}

	public int getIsFriend() {
		return isFriend;
	}

	public void setIsFriend(int isFriend) {
		this.isFriend = isFriend;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getJobTypeId() {
		return jobTypeId;
	}

	public void setJobTypeId(int jobTypeId) {
		this.jobTypeId = jobTypeId;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public int getPosition() {
		return position;
	}

	/**
	 * Any int is stored; uniqueness within a team is left to the writer.
	 */
	public void setPosition(int position) {
		this.position = position;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public int getEquipWeaponId() {
		return equipWeaponId;
	}

	/**
	 * Only the weapon's id is kept, not the whole item.
	 */
	public void setEquipWeaponId(int equipWeaponId) {
		this.equipWeaponId = equipWeaponId;
	}
}
