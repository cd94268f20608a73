/*
 * Holds one allocated item's id and count and writes them as a JSON object with the keys itemId
 * and num. toJsonProp and fromJson are inverses: fromJson builds a new object, while loadJsonProp
 * fills an existing one in place.
 */
package com.elsabex.lj.gameserver.allocate.model;

import com.elsabex.lj.gameserver.human.JsonPropDataHolder;
import com.renren.games.api.util.JsonUtils;

import net.sf.json.JSONObject;

/**
 * 
 * 军团分配物品信息
 *
 */
public class AllocateItemData implements JsonPropDataHolder {

	/**
	 * 物品Id关键字
	 */
	public static final String ITEM_ID_KEY = "itemId";
	/**
	 * 物品数量关键字
	 */
	public static final String NUM_KEY = "num";

	/**
	 * Also used as the key of the owning item map in AllocateActivityStorageData.
	 */
	private int itemId;
	private int num;

	/**
	 * 分配物品信息构造器
	 * 
	 * @param itemId
	 * @param num
	 */
	public AllocateItemData(int itemId, int num) {
		this.itemId = itemId;
		this.num = num;
	}

	/**
	 * 获取物品Id
	 * 
	 * @return
	 */
	public int getItemId() {
		return itemId;
	}

	/**
	 * 设置物品Id
	 * 
	 * @param itemId
	 */
	public void setItemId(int itemId) {
		this.itemId = itemId;
	}

	/**
	 * 获取物品数量
	 * 
	 * @return
	 */
	public int getNum() {
		return num;
	}

	/**
	 * 设置物品数量
	 * 
	 * @param num
	 */
	public void setNum(int num) {
		this.num = num;
	}

	@Override
	public String toString() {
		return "AllocateItemData [itemId=" + itemId + ", num=" + num + "]";
	}

	@Override
	public String toJsonProp() {
		JSONObject obj = new JSONObject();
		obj.put(ITEM_ID_KEY, itemId);
		obj.put(NUM_KEY, num);
		return obj.toString();
	}

	@Override
	public void loadJsonProp(String value) {
		// Null, empty or empty-object input returns early and leaves both fields as they were.
		if (value == null || value.isEmpty()) {
			return;
		}
		JSONObject obj = JSONObject.fromObject(value);
		if (obj == null || obj.isEmpty()) {
			return;
		}
		// Both fields are replaced together, and only after the text has parsed into a non-empty
		// object.
		itemId = JsonUtils.getInt(obj, ITEM_ID_KEY);
		num = JsonUtils.getInt(obj, NUM_KEY);
	}

	/**
	 * 
	 * 通过json还原AllocateItemData对象
	 * 
	 * @param str
	 * @return
	 */
	public static AllocateItemData fromJson(String str) {
		// Unlike loadJsonProp, this has no empty-input check and always returns a new object.
		JSONObject obj = JSONObject.fromObject(str);
		int itemId = JsonUtils.getInt(obj, ITEM_ID_KEY);
		int num = JsonUtils.getInt(obj, NUM_KEY);
		return new AllocateItemData(itemId, num);
	}
}
