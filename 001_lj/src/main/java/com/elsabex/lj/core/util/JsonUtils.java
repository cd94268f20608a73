/*
 * Typed, default-returning readers over json-lib JSONObject, plus list and map conversions. Every
 * key goes through String.valueOf, so callers may pass ints or enums as keys. opt turns a JSON
 * null into Java null, so the default-value branches treat it as missing.
 */
package com.elsabex.lj.core.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.sf.json.JSONArray;
import net.sf.json.JSONNull;
import net.sf.json.JSONObject;

/**
 * JSON工具，键不存在时取默认值
 */
public class JsonUtils {

	/** 取值，JSON的null视为不存在 */
	private static Object opt(JSONObject obj, Object key) {
		Object value = obj.opt(String.valueOf(key));
		return value instanceof JSONNull ? null : value;
	}

	/** 是否包含键 */
	public static boolean containsKey(JSONObject obj, Object key) {
		return obj.containsKey(String.valueOf(key));
	}

	/** 取int，不存在或不是数字时为0 */
	public static int getInt(JSONObject obj, Object key) {
		return getInt(obj, key, 0);
	}

	/** 取int，不存在或不是数字时为defaultValue */
	public static int getInt(JSONObject obj, Object key, int defaultValue) {
		Object value = opt(obj, key);
		// Numbers are truncated by intValue, e.g. 3.9 gives 3. Other values are parsed as text, so
		// "12" gives 12, while "12.5" or "abc" gives the default.
		if (value instanceof Number) {
			return ((Number) value).intValue();
		}
		try {
			return value == null ? defaultValue : Integer.parseInt(value.toString());
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}

	/** 取long，不存在或不是数字时为0 */
	public static long getLong(JSONObject obj, Object key) {
		Object value = opt(obj, key);
		// Same rules as getInt, but 0 is the only default, e.g. the text "9000000000" parses to
		// 9000000000.
		if (value instanceof Number) {
			return ((Number) value).longValue();
		}
		try {
			return value == null ? 0 : Long.parseLong(value.toString());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/** 取boolean，不存在时为false */
	public static boolean getBoolean(JSONObject obj, Object key) {
		return obj.optBoolean(String.valueOf(key));
	}

	/** 取字符串，不存在时为null */
	public static String getString(JSONObject obj, Object key) {
		return getString(obj, key, null);
	}

	/** 取字符串，不存在时为defaultValue */
	public static String getString(JSONObject obj, Object key, String defaultValue) {
		Object value = opt(obj, key);
		return value == null ? defaultValue : value.toString();
	}

	/** 取数组，不存在或不是数组时为null */
	public static JSONArray getJSONArray(JSONObject obj, Object key) {
		Object value = opt(obj, key);
		if (value instanceof JSONArray) {
			return (JSONArray) value;
		}
		// A JSON array stored as a string, e.g. "[1,2]", is parsed on the spot; any other string
		// gives null.
		if (value instanceof String && ((String) value).startsWith("[")) {
			return JSONArray.fromObject(value);
		}
		return null;
	}

	/** JSON数组字符串转为Map列表，空串为空列表 */
	@SuppressWarnings("unchecked")
	public static List<Map<String, Object>> jsonToList(String json) {
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		if (json == null || json.isEmpty()) {
			return list;
		}
		for (Object obj : JSONArray.fromObject(json)) {
			// Each element must be a JSON object, which json-lib represents as a Map; an element
			// such as a bare number fails this cast with ClassCastException.
			list.add((Map<String, Object>) obj);
		}
		return list;
	}

	/** Map列表转为JSON数组字符串 */
	public static String listToJson(List<Map<String, Object>> list) {
		return JSONArray.fromObject(list).toString();
	}

	/** Map转为JSON对象字符串 */
	public static String toJsonString(Map<String, Object> map) {
		return JSONObject.fromObject(map).toString();
	}
}
