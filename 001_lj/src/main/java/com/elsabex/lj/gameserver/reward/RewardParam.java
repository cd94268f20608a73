/*
 * Holds one reward entry as a type plus two ints. toJson writes it as a JSON object with the short
 * keys t, p1 and p2, storing the type by its index, and fromJson reads that format back.
 */
package com.elsabex.lj.gameserver.reward;

import com.elsabex.lj.core.util.JsonUtils;
import com.elsabex.lj.gameserver.reward.RewardDef.RewardType;

import net.sf.json.JSONObject;

/**
 * 奖励参数: 奖励类型及两个整数参数, 如物品为(模板id, 数量), 货币为(货币id, 数量), 经验为(0, 经验值)
 */
public class RewardParam {

	/**
	 * These keys define the stored JSON format, and fromJson reads with the same constants.
	 */
	private static final String TYPE_KEY = "t";
	private static final String PARAM1_KEY = "p1";
	private static final String PARAM2_KEY = "p2";

	/** 奖励类型 */
	private RewardType rewardType;
	/** 参数1 */
	private int param1;
	/** 参数2 */
	private int param2;

	public RewardParam() {
	}

	public RewardParam(RewardType rewardType, int param1, int param2) {
		this.rewardType = rewardType;
		this.param1 = param1;
		this.param2 = param2;
	}

	/**
	 * 转为存储用的json字符串
	 */
	public String toJson() {
		JSONObject obj = new JSONObject();
		// A null type is written as index 0.
		obj.put(TYPE_KEY, rewardType == null ? 0 : rewardType.getIndex());
		obj.put(PARAM1_KEY, param1);
		obj.put(PARAM2_KEY, param2);
		return obj.toString();
	}

	/**
	 * 从json字符串解析, 类型非法时返回null
	 */
	public static RewardParam fromJson(String json) {
		// Null or empty input returns null before any parsing.
		if (json == null || json.isEmpty()) {
			return null;
		}
		JSONObject obj = JSONObject.fromObject(json);
		// An index that does not resolve to a RewardType makes the whole entry return null instead
		// of a partial object.
		RewardType type = RewardType.valueOf(JsonUtils.getInt(obj, TYPE_KEY));
		if (type == null) {
			return null;
		}
		return new RewardParam(type, JsonUtils.getInt(obj, PARAM1_KEY), JsonUtils.getInt(obj, PARAM2_KEY));
	}

	public RewardType getRewardType() {
		return rewardType;
	}

	public void setRewardType(RewardType rewardType) {
		this.rewardType = rewardType;
	}

	public int getParam1() {
		return param1;
	}

	public void setParam1(int param1) {
		this.param1 = param1;
	}

	public int getParam2() {
		return param2;
	}

	public void setParam2(int param2) {
		this.param2 = param2;
	}

	@Override
	public String toString() {
		// Formats as index:param1:param2, writing 0 for a null type as toJson does.
		return (rewardType == null ? 0 : rewardType.getIndex()) + ":" + param1 + ":" + param2;
	}
}
