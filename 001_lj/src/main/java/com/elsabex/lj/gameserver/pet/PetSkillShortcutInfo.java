/*
 * Holds a pet skill shortcut as a slot index and a skill id, and converts it to and from a compact
 * JSON object keyed "1" and "2". toJson and fromJson use the same key constants, so the two stay
 * in step; for example index 3 and skill 1001 become an object mapping "1" to 3 and "2" to 1001.
 */
package com.elsabex.lj.gameserver.pet;

import com.elsabex.lj.core.util.JsonUtils;

import net.sf.json.JSONObject;

public class PetSkillShortcutInfo {
	public static final String INDEX_KEY = "1";
	public static final String SKILL_ID_KEY = "2";
	
	private int index;
	private int skillId;
	
	public PetSkillShortcutInfo(){	
	}
	
	public PetSkillShortcutInfo(int index, int skillId) {
		this.index = index;
		this.skillId = skillId;
	}

	public int getIndex() {
		return index;
	}
	public void setIndex(int index) {
		this.index = index;
	}
	public int getSkillId() {
		return skillId;
	}
	public void setSkillId(int skillId) {
		this.skillId = skillId;
	}

	public String toJson() {
		JSONObject json = new JSONObject();
		json.put(INDEX_KEY, getIndex());
		json.put(SKILL_ID_KEY, getSkillId());
		return json.toString();
	}
	
	/**
	 * Returns null for a null or empty string, or when the parsed object has no entries; otherwise
	 * both fields are filled through JsonUtils.getInt.
	 */
	public static PetSkillShortcutInfo fromJson(final String jsonStr) {
		if(jsonStr == null || jsonStr.isEmpty()) {
			return null;
		}
		
		JSONObject json = JSONObject.fromObject(jsonStr);
		
		if (json == null || json.isEmpty() || json.isNullObject()) {
			return null;
		}
		
		PetSkillShortcutInfo data = new PetSkillShortcutInfo();
		
		data.setIndex(JsonUtils.getInt(json, INDEX_KEY));
		data.setSkillId(JsonUtils.getInt(json, SKILL_ID_KEY));

		return data;
	}

	@Override
	public String toString() {
		return "PetSkillShortcutInfo [index=" + index + ", skillId=" + skillId
				+ "]";
	}
	
	
}
