/*
 * Holds one pet skill's state (id, level, last update time, talent flag, layer, proficiency and a
 * list of embedded effects) and turns it into a JSON string with small integer keys and back.
 * getJsonStr writes every field, and stores each effect as that effect's own JSON string inside an
 * array. fromJsonStr reads the fields back. It returns null for null or empty input, or when the
 * skill id has no SkillTemplate in the global template cache. On load, each embedded effect is
 * given the parent's skill id.
 */
package com.elsabex.lj.gameserver.pet;

import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.core.util.JsonUtils;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.skill.template.SkillTemplate;

import java.util.ArrayList;
import java.util.List;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

public class PetSkillInfo {

	/**
	 * 保存到json中的key
	 */
	private static int ID_KEY = 1;
	/**
	 * fromJsonStr reads strings from getJsonStr with these same numbers, so renumbering a key
	 * leaves that field unread in strings written before the change.
	 */
	private static int LEVEL_KEY = 2;
	private static int LAST_UPDATE_TIME_KEY = 3;
	private static int IS_TALENT_KEY = 4;
	private static int EMBED_EFFECT_KEY = 5;
	private static int LAYER_KEY = 6;
	private static int PROFICIENCY_KEY = 7;

	private int skillId;

	/**
	 * 技能等级
	 */
	private int level;

	/**
	 * 上一次升级日期
	 */
	private long lastUpdateTime;

	/**
	 * 是否为天赋技能
	 */
	private boolean isTalent;

	/**
	 * 重数
	 */
	private int layer;

	/**
	 * 熟练度
	 */
	private long proficiency;

	/**
	 * 镶嵌效果
	 */
	private List<PetSkillEffectInfo> embedEffectList = new ArrayList<PetSkillEffectInfo>();

	public PetSkillInfo(int skillId, int level, long lastUpdateTime, boolean isTalent) {
		this.skillId = skillId;
		this.level = level;
		this.lastUpdateTime = lastUpdateTime;
		this.isTalent = isTalent;
	}

	/**
	 * isTalent stays false, and layer and proficiency stay 0.
	 */
	public PetSkillInfo(int skillId, int level, long lastUpdateTime) {
		this.skillId = skillId;
		this.level = level;
		this.lastUpdateTime = lastUpdateTime;
	}

	/**
	 * The int proficiency widens to the long field, and isTalent stays false.
	 */
	public PetSkillInfo(int skillId, int level, long lastUpdateTime, int layer, int proficiency) {
		this.skillId = skillId;
		this.level = level;
		this.lastUpdateTime = lastUpdateTime;
		this.layer = layer;
		this.proficiency = proficiency;
	}

	/**
	 * Used only by fromJsonStr, which fills every field through the setters after checking the
	 * skill id.
	 */
	private PetSkillInfo() {
	}

	public int getSkillId() {
		return skillId;
	}

	public void setSkillId(int skillId) {
		this.skillId = skillId;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public long getLastUpdateTime() {
		return lastUpdateTime;
	}

	public void setLastUpdateTime(long lastUpdateTime) {
		this.lastUpdateTime = lastUpdateTime;
	}

	public boolean isTalent() {
		return isTalent;
	}

	public void setTalent(boolean isTalent) {
		this.isTalent = isTalent;
	}

	/**
	 * Returns the live list, so a caller's changes alter this skill's effects and what getJsonStr
	 * writes.
	 */
	public List<PetSkillEffectInfo> getEmbedEffectList() {
		return embedEffectList;
	}

	/**
	 * 向属性技能中添加嵌入特性
	 * 
	 * @param effectInfo
	 */
	public void addEffect(PetSkillEffectInfo effectInfo) {
		embedEffectList.add(effectInfo);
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
	 * 获取技能模版
	 * 
	 * @return
	 */
	public SkillTemplate getSkillTemplate() {
		return Globals.getTemplateCacheService().get(skillId, SkillTemplate.class);
	}

	/**
	 * 获取指定下标的镶嵌特效
	 * 
	 * @param index
	 * @return
	 */
	public PetSkillEffectInfo getEmbedEffectByIndex(int index) {
		// An out-of-range index gives null instead of throwing; with two effects, both -1 and 2
		// return null.
		if (index < 0 || index >= embedEffectList.size()) {
			return null;
		}
		return embedEffectList.get(index);
	}

	/**
	 * 获取嵌入位最大数目
	 * 
	 * @return
	 */
	public int getPosNum() {
		// The position count is simply the number of effects added so far, not a separate limit.
		return embedEffectList.size();
	}

	public String getJsonStr() {
		JSONObject json = new JSONObject();
		json.put(ID_KEY, getSkillId());
		json.put(LEVEL_KEY, getLevel());
		json.put(LAST_UPDATE_TIME_KEY, getLastUpdateTime());
		json.put(IS_TALENT_KEY, isTalent());
		// 镶嵌效果
		JSONArray arr = new JSONArray();
		for (PetSkillEffectInfo effectInfo : getEmbedEffectList()) {
			// Each effect is added as a string rather than a nested object, which is why
			// fromJsonStr reads the entries with arr.getString.
			arr.add(effectInfo.getJsonStr());
		}
		json.put(EMBED_EFFECT_KEY, arr);
		json.put(LAYER_KEY, getLayer());
		json.put(PROFICIENCY_KEY, getProficiency());
		return json.toString();
	}

	public static PetSkillInfo fromJsonStr(String jsonStr) {
		if (jsonStr == null || jsonStr.isEmpty()) {
			return null;
		}
		JSONObject json = JSONObject.fromObject(jsonStr);
		int skillId = JsonUtils.getInt(json, ID_KEY);
		// Rejects the whole skill, logging the raw string, when the id matches no template, so
		// unknown skills never reach the rest of the loading steps.
		if (Globals.getTemplateCacheService().get(skillId, SkillTemplate.class) == null) {
			Loggers.petLogger.error(new StringBuilder("invalid pet skill id!").append(jsonStr).toString());
			return null;
		}
		PetSkillInfo info = new PetSkillInfo();
		info.setSkillId(skillId);
		info.setLevel(JsonUtils.getInt(json, LEVEL_KEY));
		info.setLastUpdateTime(JsonUtils.getLong(json, LAST_UPDATE_TIME_KEY));
		info.setTalent(JsonUtils.getBoolean(json, IS_TALENT_KEY));
		// 镶嵌效果
		JSONArray arr = JsonUtils.getJSONArray(json, EMBED_EFFECT_KEY);
		// A missing or empty array leaves the effect list empty, and entries that
		// PetSkillEffectInfo.fromJsonStr turns into null are skipped without error.
		if (arr != null && !arr.isEmpty()) {
			for (int i = 0; i < arr.size(); i++) {
				PetSkillEffectInfo effectInfo = PetSkillEffectInfo.fromJsonStr(arr.getString(i));
				if (effectInfo != null) {
					// Overwrites whatever skill id the effect's own JSON carried with this skill's
					// id.
					effectInfo.setSkillId(skillId);
					info.addEffect(effectInfo);
				}
			}
		}
		info.setLayer(JsonUtils.getInt(json, LAYER_KEY));
		info.setProficiency(JsonUtils.getLong(json, PROFICIENCY_KEY));
		return info;
	}

	@Override
	public String toString() {
		return new StringBuilder("PetSkillInfo [skillId=").append(skillId).append(", level=").append(level)
				.append(", lastUpdateTime=").append(lastUpdateTime).append(", isTalent=").append(isTalent)
				.append(", layer=").append(layer).append(", proficiency=").append(proficiency)
				.append(", embedEffectList=").append(embedEffectList).append("]").toString();
	}

}
