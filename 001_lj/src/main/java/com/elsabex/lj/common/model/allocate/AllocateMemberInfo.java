/*
 * Mutable record of one member taking part in an item allocation, holding corps id, role id,
 * score, name, level, power and corps job, plus the items that member holds after the allocation.
 */
package com.elsabex.lj.common.model.allocate;

/**
 * 参与分配的成员信息
 */
public class AllocateMemberInfo {
	/** 军团id */
	private long corpsId;
	/** 角色id */
	private long roleId;
	/** 积分 */
	private int score;
	/** 名字 */
	private String playerName;
	/** 等级 */
	private int playerLevel;
	/** 战斗力 */
	private int playerPower;
	/** 军团职位 */
	private int corpsJob;
	/** 分配后的物品 */
	private AllocateItemInfo[] afterAllocateItemInfos;

	public long getCorpsId() {
		return corpsId;
	}

	public void setCorpsId(long corpsId) {
		this.corpsId = corpsId;
	}

	/**
	 * Role id and corps id are both longs, matching the corps records in this package.
	 */
	public long getRoleId() {
		return roleId;
	}

	public void setRoleId(long roleId) {
		this.roleId = roleId;
	}

	public int getScore() {
		return score;
	}

	public void setScore(int score) {
		this.score = score;
	}

	public String getPlayerName() {
		return playerName;
	}

	public void setPlayerName(String playerName) {
		this.playerName = playerName;
	}

	public int getPlayerLevel() {
		return playerLevel;
	}

	public void setPlayerLevel(int playerLevel) {
		this.playerLevel = playerLevel;
	}

	public int getPlayerPower() {
		return playerPower;
	}

	public void setPlayerPower(int playerPower) {
		this.playerPower = playerPower;
	}

	public int getCorpsJob() {
		return corpsJob;
	}

	public void setCorpsJob(int corpsJob) {
		this.corpsJob = corpsJob;
	}

	public AllocateItemInfo[] getAfterAllocateItemInfos() {
		return afterAllocateItemInfos;
	}

	/**
	 * Stores the array reference itself, so later changes to the caller's array show through the
	 * getter; it is null until set.
	 */
	public void setAfterAllocateItemInfos(AllocateItemInfo[] afterAllocateItemInfos) {
		this.afterAllocateItemInfos = afterAllocateItemInfos;
	}
}
