/*
 * Moves an item from the main bag into the storehouse bag, refusing time-limited items. A
 * non-stacking item swaps bag type and index with an empty store slot. A stacking item is handled
 * differently: after checking the store can take the whole stack, the stack is dropped from the
 * main bag and the same template, count and bind state are added to the store. The wearer-aware
 * overload always refuses, and isSuiltable accepts only PRIM to STORE.
 */
package com.elsabex.lj.gameserver.item.operation.impl;

import com.elsabex.lj.common.LogReasons;
import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.gameserver.common.container.Bag;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.item.Inventory;
import com.elsabex.lj.gameserver.item.Item;
import com.elsabex.lj.gameserver.item.container.CommonBag;
import com.elsabex.lj.gameserver.item.operation.AbstractMoveItemOperation;
import com.elsabex.lj.gameserver.item.template.ItemTemplate;
import com.elsabex.lj.gameserver.role.Role;

import java.util.Collection;

/**
 * 从主背包移动到仓库包
 * 
 */
public class MovePrimBag2Store extends AbstractMoveItemOperation {

	@Override
	protected boolean moveImpl(Human user, Item from, Item to) {
		// 检查物品身上是否有时间限制属性的物品
		if (from.isTimeLimitItem()) {
			user.sendSystemMessage(LangConstants.PRIM_BAG_2_STORE_BAG_FAIL_NO_TIMELIMIT_ITEM);
			return false;
		}
		// 处理不可叠加的物品
		if (!from.getTemplate().canOverlap()) {
			// Non-stacking items skip the capacity check and the drop-and-add path.
			return handleCanNotOverlap(user, from);
		}
		// 获取仓库包剩余容量
		boolean isBind = from.isBind();
		CommonBag storeBag = user.getInventory().getStoreBag();
		ItemTemplate fromItemTemplate = from.getTemplate();
		int canAddOverlap = storeBag.getMaxCanAdd(fromItemTemplate, isBind);
		// Capacity is checked before anything is dropped, so a full store leaves the main bag
		// untouched. For example, a stack of 30 with room for 20 fails.
		if (canAddOverlap < from.getOverlap()) {
			user.sendSystemMessage(LangConstants.PRIM_BAG_2_STORE_BAG_FAIL);
			return false;
		}
		// 提供的详细描述信息
		String reasonDetail = from.toJsonObject().toString();
		// 丢弃from上所有的道具
		int dropItemOoverlap = from.getOverlap();
		int fromBagIndex = from.getIndex();
		ItemTemplate tmpl = from.getTemplate();
		if (tmpl == null) {
			Loggers.itemLogger.warn("MovePrimBag2Store.moveImpl the template is null");
			return false;
		}
		Inventory inventory = user.getInventory();
		boolean flag = inventory.dropItem(from.getBagType(), fromBagIndex,
				LogReasons.ItemLogReason.PRIM2STORE, reasonDetail);
		if (!flag) {
			Loggers.itemLogger.warn("MovePrimBag2Store.moveImpl drop item is failed");
			return false;
		}
		// 向仓库包添加物品
		Collection<Item> updatedPrimBagItems = storeBag.add(tmpl, dropItemOoverlap, LogReasons.ItemGenLogReason.PRIM2STORE, reasonDetail, isBind);
		if (updatedPrimBagItems.isEmpty()) {
			Loggers.itemLogger.warn("MovePrimBag2Store.moveImpl add item is failed");
			return false;
		}
		// Every store item the add changed is saved.
		for (Item item : updatedPrimBagItems) {
			item.updateItemWithCache();
		}
		// 下发提示信息
		user.sendSystemMessage(LangConstants.PRIM_BAG_2_STORE_BAG_SUCCESS, dropItemOoverlap, tmpl.getName());
		return true;
	}

	/**
	 * Moves one non-stacking item by exchanging bag type and index with the store's empty slot, so
	 * the empty placeholder takes the item's old place in the main bag.
	 */
	private boolean handleCanNotOverlap(Human user, Item from) {
		CommonBag primBag = user.getInventory().getPrimBag();
		CommonBag storeBag = user.getInventory().getStoreBag();
		// 检查仓库包是否已满
		Item emptySlot = storeBag.getEmptySlot();
		if (emptySlot == null) {
			user.sendSystemMessage(LangConstants.PRIM_BAG_2_STORE_BAG_FAIL);
			return false;
		}
		Bag.BagType fromType = from.getBagType();
		int fromIndex = from.getIndex();
		Bag.BagType toType = emptySlot.getBagType();
		int toIndex = emptySlot.getIndex();
		// 交换两个格子的位置
		from.setBagType(toType);
		from.setIndex(toIndex);
		emptySlot.setBagType(fromType);
		emptySlot.setIndex(fromIndex);

		storeBag.putItem(from);
		primBag.putItem(emptySlot);

		// Both items are saved because both changed bag and index.
		from.updateItemWithCache();
		emptySlot.updateItemWithCache();
		return true;
	}

	@Override
	protected <T extends Role> boolean moveImpl(Human user, T wearer,
			Item from, Item to) {
		// Store moves involve no wearer, so this overload always refuses.
		return false;
	}

	@Override
	protected boolean isSuiltable(Bag.BagType fromBag, Bag.BagType toBag) {
		if (fromBag == Bag.BagType.PRIM && toBag == Bag.BagType.STORE) {
			return true;
		}
		return false;
	}

}
