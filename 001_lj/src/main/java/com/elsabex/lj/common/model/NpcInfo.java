/*
 * Mutable record of one NPC placed on a map, holding its id, template, map position, owning
 * activity, creation time and current battle.
 */
package com.elsabex.lj.common.model;

/**
 * 地图上的npc信息
 */
public class NpcInfo {
	/** 唯一id */
	private String uuid;
	/** npc模板id */
	private int npcId;
	/** 地图id */
	private int mapId;
	/** x坐标 */
	private int x;
	/** y坐标 */
	private int y;
	/** 所属活动类型 */
	private int activityType;
	/** 创建时间 */
	private long createTime;
	/** 所在战斗id，0为不在战斗中 */
	private int battleId;

	/** 是否在战斗中 */
	public boolean isInBattle() {
		// A battle id of 0 means not in battle, so any other value, negative included, counts as
		// in battle.
		return battleId != 0;
	}

	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public int getNpcId() {
		return npcId;
	}

	public void setNpcId(int npcId) {
		this.npcId = npcId;
	}

	public int getMapId() {
		return mapId;
	}

	public void setMapId(int mapId) {
		this.mapId = mapId;
	}

	public int getX() {
		return x;
	}

	public void setX(int x) {
		this.x = x;
	}

	public int getY() {
		return y;
	}

	public void setY(int y) {
		this.y = y;
	}

	public int getActivityType() {
		return activityType;
	}

	public void setActivityType(int activityType) {
		this.activityType = activityType;
	}

	public long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}

	public int getBattleId() {
		return battleId;
	}

	/**
	 * Setting 0 takes the NPC out of battle as far as isInBattle is concerned.
	 */
	public void setBattleId(int battleId) {
		this.battleId = battleId;
	}
}
