/*
 * One pre-split share of an envelope, numbered from 1 by split and claimed in id order; toJson and
 * fromJson round-trip its id and amount.
 */
package com.elsabex.lj.gameserver.redenvelope.model;

import net.sf.json.JSONObject;

/**
 * 红包拆分后的一份
 */
public class RandomRedEnvelopeUnit {

	/** 序号, 从1开始按领取顺序 */
	private final int id;
	/** 金额 */
	private final int bonus;

	public RandomRedEnvelopeUnit(int id, int bonus) {
		this.id = id;
		this.bonus = bonus;
	}

	public int getId() {
		return id;
	}

	public int getBonus() {
		return bonus;
	}

	public String toJson() {
		JSONObject obj = new JSONObject();
		obj.put("id", id);
		obj.put("bonus", bonus);
		return obj.toString();
	}

	/**
	 * Returns null when the JSON is null or lacks an id; a missing bonus reads as 0.
	 */
	public static RandomRedEnvelopeUnit fromJson(String json) {
		JSONObject obj = JSONObject.fromObject(json);
		if (obj.isNullObject() || !obj.has("id")) {
			return null;
		}
		return new RandomRedEnvelopeUnit(obj.getInt("id"), obj.optInt("bonus"));
	}
}
