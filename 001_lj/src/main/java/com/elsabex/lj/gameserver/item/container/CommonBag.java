/*
 * Plain bag with no rules beyond the base class; only the bag type passed in tells one use from
 * another.
 */
package com.elsabex.lj.gameserver.item.container;

import com.elsabex.lj.gameserver.common.container.Bag.BagType;
import com.elsabex.lj.gameserver.human.Human;

/**
 * 普通背包（主背包、仓库、技能效果包）
 */
public class CommonBag extends AbstractItemBag {

	public CommonBag(Human owner, BagType bagType, int capacity) {
		super(owner, bagType, capacity);
	}
}
