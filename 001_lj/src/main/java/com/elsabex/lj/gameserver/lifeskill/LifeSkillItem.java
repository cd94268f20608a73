/*
 * Holds one life skill of a player, its level, layer and proficiency, and converts it to and from
 * a JSON object so it can be saved with the character.
 */
package com.elsabex.lj.gameserver.lifeskill;

import net.sf.json.JSONObject;

/**
 * 玩家的一个生活技能：等级、层数、熟练度
 */
public class LifeSkillItem {

	private final int skillId;
	private int level;
	private int layer;
	private long proficiency;

	public LifeSkillItem(int skillId, int level, int layer, long proficiency) {
		this.skillId = skillId;
		this.level = level;
		this.layer = layer;
		this.proficiency = proficiency;
	}

	public int getSkillId() {
		return skillId;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public int getLayer() {
		return layer;
	}

	public void setLayer(int layer) {
		this.layer = layer;
	}

	public long getProficiency() {
		return proficiency;
	}

	public void setProficiency(long proficiency) {
		this.proficiency = proficiency;
	}

	/**
	 * The keys are id, level, layer and pro; fromJson reads the same four keys, so renaming one
	 * here must be matched there.
	 */
	public JSONObject toJson() {
		JSONObject json = new JSONObject();
		json.put("id", skillId);
		json.put("level", level);
		json.put("layer", layer);
		json.put("pro", proficiency);
		return json;
	}

	public static LifeSkillItem fromJson(JSONObject json) {
		// Proficiency is read as a long to match its field, while the other three are read as
		// ints.
		return new LifeSkillItem(json.getInt("id"), json.getInt("level"), json.getInt("layer"), json.getLong("pro"));
	}
}
