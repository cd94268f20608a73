/*
 * A plain value holder for an arena opponent or top-list entry: role id, rank, name, level and
 * template id, settable through a full constructor or setters. ArenaService fills it from the
 * role's current arena rank and offline snapshot.
 */
package com.elsabex.lj.gameserver.arena.model;

/**
 * 竞技场对手（也用于排行榜），名字等取自玩家离线快照
 */
public class ArenaOpponent {
	private long roleId;
	/** 发起挑战时的排名 */
	private int rank;
	private String name;
	private int level;
	private int tplId;

	public ArenaOpponent() {
	}

	public ArenaOpponent(long roleId, int rank, String name, int level, int tplId) {
		this.roleId = roleId;
		this.rank = rank;
		this.name = name;
		this.level = level;
		this.tplId = tplId;
	}

	public long getRoleId() {
		return roleId;
	}

	public void setRoleId(long roleId) {
		this.roleId = roleId;
	}

	public int getRank() {
		return rank;
	}

	public void setRank(int rank) {
		this.rank = rank;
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

	public int getTplId() {
		return tplId;
	}

	public void setTplId(int tplId) {
		this.tplId = tplId;
	}
}
