/*
 * Holds one player's idle-battle settings, the encounter interval in seconds and the human and pet
 * experience multipliers, and converts them to and from a JSON string stored with the player.
 * Missing or empty data falls back to the defaults: 5 seconds and multipliers of 1.
 */
package com.elsabex.lj.gameserver.guaji;

import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.human.JsonPropDataHolder;

import net.sf.json.JSONObject;

/**
 * 挂机设置：自动遇怪的间隔和经验倍数，以json存于角色数据
 */
public class GuaJiManager implements JsonPropDataHolder {
	/** 默认遇怪间隔（秒） */
	private static final int DEFAULT_ENCOUNTER_SECOND = 5;

	private final Human owner;
	/** 遇怪间隔（秒） */
	private int encounterSecond = DEFAULT_ENCOUNTER_SECOND;
	/** 人物经验倍数 */
	private int humanExpTimes = 1;
	/** 宠物经验倍数 */
	private int petExpTimes = 1;

	public GuaJiManager(Human owner) {
		this.owner = owner;
	}

	@Override
	public String toJsonProp() {
		JSONObject obj = new JSONObject();
		// These key names must match the ones read in loadJsonProp.
		obj.put("encounterSecond", encounterSecond);
		obj.put("humanExpTimes", humanExpTimes);
		obj.put("petExpTimes", petExpTimes);
		return obj.toString();
	}

	@Override
	public void loadJsonProp(String value) {
		// Null or empty data keeps the field defaults.
		if (value == null || value.isEmpty()) {
			return;
		}
		JSONObject obj = JSONObject.fromObject(value);
		// optInt supplies each absent key's default independently; for example,
		// {"humanExpTimes":2} loads as 5, 2 and 1.
		encounterSecond = obj.optInt("encounterSecond", DEFAULT_ENCOUNTER_SECOND);
		humanExpTimes = obj.optInt("humanExpTimes", 1);
		petExpTimes = obj.optInt("petExpTimes", 1);
	}

	public Human getOwner() {
		return owner;
	}

	public int getEncounterSecond() {
		return encounterSecond;
	}

	public int getHumanExpTimes() {
		return humanExpTimes;
	}

	public int getPetExpTimes() {
		return petExpTimes;
	}
}
