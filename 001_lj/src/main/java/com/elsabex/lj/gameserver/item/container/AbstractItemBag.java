/*
 * Fixed-size item container whose slots array holds one Item object per index, empty or not, so
 * scans never meet null. getMaxCanAdd predicts free space, and add uses it to accept all or
 * nothing, topping up stacks of the same template and bound flag before filling empty slots.
 * remove drains one bound state before the other, and callers learn which slots changed from the
 * returned sets or from getModifiedItems.
 */
package com.elsabex.lj.gameserver.item.container;

import com.elsabex.lj.common.LogReasons.ItemGenLogReason;
import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.gameserver.common.container.Bag.BagType;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.item.Item;
import com.elsabex.lj.gameserver.item.template.ItemTemplate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * 固定格子数的道具背包
 */
public abstract class AbstractItemBag {
	protected final BagType bagType;
	protected final Item[] slots;

	protected AbstractItemBag(Human owner, BagType bagType, int capacity) {
		this.bagType = bagType;
		this.slots = new Item[capacity];
		// Pre-creating an empty Item for each index lets the other methods call isEmpty without
		// null checks.
		for (int i = 0; i < capacity; i++) {
			slots[i] = new Item(owner, bagType, i);
		}
	}

	public BagType getBagType() {
		return bagType;
	}

	public int getCapacity() {
		return slots.length;
	}

	public Item getByIndex(int index) {
		// Out-of-range indexes, negatives included, give null instead of throwing.
		return index < 0 || index >= slots.length ? null : slots[index];
	}

	/** 把道具放到它的索引对应的格子上 */
	public void putItem(Item item) {
		// No bounds check: an index outside the capacity throws ArrayIndexOutOfBoundsException,
		// and the slot's previous object is replaced.
		slots[item.getIndex()] = item;
	}

	/** 第一个空格子，满了返回null */
	public Item getEmptySlot() {
		// Scans from index 0, so the lowest empty slot is returned.
		for (Item item : slots) {
			if (item.isEmpty()) {
				return item;
			}
		}
		return null;
	}

	public List<Item> getAllItems() {
		List<Item> list = new ArrayList<Item>();
		for (Item item : slots) {
			if (!item.isEmpty()) {
				list.add(item);
			}
		}
		return list;
	}

	/** 有变化的格子（含变空的格子） */
	public List<Item> getModifiedItems() {
		List<Item> list = new ArrayList<Item>();
		for (Item item : slots) {
			if (item.isModified()) {
				list.add(item);
			}
		}
		return list;
	}

	/** 该模板道具的数量 */
	public int countOf(int templateId, boolean includeBind) {
		int count = 0;
		for (Item item : slots) {
			// With includeBind false, bound stacks are skipped; the result sums stack sizes, not
			// slots.
			if (item.getTemplateId() == templateId && (includeBind || !item.isBind())) {
				count += item.getOverlap();
			}
		}
		return count;
	}

	/** 最多还能放入多少个该道具（叠加到同绑定状态的格子或空格子） */
	public int getMaxCanAdd(ItemTemplate tpl, boolean isBind) {
		int max = 0;
		// A template maximum of 0 or less counts as 1, so each slot still holds one item. Example:
		// two empty slots and a matching stack of 7 with maximum 10 give 10 + 10 + 3 = 23.
		int maxOverlap = Math.max(1, tpl.getMaxOverlap());
		for (Item item : slots) {
			if (item.isEmpty()) {
				max += maxOverlap;
			} else if (item.getTemplateId() == tpl.getId() && item.isBind() == isBind) {
				max += maxOverlap - item.getOverlap();
			}
		}
		return max;
	}

	/**
	 * 放入道具，先叠加再占空格子；放不下时不放并返回空集合
	 * 
	 * @return 有变化的格子
	 */
	public Collection<Item> add(ItemTemplate tpl, int count, ItemGenLogReason reason, String detail, boolean isBind) {
		Collection<Item> changed = new LinkedHashSet<Item>();
		// A non-positive count or one above getMaxCanAdd leaves the bag untouched and returns an
		// empty set.
		if (count <= 0 || getMaxCanAdd(tpl, isBind) < count) {
			return changed;
		}
		int maxOverlap = Math.max(1, tpl.getMaxOverlap());
		int left = count;
		// First pass tops up partial stacks. Example with maximum 10: adding 15 beside a stack of
		// 7 puts 3 there, then 10 and 2 go into the next two empty slots, so three slots are
		// reported.
		for (Item item : slots) {
			if (left > 0 && !item.isEmpty() && item.getTemplateId() == tpl.getId() && item.isBind() == isBind
					&& item.getOverlap() < maxOverlap) {
				int n = Math.min(left, maxOverlap - item.getOverlap());
				item.setOverlap(item.getOverlap() + n);
				left -= n;
				changed.add(item);
			}
		}
		// The earlier capacity check guarantees this pass brings left down to 0.
		for (Item item : slots) {
			if (left > 0 && item.isEmpty()) {
				int n = Math.min(left, maxOverlap);
				item.setContent(tpl, n, isBind);
				left -= n;
				changed.add(item);
			}
		}
		// Logged only when the add went through.
		Loggers.itemLogger.info("#AbstractItemBag#add#bag=" + bagType + ";tplId=" + tpl.getId() + ";count=" + count + ";reason=" + reason
				+ ";detail=" + detail);
		return changed;
	}

	/**
	 * 移除该模板的道具，非绑定优先时先扣非绑定的
	 * 
	 * @return 有变化的格子
	 */
	public Collection<Item> remove(int templateId, int count, boolean bindFirst) {
		Collection<Item> changed = new LinkedHashSet<Item>();
		// A count of 0 or less skips both passes. If fewer items are held than asked for, every
		// matching one is taken and the shortfall is not reported.
		int left = count;
		for (int pass = 0; pass < 2 && left > 0; pass++) {
			// Pass 0 takes stacks whose bound flag equals bindFirst and pass 1 takes the rest, so
			// bindFirst true drains bound stacks first.
			boolean wantBind = (pass == 0) == bindFirst;
			for (Item item : slots) {
				if (left > 0 && item.getTemplateId() == templateId && item.isBind() == wantBind) {
					int n = Math.min(left, item.getOverlap());
					item.setOverlap(item.getOverlap() - n);
					left -= n;
					changed.add(item);
				}
			}
		}
		return changed;
	}
}
