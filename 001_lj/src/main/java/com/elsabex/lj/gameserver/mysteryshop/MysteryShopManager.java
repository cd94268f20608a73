/*
 * Per-player mystery shop state: the offered entries with their buy state, and the last refresh
 * time. Both are saved to and restored from one JSON string. updateItemList replaces the entries,
 * but it does not touch the refresh time, which is set separately.
 */
package com.elsabex.lj.gameserver.mysteryshop;

import com.elsabex.lj.core.util.JsonUtils;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.human.JsonPropDataHolder;
import com.elsabex.lj.gameserver.mysteryshop.template.MysteryShopItemTemplate;

import java.util.ArrayList;
import java.util.List;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

/**
 * 玩家的神秘商店: 当前商品及上次刷新时间
 */
public class MysteryShopManager implements JsonPropDataHolder {

	private final Human owner;
	/** 当前商品 */
	private final List<MSItem> itemList = new ArrayList<MSItem>();
	/** 上次刷新时间 */
	private long lastFlushTime;

	public MysteryShopManager(Human owner) {
		this.owner = owner;
	}

	public Human getOwner() {
		return owner;
	}

	public List<MSItem> getItemList() {
		return itemList;
	}

	/** 该商品项, 不在当前商品中时为null */
	public MSItem getMSItem(int msItemId) {
		// Linear scan returning the first entry whose id matches; that id is the template id
		// stored by updateItemList.
		for (MSItem item : itemList) {
			if (item.getId() == msItemId) {
				return item;
			}
		}
		return null;
	}

	/** 以刷新结果替换当前商品, 均为未购买; null表示无可刷出的商品 */
	public void updateItemList(List<MysteryShopItemTemplate> list) {
		// Because the list is cleared first, a null argument leaves the shop empty instead of
		// keeping the old entries.
		itemList.clear();
		if (list == null) {
			return;
		}
		for (MysteryShopItemTemplate tmpl : list) {
			itemList.add(new MSItem(tmpl.getId(), MysteryShopDef.BuyState.NOT_BUY));
		}
	}

	public long getLastFlushTime() {
		return lastFlushTime;
	}

	public void setLastFlushTime(long lastFlushTime) {
		this.lastFlushTime = lastFlushTime;
	}

	@Override
	public String toJsonProp() {
		JSONObject obj = new JSONObject();
		obj.put("lastFlushTime", lastFlushTime);
		JSONArray array = new JSONArray();
		for (MSItem item : itemList) {
			array.add(item.toJson());
		}
		// items is stored as a JSON string inside the object rather than as a nested array.
		// loadJsonProp reads it back with getString and then parses it.
		obj.put("items", array.toString());
		return obj.toString();
	}

	@Override
	public void loadJsonProp(String value) {
		itemList.clear();
		// On null or empty input the list ends up empty, but lastFlushTime keeps its current
		// value.
		if (value == null || value.isEmpty()) {
			return;
		}
		JSONObject obj = JSONObject.fromObject(value);
		lastFlushTime = JsonUtils.getLong(obj, "lastFlushTime");
		// A missing items key defaults to an empty array text, which gives an empty list.
		JSONArray array = JSONArray.fromObject(JsonUtils.getString(obj, "items", "[]"));
		for (int i = 0; i < array.size(); i++) {
			itemList.add(MSItem.fromJson(array.getString(i)));
		}
	}
}
