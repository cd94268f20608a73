/*
 * Base for consumable use rules: a rule applies when the item is a non-empty consumable whose
 * function equals the rule's getConsumableFunc. By default canUse only checks the count against
 * the stack, cost does nothing, and use delegates to useImpl, which each subclass writes and which
 * must remove the used items itself through removeUsed.
 */
package com.elsabex.lj.gameserver.item.operation.impl;

import com.elsabex.lj.common.LogReasons.ItemLogReason;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.item.Item;
import com.elsabex.lj.gameserver.item.ItemDef;
import com.elsabex.lj.gameserver.item.operation.UseItemOperation;
import com.elsabex.lj.gameserver.item.template.ConsumeItemTemplate;
import com.elsabex.lj.gameserver.role.Role;

/**
 * 消耗品使用算法的基类：按消耗品的使用功能匹配
 */
public abstract class AbstractConsumeOperation implements UseItemOperation {

	/** 该算法处理的使用功能 */
	public abstract ItemDef.ConsumableFunc getConsumableFunc();

	@Override
	public <T extends Role> boolean isSuitable(Human user, Item item, int num, T role) {
		// The instanceof check guards the cast on the next line.
		if (Item.isEmpty(item) || num <= 0 || !(item.getTemplate() instanceof ConsumeItemTemplate)) {
			return false;
		}
		return ((ConsumeItemTemplate) item.getTemplate()).getFunction() == getConsumableFunc();
	}

	@Override
	public <T extends Role> boolean canUse(Human user, Item item, int num, T role) {
		return canUseImpl(user, item, num, role);
	}

	/** 默认：数量足够即可使用 */
	protected <T extends Role> boolean canUseImpl(Human user, Item item, int num, T role) {
		// Example: a stack of 5 allows num from 1 to 5; 0 or 6 is refused.
		return num >= 1 && item.getOverlap() >= num;
	}

	/** 默认不需要额外消耗 */
	@Override
	public <T extends Role> boolean cost(Human user, Item item, int num, T role) {
		return true;
	}

	@Override
	public <T extends Role> boolean use(Human user, Item item, int num, T role) {
		return useImpl(user, item, num, role);
	}

	/** 应用使用效果，包括扣除道具 */
	protected abstract <T extends Role> boolean useImpl(Human user, Item item, int num, T role);

	/** 扣除使用的道具 */
	protected boolean removeUsed(Human user, Item item, int num) {
		// Removes from the item's current bag and slot, logged as a use cost.
		return user.getInventory().removeItemByIndex(item.getBagType(), item.getIndex(), num,
				ItemLogReason.USE_ITEM_COST,
				ItemLogReason.USE_ITEM_COST.getReasonText());
	}
}
