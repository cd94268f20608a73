/*
 * Holds one building record of a corps (type, level, upgrade finish time) and round-trips it
 * through a JSON object with keys buildType, level and upgradeTime. The corps id is not written to
 * the JSON, so fromJson takes it from the caller. getCurLevel uses the corps service to answer for
 * any building type of the same corps.
 */
package com.elsabex.lj.gameserver.corps.model;

import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.corps.CorpsDef;

import net.sf.json.JSONObject;

/**
 * 军团建筑数据
 */
public class CorpsBuildData {

	/** 所属军团id */
	private long corpsId;
	/** 建筑类型 */
	private int buildType;
	/** 建筑等级 */
	private int level;
	/** 升级完成时间, 0表示未在升级 */
	private long upgradeTime;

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

	/** 本建筑记录的等级 */
	public int getRawLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	/**
	 * 所属军团中某类建筑的当前等级, 聚义厅等级即军团等级
	 */
	public int getCurLevel(int type) {
		// When the corps cannot be found, only this record is used: a level 3 record of type 2
		// returns 3 for type 2 and 0 for any other type.
		Corps corps = Globals.getCorpsService().getCorpsById(corpsId);
		if (corps == null) {
			return type == buildType ? level : 0;
		}
		// For the JUYI type the corps level is returned and no building record is consulted.
		if (type == CorpsDef.BuildType.JUYI.getIndex()) {
			return corps.getLevel();
		}
		CorpsBuildData data = corps.getCorpsBuildingByType(type);
		return data == null ? 0 : data.getRawLevel();
	}

	public long getUpgradeTime() {
		return upgradeTime;
	}

	public void setUpgradeTime(long upgradeTime) {
		this.upgradeTime = upgradeTime;
	}

	public JSONObject toJson() {
		JSONObject obj = new JSONObject();
		obj.put("buildType", buildType);
		obj.put("level", level);
		obj.put("upgradeTime", upgradeTime);
		return obj;
	}

	public static CorpsBuildData fromJson(long corpsId, JSONObject obj) {
		CorpsBuildData data = new CorpsBuildData();
		data.corpsId = corpsId;
		data.buildType = obj.getInt("buildType");
		data.level = obj.getInt("level");
		data.upgradeTime = obj.getLong("upgradeTime");
		return data;
	}
}
