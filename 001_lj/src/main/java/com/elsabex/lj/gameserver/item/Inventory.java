/*
 * Owns every bag of one character: three fixed-size bags (main, store, skill-effect) plus one
 * equipment bag per pet, created on first use. Adds and removals go to the skill-effect bag or the
 * main bag according to the template's bag type. Each change then marks the owner modified, goes
 * to the money report service and, for the main bag, fires an event. Changed slots reach the
 * client through GCItemUpdate, and every item is saved to and restored from one JSON array.
 */
package com.elsabex.lj.gameserver.item;

import com.elsabex.lj.common.LogReasons.ItemGenLogReason;
import com.elsabex.lj.common.LogReasons.ItemLogReason;
import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.common.model.item.ItemInfo;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.container.Bag.BagType;
import com.elsabex.lj.gameserver.common.event.MainBagGetItemEvent;
import com.elsabex.lj.gameserver.common.event.MainBagRemoveItemEvent;
import com.elsabex.lj.gameserver.currency.Currency;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.human.JsonPropDataHolder;
import com.elsabex.lj.gameserver.item.container.AbstractItemBag;
import com.elsabex.lj.gameserver.item.container.CommonBag;
import com.elsabex.lj.gameserver.item.container.PetEquipBag;
import com.elsabex.lj.gameserver.item.msg.GCItemUpdate;
import com.elsabex.lj.gameserver.item.template.ItemTemplate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

/**
 * 人物的所有背包
 */
public class Inventory implements JsonPropDataHolder {
	/** 主背包格子数 */
	public static final int PRIM_BAG_CAPACITY = 100;
	/** 仓库格子数 */
	public static final int STORE_BAG_CAPACITY = 100;
	/** 技能效果包格子数 */
	public static final int SKILL_EFFECT_BAG_CAPACITY = 20;

	private final Human owner;
	private final CommonBag primBag;
	private final CommonBag storeBag;
	private final CommonBag skillEffectBag;
	/** 宠物id -> 宠物装备包 */
	private final Map<Long, PetEquipBag> petBags = new HashMap<Long, PetEquipBag>();

	public Inventory(Human owner) {
		this.owner = owner;
		primBag = new CommonBag(owner, BagType.PRIM, PRIM_BAG_CAPACITY);
		storeBag = new CommonBag(owner, BagType.STORE, STORE_BAG_CAPACITY);
		skillEffectBag = new CommonBag(owner, BagType.SKILL_EFFECT, SKILL_EFFECT_BAG_CAPACITY);
	}

	public CommonBag getPrimBag() {
		return primBag;
	}

	public CommonBag getStoreBag() {
		return storeBag;
	}

	public CommonBag getSkillEffectBag() {
		return skillEffectBag;
	}

	/** 宠物的装备包，没有时创建 */
	public PetEquipBag getBagByPet(long petUuid) {
		// Lazily creates and caches the bag, so repeated calls for one pet id return the same
		// instance, and any id, including 0, gets a bag.
		PetEquipBag bag = petBags.get(petUuid);
		if (bag == null) {
			bag = new PetEquipBag(owner, petUuid);
			petBags.put(petUuid, bag);
		}
		return bag;
	}

	/**
	 * 按背包类型取背包，宠物装备包按穿戴者id取
	 */
	public AbstractItemBag getBagByType(BagType bagType, long wearerId) {
		// wearerId is used only for PET_EQUIP. Any bag type not listed here gives null, which
		// callers check.
		if (bagType == BagType.PRIM) {
			return primBag;
		} else if (bagType == BagType.STORE) {
			return storeBag;
		} else if (bagType == BagType.SKILL_EFFECT) {
			return skillEffectBag;
		} else if (bagType == BagType.PET_EQUIP) {
			return getBagByPet(wearerId);
		}
		return null;
	}

	/** 道具应放入的背包 */
	private CommonBag getBagForTemplate(ItemTemplate tpl) {
		// Every template whose bag type is not SKILL_EFFECT goes to the main bag; the store bag is
		// never chosen here.
		return tpl.getBagType() == BagType.SKILL_EFFECT ? skillEffectBag : primBag;
	}

	/** 该模板道具的数量 */
	public int getItemCountByTmplId(int templateId, boolean onlyNotBind) {
		ItemTemplate tpl = Globals.getTemplateCacheService().get(templateId, ItemTemplate.class);
		// An unknown template counts as 0. countOf receives the negation of onlyNotBind, so
		// onlyNotBind false counts bound items too.
		return tpl == null ? 0 : getBagForTemplate(tpl).countOf(templateId, !onlyNotBind);
	}

	public boolean hasItemByTmplId(int templateId, int count) {
		return hasItemByTmplId(templateId, count, true);
	}

	/**
	 * @param includeBind 是否计入绑定的道具
	 */
	public boolean hasItemByTmplId(int templateId, int count, boolean includeBind) {
		// A count of 0 or less always answers false. includeBind is negated into onlyNotBind and
		// negated again inside, so includeBind true reaches countOf as true.
		return count > 0 && getItemCountByTmplId(templateId, !includeBind) >= count;
	}

	/** 背包是否放得下这些道具 */
	public boolean checkSpace(List<ItemParam> params, boolean notify) {
		Map<Integer, Integer> need = new HashMap<Integer, Integer>();
		for (ItemParam p : params) {
			ItemTemplate tpl = Globals.getTemplateCacheService().get(p.getTemplateId(), ItemTemplate.class);
			// An unknown template ends the check with false and sends no message, even when notify
			// is true.
			if (tpl == null) {
				return false;
			}
			// maxOverlap is clamped to at least 1 so the division below never divides by zero.
			int maxOverlap = Math.max(1, tpl.getMaxOverlap());
			int key = tpl.getBagType().index;
			// Ceiling division: 25 items with stacks of 10 need (25+9)/10 = 3 slots. Needs are
			// summed per bag index, so several params for one bag are checked together.
			int slots = (p.getCount() + maxOverlap - 1) / maxOverlap;
			need.put(key, (need.containsKey(key) ? need.get(key) : 0) + slots);
		}
		for (Map.Entry<Integer, Integer> e : need.entrySet()) {
			// Any bag index other than the skill-effect one is checked against the main bag,
			// matching getBagForTemplate.
			AbstractItemBag bag = e.getKey() == BagType.SKILL_EFFECT.index ? skillEffectBag : primBag;
			// Free slots are taken as capacity minus the size of getAllItems. For example,
			// capacity 100 with 97 entries leaves 3, which is just enough for the 3 slots above.
			int empty = bag.getCapacity() - bag.getAllItems().size();
			if (empty < e.getValue()) {
				if (notify) {
					owner.sendErrorMessage(LangConstants.ITEM_NOT_ENOUGH_SPACE);
				}
				return false;
			}
		}
		return true;
	}

	public Collection<Item> addItem(int templateId, int count, ItemGenLogReason reason, String detail, boolean isBind,
			boolean needNotify) {
		// Shorthand with no money report: needReport is false, there is no currency, and both
		// costs are zero.
		return addItem(templateId, count, reason, detail, false, needNotify, null, 0, 0, isBind);
	}

	/**
	 * 放入道具
	 * 
	 * @param needReport 是否计入财报
	 * @param needNotify 放不下时是否提示
	 * @return 有变化的格子，放不下时为空
	 */
	public Collection<Item> addItem(int templateId, int count, ItemGenLogReason reason, String detail, boolean needReport,
			boolean needNotify, Currency currency, long totalCost, long actualCost, boolean isBind) {
		ItemTemplate tpl = Globals.getTemplateCacheService().get(templateId, ItemTemplate.class);
		// An unknown template is logged and returns an empty list, the same result as a full bag,
		// but without the space message.
		if (tpl == null) {
			Loggers.itemLogger.error("#Inventory#addItem#no template!tplId=" + templateId);
			return new ArrayList<Item>();
		}
		CommonBag bag = getBagForTemplate(tpl);
		int before = bag.countOf(templateId, true);
		// The item is bound if the caller asks for it or if the template itself is bound. before
		// counts bound copies too and feeds the money report.
		Collection<Item> changed = bag.add(tpl, count, reason, detail, isBind || tpl.isBind());
		// An empty result means nothing was placed. The owner is then not marked modified, and no
		// report or event follows.
		if (changed.isEmpty()) {
			if (needNotify) {
				owner.sendErrorMessage(LangConstants.ITEM_NOT_ENOUGH_SPACE);
			}
			return changed;
		}
		owner.setModified();
		if (needReport && currency != null) {
			Globals.getMoneyReportService().onAddItem(owner, reason, templateId, count, before, currency, totalCost, actualCost);
		}
		if (bag == primBag) {
			Globals.getEventService().fireEvent(new MainBagGetItemEvent(owner, tpl, count));
		}
		return changed;
	}

	/**
	 * 移除该模板的道具，数量不足时不移除
	 * 
	 * @param bindFirst 是否先扣绑定的
	 * @return 有变化的格子，不足时为空
	 */
	public Collection<Item> removeItem(int templateId, int count, ItemLogReason reason, String detail, boolean bindFirst) {
		// The total is checked first, bound items included, so nothing is taken unless the full
		// count is present; a count of 0 or less also returns empty. Passing this check implies
		// the template exists, because unknown templates count as 0.
		if (!hasItemByTmplId(templateId, count)) {
			return new ArrayList<Item>();
		}
		ItemTemplate tpl = Globals.getTemplateCacheService().get(templateId, ItemTemplate.class);
		CommonBag bag = getBagForTemplate(tpl);
		Collection<Item> changed = bag.remove(templateId, count, bindFirst);
		onRemoved(bag, tpl, count, reason, detail);
		return changed;
	}

	/** 从某个格子移除一定数量 */
	public boolean removeItemByIndex(BagType bagType, int index, int count, ItemLogReason reason, String detail) {
		AbstractItemBag bag = getBagByType(bagType, 0);
		Item item = bag == null ? null : bag.getByIndex(index);
		// Fails with no change for an empty slot, a non-positive count, or a count larger than the
		// stack, such as 3 from a stack of 2.
		if (Item.isEmpty(item) || count <= 0 || item.getOverlap() < count) {
			return false;
		}
		// The template must be captured first: setOverlap down to 0 clears the slot and nulls its
		// template, as when removing 5 from a stack of 5.
		ItemTemplate tpl = item.getTemplate();
		item.setOverlap(item.getOverlap() - count);
		onRemoved(bag, tpl, count, reason, detail);
		return true;
	}

	/** 丢弃某个格子的全部道具 */
	public boolean dropItem(BagType bagType, int index, ItemLogReason reason, String detail) {
		AbstractItemBag bag = getBagByType(bagType, 0);
		Item item = bag == null ? null : bag.getByIndex(index);
		if (Item.isEmpty(item)) {
			return false;
		}
		// Removes the slot's whole stack through removeItemByIndex, so the same log, report and
		// event apply.
		return removeItemByIndex(bagType, index, item.getOverlap(), reason, detail);
	}

	private void onRemoved(AbstractItemBag bag, ItemTemplate tpl, int count, ItemLogReason reason, String detail) {
		// Shared by every removal path. It marks the owner for saving, logs the removal, tells the
		// money report service, and fires MainBagRemoveItemEvent only for the main bag.
		owner.setModified();
		Loggers.itemLogger.info("#Inventory#remove#charId=" + owner.getCharId() + ";tplId=" + tpl.getId() + ";count=" + count
				+ ";reason=" + reason + ";detail=" + detail);
		Globals.getMoneyReportService().onRemoveItem(owner, reason, tpl.getId(), count);
		if (bag == primBag) {
			Globals.getEventService().fireEvent(new MainBagRemoveItemEvent(owner, tpl, count));
		}
	}

	/** 所有背包，含各宠物的装备包 */
	private List<AbstractItemBag> getAllBags() {
		List<AbstractItemBag> bags = new ArrayList<AbstractItemBag>();
		bags.add(primBag);
		bags.add(storeBag);
		bags.add(skillEffectBag);
		bags.addAll(petBags.values());
		return bags;
	}

	/** 下发所有物品（进入场景时），并清除变化标记 */
	public void sendAllItems() {
		List<ItemInfo> infos = new ArrayList<ItemInfo>();
		for (AbstractItemBag bag : getAllBags()) {
			// Flags are reset before the full list is built, since every item is sent anyway. The
			// message goes out even when the list is empty.
			for (Item item : bag.getModifiedItems()) {
				item.resetModified();
			}
			for (Item item : bag.getAllItems()) {
				infos.add(item.toItemInfo());
			}
		}
		owner.sendMessage(new GCItemUpdate(infos.toArray(new ItemInfo[0])));
	}

	/** 下发有变化的格子，并清除变化标记 */
	public void snapChangedItems() {
		List<ItemInfo> infos = new ArrayList<ItemInfo>();
		for (AbstractItemBag bag : getAllBags()) {
			// Each modified slot is converted and then unflagged, so a second call right after
			// sends nothing.
			for (Item item : bag.getModifiedItems()) {
				infos.add(item.toItemInfo());
				item.resetModified();
			}
		}
		if (!infos.isEmpty()) {
			owner.sendMessage(new GCItemUpdate(infos.toArray(new ItemInfo[0])));
		}
	}

	@Override
	public String toJsonProp() {
		JSONArray arr = new JSONArray();
		for (AbstractItemBag bag : getAllBags()) {
			for (Item item : bag.getAllItems()) {
				// Each item is saved with its bag index, wearer id and slot index, which
				// loadJsonProp uses to find the slot again.
				arr.add(item.toJsonObject());
			}
		}
		return arr.toString();
	}

	@Override
	public void loadJsonProp(String value) {
		// Null or empty text leaves the bags as constructed.
		if (value == null || value.isEmpty()) {
			return;
		}
		JSONArray arr = JSONArray.fromObject(value);
		for (int i = 0; i < arr.size(); i++) {
			JSONObject json = arr.getJSONObject(i);
			// Each entry is placed by its bag, wearer id and index. A PET_EQUIP entry creates its
			// pet bag on the spot, and entries whose bag or slot is not found are skipped.
			AbstractItemBag bag = getBagByType(BagType.valueOf(json.getInt("bag")), json.getLong("wearerId"));
			Item item = bag == null ? null : bag.getByIndex(json.getInt("index"));
			if (item != null) {
				item.fromJsonObject(json);
			}
		}
	}
}
