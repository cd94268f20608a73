/*
 * Converts property maps and integer lists to and from JSON array text for the snapshot classes.
 */
package com.elsabex.lj.gameserver.offlinedata;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.json.JSONArray;

/**
 * 快照工具类
 *
 */
public class SnapUtil
{
	/**
	 * 解析属性串，首位是属性个数
	 */
	public static Map<Integer, KeyValue> getPropMap(String json)
	{
		// Expects the count-first layout from propMapToJson: element 0 holds the number of entries
		// and elements 1 to that number hold one KeyValue each, e.g. [2, a, b] yields two entries;
		// a repeated key keeps the later one.
		Map<Integer, KeyValue> map = new HashMap<Integer, KeyValue>();
		if (json == null || json.isEmpty())
		{
			return map;
		}
		JSONArray array = JSONArray.fromObject(json);
		int length = array.getInt(0);
		for (int i = 1; i <= length; i++)
		{
			KeyValue kv = KeyValue.fromJson(array.getString(i));
			map.put(kv.key, kv);
		}
		return map;
	}

	public static String propMapToJson(Map<Integer, KeyValue> map)
	{
		JSONArray array = new JSONArray();
		// The size goes first so that getPropMap knows how many elements to read.
		array.add(map.size());
		for (KeyValue value : map.values())
		{
			array.add(value.toJson());
		}
		return array.toString();
	}

	public static String List2Json(List<Integer> list)
	{
		JSONArray array = new JSONArray();
		for (Integer id : list)
		{
			array.add(id);
		}
		return array.toString();
	}

	public static List<Integer> getListFromJson(String jsonStr)
	{
		List<Integer> list = new ArrayList<Integer>();
		if (jsonStr == null || "".equals(jsonStr))
		{
			return list;
		}
		JSONArray array = JSONArray.fromObject(jsonStr);
		// List2Json writes no count, so every element, starting at 0, is an id.
		for (int i = 0; i < array.size(); i++)
		{
			list.add(array.getInt(i));
		}
		return list;
	}
}
