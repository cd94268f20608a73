/*
 * One member's claim on an envelope: claimer id and name, amount and claim time. The object cannot
 * change after construction, and it is stored as JSON through toJson and fromJson, which use the
 * same four keys.
 */
package com.elsabex.lj.gameserver.redenvelope.model;

import net.sf.json.JSONObject;

/**
 * 领取红包的玩家
 */
public class OpenRedEnveloper {

	/** 领取者id */
	private final long recId;
	/** 领取者名字 */
	private final String recName;
	/** 领到的金额 */
	private final int bonus;
	/** 领取时间 */
	private final long openTime;

	public OpenRedEnveloper(long recId, String recName, int bonus, long openTime) {
		this.recId = recId;
		this.recName = recName;
		this.bonus = bonus;
		this.openTime = openTime;
	}

	public long getRecId() {
		return recId;
	}

	public String getRecName() {
		return recName;
	}

	public int getBonus() {
		return bonus;
	}

	public long getOpenTime() {
		return openTime;
	}

	public String toJson() {
		JSONObject obj = new JSONObject();
		obj.put("recId", recId);
		obj.put("recName", recName);
		obj.put("bonus", bonus);
		obj.put("openTime", openTime);
		return obj.toString();
	}

	/**
	 * Returns null for a JSON null object or one without recId; a missing name, amount or time
	 * falls back to json-lib's opt defaults of "" and 0.
	 */
	public static OpenRedEnveloper fromJson(String json) {
		JSONObject obj = JSONObject.fromObject(json);
		if (obj.isNullObject() || !obj.has("recId")) {
			return null;
		}
		return new OpenRedEnveloper(obj.getLong("recId"), obj.optString("recName"), obj.optInt("bonus"),
				obj.optLong("openTime"));
	}
}
