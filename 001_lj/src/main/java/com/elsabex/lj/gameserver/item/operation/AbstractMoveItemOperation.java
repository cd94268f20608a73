/*
 * Base for move rules between bag types: isSuiltable says which bag pair a rule handles, and the
 * two moveImpl variants carry out the move with or without a pet wearer. swapItem is the shared
 * helper that exchanges two slots.
 */
package com.elsabex.lj.gameserver.item.operation;

import com.elsabex.lj.gameserver.common.container.Bag;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.item.Item;
import com.elsabex.lj.gameserver.item.container.AbstractItemBag;
import com.elsabex.lj.gameserver.role.Role;

/**
 * 在背包之间移动道具的算法
 */
public abstract class AbstractMoveItemOperation {

	/** 是否处理从该背包到该背包的移动 */
	protected abstract boolean isSuiltable(Bag.BagType fromBag, Bag.BagType toBag);

	/** 不涉及穿戴者的移动 */
	protected abstract boolean moveImpl(Human user, Item from, Item to);

	/** 涉及穿戴者（宠物）的移动 */
	protected abstract <T extends Role> boolean moveImpl(Human user, T wearer, Item from, Item to);

	/**
	 * 交换两个格子：from放到to原来的位置，to放到from原来的位置
	 */
	protected boolean swapItem(Item from, Item to, AbstractItemBag fromBag, AbstractItemBag toBag) {
		if (from == null || to == null || fromBag == null || toBag == null) {
			return false;
		}
		// from's position is saved before it is overwritten. Example: from at bag A index 3 and to
		// at bag B index 5 become B/5 and A/3, each stored in the other's bag.
		Bag.BagType fromType = from.getBagType();
		int fromIndex = from.getIndex();
		from.setBagType(to.getBagType());
		from.setIndex(to.getIndex());
		to.setBagType(fromType);
		to.setIndex(fromIndex);
		toBag.putItem(from);
		fromBag.putItem(to);
		return true;
	}
}
