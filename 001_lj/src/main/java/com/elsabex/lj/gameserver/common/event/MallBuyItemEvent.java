/*
 * Mall purchase event carrying the Human, the item id and the count bought.
 */
package com.elsabex.lj.gameserver.common.event;

import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.human.event.Event;
import com.elsabex.lj.gameserver.human.event.EventType;

/**
 * 商城购买事件
 */
public class MallBuyItemEvent extends Event<Human> {

	/** 购买的物品id */
	private final int itemId;

	/** 数量 */
	private final int count;

	/**
	 * The item is given as an int id, not as an ItemTemplate as in the bag events.
	 */
	public MallBuyItemEvent(Human human, int itemId, int count) {
		super(human, EventType.MallBuyItem);
		this.itemId = itemId;
		this.count = count;
	}

	public int getItemId() {
		return itemId;
	}

	public int getCount() {
		return count;
	}
}
