/*
 * Holds the member allocations, keyed by role id, and the item allocations, keyed by item id, for
 * a corps allocation record. It converts both maps to one JSON object whose memberList and
 * itemList fields each hold a JSON array stored as a string. toJson writes each entry's own JSON
 * text. fromJson parses that text back into a new instance, or returns null instead of partial
 * data when any required part is missing or empty. The setters merge entries into the existing
 * maps rather than replacing them.
 */
package com.elsabex.lj.gameserver.allocate.model;

import com.google.common.collect.Maps;

import java.util.Map;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

/**
 * 
 * 军团分配管理存储数据
 *
 */
public class AllocateActivityStorageData {

	/**
	 * 分配成员存储key
	 */
	public static final String MEMBER_LIST = "memberList";

	/**
	 * 分配物品存储key
	 */
	public static final String ITEM_LIST = "itemList";

	/**
	 * 心中PVE魔王分配成员
	 */
	private Map<Long, AllocateMemberData> allocateMemberMap = Maps.newHashMap();

	/**
	 * 心中PVE魔王分配物品
	 */
	private Map<Integer, AllocateItemData> allocateItemMap = Maps.newHashMap();

	/** 获取心中PVE魔王分配成员 */
	public Map<Long, AllocateMemberData> getAllocateMemberMap() {
		return allocateMemberMap;
	}

	/** 设置心中PVE魔王分配成员 */
	public void setAllocateMemberMap(Map<Long, AllocateMemberData> allocateMemberMap) {
		// Merges rather than replaces: keys already present are overwritten and other existing
		// entries stay.
		for (Map.Entry<Long, AllocateMemberData> entry : allocateMemberMap.entrySet()) {
			this.allocateMemberMap.put(entry.getKey(), entry.getValue());
		}
	}

	/** 获取分配物品 */
	public Map<Integer, AllocateItemData> getAllocateItemMap() {
		return allocateItemMap;
	}

	/** 设置分配物品 */
	public void setAllocateItemMap(Map<Integer, AllocateItemData> allocateItemMap) {
		for (Map.Entry<Integer, AllocateItemData> entry : allocateItemMap.entrySet()) {
			this.allocateItemMap.put(entry.getKey(), entry.getValue());
		}
	}

	/**
	 * 转换成json字符串
	 * 
	 * @return
	 */
	public String toJson() {
		JSONObject obj = new JSONObject();

		JSONArray arrMember = new JSONArray();
		for (AllocateMemberData data : allocateMemberMap.values()) {
			arrMember.add(data.toJsonProp());
		}

		// The array is stored as its string form, so fromJson must read the field with getString
		// and parse it a second time.
		obj.put(MEMBER_LIST, arrMember.toString());

		JSONArray arrItem = new JSONArray();
		for (AllocateItemData data : allocateItemMap.values()) {
			arrItem.add(data.toJsonProp());
		}
		obj.put(ITEM_LIST, arrItem.toString());

		return obj.toString();
	}

	/**
	 * 通过json字符串构造数据
	 * 
	 * @param value
	 * @return
	 */
	public AllocateActivityStorageData fromJson(String value) {
		// Builds a new object and leaves this one unchanged; a null or empty string gives null.
		if (value == null || value.isEmpty()) {
			return null;
		}

		JSONObject obj = JSONObject.fromObject(value);
		if (obj == null || obj.isEmpty()) {
			return null;
		}

		AllocateActivityStorageData data = new AllocateActivityStorageData();
		String memberStr = obj.getString(MEMBER_LIST);
		// An empty member string or array makes the whole result null. For example, a record with
		// two items but no members loads as null, and AllocateActivityStorage then keeps its
		// previous data.
		if (memberStr == null || memberStr.isEmpty()) {
			return null;
		}
		JSONArray arrMember = JSONArray.fromObject(memberStr);
		if (arrMember == null || arrMember.isEmpty()) {
			return null;
		}
		for (int i = 0; i < arrMember.size(); i++) {
			String json = arrMember.getString(i);
			AllocateMemberData memberData = AllocateMemberData.fromJson(json);
			// A repeated role id keeps only the later entry.
			data.allocateMemberMap.put(memberData.getRoleId(), memberData);
		}

		String itemStr = obj.getString(ITEM_LIST);
		if (itemStr == null || itemStr.isEmpty()) {
			return null;
		}
		JSONArray arrItem = JSONArray.fromObject(itemStr);
		if (arrMember == null || arrMember.isEmpty()) {
			return null;
		}
		// An empty item array also gives null, even when members were read.
		if (arrItem == null || arrItem.isEmpty()) {
			return null;
		}
		for (int i = 0; i < arrItem.size(); i++) {
			String json = arrItem.getString(i);
			AllocateItemData itemData = AllocateItemData.fromJson(json);
			// A repeated item id keeps only the later entry.
			data.allocateItemMap.put(itemData.getItemId(), itemData);
		}
		return data;
	}

	@Override
	public String toString() {
		// Calls toJson, so every toString serializes both maps.
		return "AllocateActivityStorageData [getAllocateMemberMap()=" + getAllocateMemberMap() + ", getAllocateItemMap()=" + getAllocateItemMap()
				+ ", toJson()=" + toJson() + "]";
	}

}
