/*
 * Holds a fixed-length int array with an arrangement number (arrId) and moves both to and from a
 * JSON object with the keys "arr" and "arrId".
 */
package com.elsabex.lj.gameserver.offlinedata;

import com.elsabex.lj.core.util.JsonUtils;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

public class PetFriendArray
{
	private static final String ARR_KEY= "arr";
	private static final String ARR_ID_KEY= "arrId";
	/**
	 * MAX_ARR_SIZE is a compile-time constant, so this initializer can use it even though it is
	 * declared below.
	 */
	private int[] arr = new int[MAX_ARR_SIZE];
	/**
	 * 阵法编号
	 */
	private int arrId;
	
	public int[] getArr()
	{
		return arr;
	}
	public void setArr(int[] arr)
	{
		this.arr = arr;
	}
	public int getArrId()
	{
		return arrId;
	}
	public void setArrId(int arrId)
	{
		this.arrId = arrId;
	}
	
	public String toJson()
	{
		JSONObject json = new JSONObject();
		JSONArray ja = new JSONArray();
		for (int i = 0; i < arr.length; i++)
		{
			ja.add(arr[i]);
		}
		json.put(ARR_KEY, ja);
		json.put(ARR_ID_KEY, arrId);
		return json.toString();
	}
	/**
	 * Returns null when the text is empty, parses to an empty object or lacks the array; otherwise
	 * it copies at most MAX_ARR_SIZE elements, e.g. [7,9] gives {7,9,0,0}, and drops any extra
	 * elements.
	 */
	public static PetFriendArray fromJsonStr(String jsonStr)
	{
		if (jsonStr == null || jsonStr.isEmpty())
			return null;
		JSONObject json = JSONObject.fromObject(jsonStr);
		if (json == null || json.isEmpty())
			return null;
		PetFriendArray retObj = new PetFriendArray();
		JSONArray ja = JsonUtils.getJSONArray(json, ARR_KEY);
		if (ja == null)
			return null;
		for (int i = 0; i < MAX_ARR_SIZE; i++)
		{
			if (i < ja.size())
				retObj.arr[i] = ja.getInt(i);
		}
		retObj.arrId = JsonUtils.getInt(json, ARR_ID_KEY);
		return retObj;
	}
	/**
	 * 最大的阵法位
	 */
	private static final int MAX_ARR_SIZE = 4;
}
