/*
 * Level and current-level exp of one cultivation skill. toJson and loadJson turn these two values
 * into a JSON object and back, using the keys "level" and "exp".
 */
package com.elsabex.lj.gameserver.corpscultivate.model;

import net.sf.json.JSONObject;

/**
 * 修炼技能记录
 */
public class CulSkillRecord {

	/** 修炼等级 */
	private int level;
	/** 当前等级的经验 */
	private long exp;

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public long getExp() {
		return exp;
	}

	public void setExp(long exp) {
		this.exp = exp;
	}

	public String toJson() {
		JSONObject obj = new JSONObject();
		obj.put("level", level);
		obj.put("exp", exp);
		return obj.toString();
	}

	public void loadJson(String json) {
		JSONObject obj = JSONObject.fromObject(json);
		// optInt and optLong give 0 when a key is absent, so a partial string loads as level 0 or
		// exp 0 rather than failing.
		level = obj.optInt("level");
		exp = obj.optLong("exp");
	}
}
