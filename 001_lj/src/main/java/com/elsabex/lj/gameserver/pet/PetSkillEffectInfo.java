/*
 * One effect slot on a leader skill: the owning skill id, the template id of the effect item
 * embedded in it, and that effect's level and experience. An item id of 0 marks a slot that is
 * open but empty. getJsonStr and fromJsonStr turn a slot into a JSON string keyed by small
 * integers and back. The setters let callers change a slot in place rather than replace it.
 */
package com.elsabex.lj.gameserver.pet;

import com.elsabex.lj.core.util.JsonUtils;

import net.sf.json.JSONObject;

/**
 * 技能上镶嵌的一个特效：特效道具、特效等级、经验；道具为0表示已开启的空位
 */
public class PetSkillEffectInfo {

	/**
	 * The integer keys 1 to 4 are both written by getJsonStr and read by fromJsonStr, so changing
	 * one makes stored strings unreadable.
	 */
	private static final int SKILL_ID_KEY = 1;
	private static final int ITEM_KEY = 2;
	private static final int LEVEL_KEY = 3;
	private static final int EXP_KEY = 4;

	private int skillId;
	private int effectItemTplId;
	private int effectLevel;
	private int effectExp;

	public PetSkillEffectInfo(int skillId, int effectItemTplId, int effectLevel, int effectExp) {
		this.skillId = skillId;
		this.effectItemTplId = effectItemTplId;
		this.effectLevel = effectLevel;
		this.effectExp = effectExp;
	}

	public int getSkillId() {
		return skillId;
	}

	public void setSkillId(int skillId) {
		this.skillId = skillId;
	}

	public int getEffectItemTplId() {
		return effectItemTplId;
	}

	public void setEffectItemTplId(int effectItemTplId) {
		this.effectItemTplId = effectItemTplId;
	}

	public int getEffectLevel() {
		return effectLevel;
	}

	public void setEffectLevel(int effectLevel) {
		this.effectLevel = effectLevel;
	}

	public int getEffectExp() {
		return effectExp;
	}

	public void setEffectExp(int effectExp) {
		this.effectExp = effectExp;
	}

	public String getJsonStr() {
		JSONObject json = new JSONObject();
		json.put(SKILL_ID_KEY, skillId);
		json.put(ITEM_KEY, effectItemTplId);
		json.put(LEVEL_KEY, effectLevel);
		json.put(EXP_KEY, effectExp);
		return json.toString();
	}

	/**
	 * 空串返回null
	 */
	public static PetSkillEffectInfo fromJsonStr(String jsonStr) {
		// Null and empty input both return null rather than an empty slot, so callers must
		// null-check the result.
		if (jsonStr == null || jsonStr.isEmpty()) {
			return null;
		}
		JSONObject json = JSONObject.fromObject(jsonStr);
		// Arguments are read in constructor order (skill, item, level, exp), matching the keys
		// written in getJsonStr.
		return new PetSkillEffectInfo(JsonUtils.getInt(json, SKILL_ID_KEY), JsonUtils.getInt(json, ITEM_KEY),
				JsonUtils.getInt(json, LEVEL_KEY), JsonUtils.getInt(json, EXP_KEY));
	}

	@Override
	public String toString() {
		return "PetSkillEffectInfo [skillId=" + skillId + ", effectItemTplId=" + effectItemTplId + ", effectLevel="
				+ effectLevel + ", effectExp=" + effectExp + "]";
	}
}
