/*
 * Mutable record of one corps building: the owning corps id, the building type, its level and the
 * remaining upgrade countdown.
 */
package com.elsabex.lj.common.model.corps;

/**
 * 军团建筑信息
 */
public class CorpsBuildingInfo {
	/** 军团id */
	private long corpsId;
	/** 建筑类型 */
	private int buildType;
	/** 建筑等级 */
	private int buildingLevel;
	/** 升级剩余时间 */
	private long upgradeCountDownTime;

	public long getCorpsId() {
		return corpsId;
	}

	public void setCorpsId(long corpsId) {
		this.corpsId = corpsId;
	}

	public int getBuildType() {
		return buildType;
	}

	public void setBuildType(int buildType) {
		this.buildType = buildType;
	}

	public int getBuildingLevel() {
		return buildingLevel;
	}

	public void setBuildingLevel(int buildingLevel) {
		this.buildingLevel = buildingLevel;
	}

	public long getUpgradeCountDownTime() {
		return upgradeCountDownTime;
	}

	/**
	 * The countdown is a long holding remaining time rather than an end moment; it is stored
	 * exactly as given.
	 */
	public void setUpgradeCountDownTime(long upgradeCountDownTime) {
		this.upgradeCountDownTime = upgradeCountDownTime;
	}
}
