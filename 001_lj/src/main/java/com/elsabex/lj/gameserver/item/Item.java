/*
 * Stands for one slot of a bag with an optional stack; a null template or non-positive overlap
 * makes it empty. Setters that change content or position raise a modified flag, which Inventory
 * reads to push updates and then clears. toJsonObject and fromJsonObject save and restore the slot
 * using the same keys Inventory.loadJsonProp reads.
 */
package com.elsabex.lj.gameserver.item;

import com.elsabex.lj.common.model.item.ItemInfo;
import com.elsabex.lj.gameserver.common.container.Bag.BagType;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.item.ItemDef.Position;
import com.elsabex.lj.gameserver.item.feature.ItemFeature;
import com.elsabex.lj.gameserver.item.template.ItemTemplate;

import net.sf.json.JSONObject;

/**
 * 背包中的一个格子及其中的道具，模板为null表示空格子
 */
public class Item {
	private final Human owner;
	private BagType bagType;
	private int index;
	private ItemTemplate template;
	/** 叠加数量 */
	private int overlap;
	private boolean bind;
	/** 穿戴者id，未穿戴为0 */
	private long wearerId;
	/** 过期时间，0为不限时 */
	private long expireTime;
	private ItemFeature feature;
	private boolean modified;

	public Item(Human owner, BagType bagType, int index) {
		this.owner = owner;
		this.bagType = bagType;
		this.index = index;
	}

	/** 空格子或没有道具 */
	public static boolean isEmpty(Item item) {
		return item == null || item.isEmpty();
	}

	public boolean isEmpty() {
		return template == null || overlap <= 0;
	}

	/** 放入道具 */
	public void setContent(ItemTemplate template, int overlap, boolean bind) {
		this.template = template;
		this.overlap = overlap;
		this.bind = bind;
		// The feature is rebuilt from the new template each time content is set. Clearing also
		// zeroes the wearer and the expiry.
		this.feature = template == null ? null : template.initItemFeature(this);
		if (template == null) {
			wearerId = 0;
			expireTime = 0;
		}
		modified = true;
	}

	/** 清空格子 */
	public void clear() {
		setContent(null, 0, false);
	}

	public void setOverlap(int overlap) {
		// A count of 0 or less empties the slot entirely, template included, instead of storing
		// the number.
		if (overlap <= 0) {
			clear();
			return;
		}
		this.overlap = overlap;
		modified = true;
	}

	public int getOverlap() {
		return overlap;
	}

	public ItemTemplate getTemplate() {
		return template;
	}

	public int getTemplateId() {
		return template == null ? 0 : template.getId();
	}

	public BagType getBagType() {
		return bagType;
	}

	public void setBagType(BagType bagType) {
		this.bagType = bagType;
		modified = true;
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
		modified = true;
	}

	public boolean isBind() {
		return bind;
	}

	public Position getPosition() {
		return template == null ? Position.NULL : template.getPosition();
	}

	public ItemFeature getFeature() {
		return feature;
	}

	public long getWearerId() {
		return wearerId;
	}

	public void setWearerId(long wearerId) {
		this.wearerId = wearerId;
		modified = true;
	}

	/** 是否是限时道具 */
	public boolean isTimeLimitItem() {
		return expireTime > 0;
	}

	public boolean isModified() {
		return modified;
	}

	public void resetModified() {
		modified = false;
	}

	/** 保存变化：标记人物数据需要存库 */
	public void updateItemWithCache() {
		// Only passes the flag on to the owner; the flag itself stays set.
		if (modified) {
			owner.setModified();
		}
	}

	/** 下发给客户端的格子信息 */
	public ItemInfo toItemInfo() {
		ItemInfo info = new ItemInfo();
		info.setBagId(bagType.index);
		info.setIndex(index);
		info.setWearerId(wearerId);
		info.setTemplateId(getTemplateId());
		info.setCount(overlap);
		// bind travels as 1 or 0, and an empty slot sends template id 0.
		info.setBind(bind ? 1 : 0);
		return info;
	}

	public JSONObject toJsonObject() {
		JSONObject json = new JSONObject();
		json.put("tplId", getTemplateId());
		json.put("bag", bagType.index);
		json.put("index", index);
		json.put("num", overlap);
		json.put("bind", bind ? 1 : 0);
		json.put("wearerId", wearerId);
		json.put("expire", expireTime);
		return json;
	}

	/** 从存库数据恢复，模板不存在时为空格子 */
	public void fromJsonObject(JSONObject json) {
		ItemTemplate tpl = Globals.getTemplateCacheService().get(json.getInt("tplId"), ItemTemplate.class);
		// wearerId and expireTime are assigned after setContent because setContent with a missing
		// template zeroes them, so the saved values survive even then. The flag is then cleared
		// because loading is not a change.
		setContent(tpl, json.getInt("num"), json.getInt("bind") == 1);
		wearerId = json.getLong("wearerId");
		expireTime = json.getLong("expire");
		modified = false;
	}
}
