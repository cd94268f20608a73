/*
 * Pairs an int attribute key with a float value and converts it to and from a two-element JSON
 * array, key first and value second. fromJson reads the value as a double and narrows it back to
 * float.
 */
package com.elsabex.lj.gameserver.offlinedata;

import net.sf.json.JSONArray;

/**
 * 属性键值对，json形式为[key,value]
 */
public class KeyValue
{
	public int		key;
	public float	value;

	public KeyValue(int key, float value)
	{
		this.key = key;
		this.value = value;
	}

	public float getValue()
	{
		return value;
	}

	public String toJson()
	{
		JSONArray arr = new JSONArray();
		arr.add(key);
		arr.add(value);
		return arr.toString();
	}

	public static KeyValue fromJson(String json)
	{
		JSONArray arr = JSONArray.fromObject(json);
		return new KeyValue(arr.getInt(0), (float) arr.getDouble(1));
	}
}
