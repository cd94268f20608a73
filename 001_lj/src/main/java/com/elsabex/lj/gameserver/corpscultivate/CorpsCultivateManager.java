/*
 * Holds one player's cultivate-skill records keyed by skill id, and turns them into a JSON string
 * for saving and back again. toJsonProp stores each non-null record as a one-element array under
 * its key. loadJsonProp reads back only the keys that equal a CultivateSkillType index, and it
 * takes the first element of each array. The service reads levels and experience through the id
 * lookups, which return -1 for ids that have no record.
 */
package com.elsabex.lj.gameserver.corpscultivate;

import com.google.common.collect.Maps;
import com.elsabex.lj.gameserver.corps.CorpsDef;
import com.elsabex.lj.gameserver.corpscultivate.model.CulSkillRecord;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.human.JsonPropDataHolder;

import java.util.Map;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

/**
 * 军团培养
 */
public class CorpsCultivateManager implements JsonPropDataHolder {

	private Human owner;
	/**
	 * Keyed by skill id; records loaded from JSON use the CultivateSkillType index as this key.
	 */
	private Map<Integer, CulSkillRecord> culSkillMap;

	public CorpsCultivateManager(Human owner) {
		this.owner = owner;
		this.culSkillMap = Maps.newHashMap();
	}

	public Map<Integer, CulSkillRecord> getCulSkillMap() {
		return culSkillMap;
	}

	public void setCulSKillMap(int skillId, CulSkillRecord record) {
		this.culSkillMap.put(skillId, record);
	}

	/**
	 * Merges into the existing map: entries whose keys match are overwritten and all others are
	 * kept.
	 */
	public void setCulSKillMap(Map<Integer, CulSkillRecord> dataMap) {
		for (Map.Entry<Integer, CulSkillRecord> entry : dataMap.entrySet()) {
			this.culSkillMap.put(entry.getKey(), entry.getValue());
		}
	}

	public CulSkillRecord getCulSkillRecord(int skillId) {
		if (culSkillMap.containsKey(skillId)) {
			return culSkillMap.get(skillId);
		}
		return null;
	}

	/**
	 * The -1 for an unknown id is what handleCultivateSkill treats as an invalid skill.
	 */
	public int getCulLevelById(int id) {
		if (culSkillMap.containsKey(id)) {
			return culSkillMap.get(id).getLevel();
		}
		return -1;
	}

	public long getCulExpById(int id) {
		if (culSkillMap.containsKey(id)) {
			return culSkillMap.get(id).getExp();
		}
		return -1;
	}

	@Override
	public String toJsonProp() {
		JSONObject jsonObj = new JSONObject();
		if (culSkillMap == null) {
			return jsonObj.toString();
		}
		for (Integer type : culSkillMap.keySet()) {
			CulSkillRecord record = this.culSkillMap.get(type);
			if (record == null) {
				continue;
			}
			JSONArray bMapJsonArr = new JSONArray();
			bMapJsonArr.add(record.toJson());
			// For example, a record under key 3 yields a property "3" whose value is a one-element
			// array holding that record's JSON.
			jsonObj.put(type, bMapJsonArr);
		}
		return jsonObj.toString();
	}

	@Override
	public void loadJsonProp(String value) {
		if (value == null || value.isEmpty()) {
			return;
		}
		JSONObject obj = JSONObject.fromObject(value);
		if (obj == null || obj.isEmpty()) {
			return;
		}
		// Stored keys that match no CultivateSkillType index are ignored here, so they are dropped
		// on the next save.
		for (CorpsDef.CultivateSkillType type : CorpsDef.CultivateSkillType.values()) {
			if (!obj.containsKey(String.valueOf(type.getIndex()))) {
				continue;
			}
			String csrStr = obj.getString(String.valueOf(type.getIndex()));
			JSONArray array = JSONArray.fromObject(csrStr);
			// Only the first array element is read, matching the one-element arrays written by
			// toJsonProp.
			String recordStr = (String) array.getString(0);
			if (recordStr != null) {
				CulSkillRecord record = new CulSkillRecord();
				record.loadJson(recordStr);
				this.culSkillMap.put(type.getIndex(), record);
			}

		}
	}

	public Human getOwner() {
		return owner;
	}

}
