/*
 * Stores string role properties, with longs kept as decimal strings. It uses the same change
 * tracking and JSON persistence as the integer variant, but takeChanged builds keys with the
 * string property type.
 */
package com.elsabex.lj.gameserver.role.properties;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.sf.json.JSONObject;

/**
 * 人物基础字符串属性（长整型以字符串保存），记录变化过的属性以便下发
 */
public class RoleBaseStrProperties {
	/** 帮派id */
	public static final int CORPS_ID = 1;

	/** 属性值 */
	private final Map<Integer, String> values = new HashMap<Integer, String>();
	/** 有变化的属性 */
	private final Set<Integer> changed = new HashSet<Integer>();

	public String getString(int key) {
		String v = values.get(key);
		return v == null ? "" : v;
	}

	public void setString(int key, String value) {
		String old = values.put(key, value);
		// The comparison uses equals, so writing an equal string marks nothing, while the first
		// write to an index always does.
		if (old == null || !old.equals(value)) {
			changed.add(key);
		}
	}

	public long getLong(int key) {
		String v = values.get(key);
		// An unset or empty value reads as 0. A non-numeric string throws NumberFormatException.
		return v == null || v.isEmpty() ? 0 : Long.parseLong(v);
	}

	public void setLong(int key, long value) {
		setString(key, String.valueOf(value));
	}

	/**
	 * 取出有变化的属性（key为PropertyType生成的key），并清除变化标记
	 */
	public Map<Integer, String> takeChanged() {
		Map<Integer, String> ret = new HashMap<Integer, String>();
		for (Integer key : changed) {
			// A change to CORPS_ID yields key 2001.
			ret.put(PropertyType.genPropertyKey(key, PropertyType.BASE_ROLE_PROPS_STR), getString(key));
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
			// Values are read back as strings, so a long saved through setLong reloads as its
			// decimal text and getLong parses it again.
			values.put(Integer.parseInt(key.toString()), obj.getString(key.toString()));
		}
	}
}
