/*
 * Server-side entry points for item actions on one player. Login pushes the whole inventory to the
 * client. Using an item resolves the slot and the target, then runs the matched operation through
 * canUse, cost and use in that order. Moving an item resolves both slots, plus the pet when a pet
 * equipment bag is involved, and hands them to the move pool.
 */
package com.elsabex.lj.gameserver.item;

import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.gameserver.common.container.Bag.BagType;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.item.container.AbstractItemBag;
import com.elsabex.lj.gameserver.item.operation.MoveItemOperPool;
import com.elsabex.lj.gameserver.item.operation.UseItemOperPool;
import com.elsabex.lj.gameserver.item.operation.UseItemOperation;
import com.elsabex.lj.gameserver.pet.Pet;
import com.elsabex.lj.gameserver.role.Role;

/**
 * 道具服务
 */
public class ItemService {

	/** 启动时建立道具使用算法池，尽早暴露算法的构造错误 */
	public void init() {
		// Reading the pool's instance field makes its class initialize here at startup, not on the
		// first use request.
		Loggers.itemLogger.info("ItemService init, use operation pool=" + UseItemOperPool.instance);
	}

	/** 进入场景时下发背包中的所有物品 */
	public void onPlayerLogin(Human human) {
		human.getInventory().sendAllItems();
	}

	/**
	 * 使用背包中的物品：找到使用算法，检查、扣除消耗后应用效果
	 * 
	 * @param targetId 目标宠物的id，不是宠物时目标为角色
	 */
	public void useItem(Human human, BagType bagType, int index, int count, long targetId) {
		// A null type or the pet equipment bag yields no bag, so nothing can be used from a pet's
		// body; other bags are looked up with wearer id 0.
		AbstractItemBag bag = bagType == null || bagType == BagType.PET_EQUIP ? null : human.getInventory().getBagByType(bagType, 0);
		Item item = bag == null ? null : bag.getByIndex(index);
		if (Item.isEmpty(item)) {
			human.sendErrorMessage(LangConstants.INVAILD_USE_ITEM);
			return;
		}
		// If targetId matches none of the player's normal pets, the player itself becomes the
		// target.
		Pet pet = human.getPetManager().getNormalPetByUUID(targetId);
		Role role = pet != null ? pet : human;
		UseItemOperation oper = UseItemOperPool.instance.getSuitableOperation(human, item, count, role);
		if (oper == null) {
			human.sendErrorMessage(LangConstants.INVAILD_USE_ITEM);
			return;
		}
		// Short-circuit evaluation means cost runs only after canUse passes; failing either
		// returns without the generic error message.
		if (!oper.canUse(human, item, count, role) || !oper.cost(human, item, count, role)) {
			return;
		}
		if (!oper.use(human, item, count, role)) {
			human.sendErrorMessage(LangConstants.ITEM_USE_FAILED);
		}
		// Runs even when use fails, because cost has already been applied by then.
		human.snapChangedProperty(true);
	}

	/**
	 * 移动物品：宠物装备包按穿戴者（宠物）取，宠物须是自己的
	 */
	public void moveItem(Human human, BagType fromBagType, int fromIndex, long wearerId, BagType toBagType, int toIndex,
			long toWearerId) {
		if (fromBagType == null || toBagType == null) {
			return;
		}
		Pet wearer = null;
		if (fromBagType == BagType.PET_EQUIP || toBagType == BagType.PET_EQUIP) {
			// The pet id comes from the source side when the source is a pet equipment bag,
			// otherwise from the target side; an unknown pet stops the move.
			wearer = human.getPetManager().getNormalPetByUUID(fromBagType == BagType.PET_EQUIP ? wearerId : toWearerId);
			if (wearer == null) {
				return;
			}
		}
		AbstractItemBag fromBag = human.getInventory().getBagByType(fromBagType, wearerId);
		AbstractItemBag toBag = human.getInventory().getBagByType(toBagType, toWearerId);
		Item from = fromBag == null ? null : fromBag.getByIndex(fromIndex);
		Item to = toBag == null ? null : toBag.getByIndex(toIndex);
		// The source must hold an item, while the target only has to be a valid slot and may be
		// empty.
		if (Item.isEmpty(from) || to == null) {
			return;
		}
		if (MoveItemOperPool.instance.move(human, wearer, from, to)) {
			human.snapChangedProperty(true);
		}
	}
}
