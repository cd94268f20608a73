/*
 * Holds the corps storage as an ordered list of item stacks in which each stack's index equals its
 * list position. deleteItem checks a whole batch of removals before changing anything, then
 * rebuilds the list, dropping emptied stacks and renumbering the rest. toJSON and fromJSON store
 * the list as a JSON array of tempId and num, with positions given by array order.
 */
package com.elsabex.lj.gameserver.corps.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

/**
 * 军团仓库
 */
public class CorpsStorage {

	/** 仓库物品列表, 下标即位置 */
	private final List<CorpsStorageItem> itemList = new ArrayList<CorpsStorageItem>();

	public List<CorpsStorageItem> getItemList() {
		return itemList;
	}

	/**
	 * 按位置扣除物品, 任一项不符(位置、模板或数量不足)则全部不扣
	 */
	public boolean deleteItem(List<CorpsStorageItem> deleList) {
		// Amounts requested for each position are summed, so several entries for the same slot are
		// checked against their combined total.
		Map<Integer, Integer> costMap = new HashMap<Integer, Integer>();
		for (CorpsStorageItem dele : deleList) {
			if (dele.getIndex() >= itemList.size()) {
				return false;
			}
			CorpsStorageItem item = itemList.get(dele.getIndex());
			Integer cost = costMap.get(dele.getIndex());
			// A slot holding 10 of one template, with entries of 6 and 5 for it, gives totals of 6
			// and then 11; the second fails and the storage is left unchanged.
			long total = (cost == null ? 0L : cost) + dele.getNum();
			if (item.getItemTempId() != dele.getItemTempId() || item.getNum() < total) {
				return false;
			}
			costMap.put(dele.getIndex(), (int) total);
		}
		// Stacks left at 0 are dropped and the rest get new indexes from left.size(): emptying
		// slot 1 of three moves old slot 2 to index 1.
		List<CorpsStorageItem> left = new ArrayList<CorpsStorageItem>();
		for (int i = 0; i < itemList.size(); i++) {
			CorpsStorageItem item = itemList.get(i);
			Integer cost = costMap.get(i);
			int num = item.getNum() - (cost == null ? 0 : cost);
			if (num > 0) {
				left.add(new CorpsStorageItem(item.getItemTempId(), num, left.size()));
			}
		}
		itemList.clear();
		itemList.addAll(left);
		return true;
	}

	/** 从toJSON的结果读回物品列表 */
	public void fromJSON(String json) {
		itemList.clear();
		// Null or empty input leaves the storage empty.
		if (json == null || json.isEmpty()) {
			return;
		}
		JSONArray arr = JSONArray.fromObject(json);
		for (int i = 0; i < arr.size(); i++) {
			JSONObject obj = arr.getJSONObject(i);
			itemList.add(new CorpsStorageItem(obj.getInt("tempId"), obj.getInt("num"), i));
		}
	}

	public String toJSON() {
		JSONArray arr = new JSONArray();
		for (CorpsStorageItem item : itemList) {
			JSONObject obj = new JSONObject();
			obj.put("tempId", item.getItemTempId());
			obj.put("num", item.getNum());
			arr.add(obj);
		}
		return arr.toString();
	}
}
