/*
 * Stores integer role properties by index, along with the set of indexes changed since the last
 * takeChanged call. setPropertyValue records a change only when the value differs. takeChanged
 * turns each changed index into a typed key and clears the set. toJson and loadJson persist all
 * values keyed by index.
 */
package com.elsabex.lj.gameserver.role.properties;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.sf.json.JSONObject;

/**
 * 人物基础整型属性，记录变化过的属性以便下发
 */
public class RoleBaseIntProperties {
	/** 是否有帮派 */
	public static final int HAS_CORPS = 1;
	/** 帮派等级 */
	public static final int CORPS_LEVEL = 2;
	/** 当前帮贡 */
	public static final int CURRENT_CORPS_CONTRIBUTION = 3;
	/** 帮派经验加成 */
	public static final int CORPS_EXP_BUFF = 4;
	/** 帮派银票加成 */
	public static final int CORPS_GOLD_BUFF = 5;
	/** 帮派建筑朱雀堂等级 */
	public static final int CORPS_BUILDING_ZQ_LEVEL = 6;
	/** 帮派建筑神机堂等级 */
	public static final int CORPS_BUILDING_SJ_LEVEL = 7;

	/** 属性值 */
	private final Map<Integer, Integer> values = new HashMap<Integer, Integer>();
	/** 有变化的属性 */
	private final Set<Integer> changed = new HashSet<Integer>();

	public int getPropertyValue(int key) {
		Integer v = values.get(key);
		// An unset index reads as 0, which looks the same as a stored 0.
		return v == null ? 0 : v;
	}

	public void setPropertyValue(int key, int value) {
		Integer old = values.put(key, value);
		// The first write always counts as a change, even for 0. Because value is an int, old is
		// unboxed here, so the comparison is numeric.
		if (old == null || old != value) {
			changed.add(key);
		}
	}

	/**
	 * 取出有变化的属性（key为PropertyType生成的key），并清除变化标记
	 */
	public Map<Integer, Integer> takeChanged() {
		Map<Integer, Integer> ret = new HashMap<Integer, Integer>();
		for (Integer key : changed) {
			// A changed index of 3 yields key 1003 with its current value.
			ret.put(PropertyType.genPropertyKey(key, PropertyType.BASE_ROLE_PROPS_INT), getPropertyValue(key));
		}
		changed.clear();
		return ret;
	}

	/** json的key须为字符串，putAll按字符串存整型key */
	public String toJson() {
		JSONObject obj = new JSONObject();
		obj.putAll(values);
		return obj.toString();
	}

	public void loadJson(String json) {
		if (json == null || json.isEmpty()) {
			return;
		}
		JSONObject obj = JSONObject.fromObject(json);
		for (Object key : obj.keySet()) {
			// Loading merges into the existing values and marks nothing as changed, so loaded
			// values are not reported by takeChanged.
			values.put(Integer.parseInt(key.toString()), obj.getInt(key.toString()));
		}
	}
}
