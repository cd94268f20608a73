/*
 * Mutable row for one player who can be invited to a team: role id, name, job, level and template
 * id. Nothing here checks any value.
 */
package com.elsabex.lj.common.model.team;

/**
 * 可邀请的玩家信息
 */
public class TeamInvitePlayerInfo {
	/** 角色id */
	private long uuid;
	/** 名字 */
	private String name;
	/** 职业 */
	private int jobTypeId;
	/** 等级 */
	private int level;
	/** 模板id */
	private int tplId;

	public long getUuid() {
		return uuid;
	}

	/**
	 * Named uuid but typed long; it holds the role id, not a string uuid like MailInfo's.
	 */
	public void setUuid(long uuid) {
		this.uuid = uuid;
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

	public int getTplId() {
		return tplId;
	}

	public void setTplId(int tplId) {
		this.tplId = tplId;
	}
}
