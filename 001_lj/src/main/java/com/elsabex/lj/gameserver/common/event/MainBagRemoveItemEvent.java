/*
 * Event carrying the Human, the template of the item removed from the main bag, and the count.
 */
package com.elsabex.lj.gameserver.common.event;

import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.human.event.Event;
import com.elsabex.lj.gameserver.human.event.EventType;
import com.elsabex.lj.gameserver.item.template.ItemTemplate;

/**
 * 主背包物品减少事件
 */
public class MainBagRemoveItemEvent extends Event<Human> {

	/** 物品模板 */
	private final ItemTemplate tmpl;

	/** 数量 */
	private final int tempCount;

	/**
	 * The count is stored as given; nothing here checks that it is positive.
	 */
	public MainBagRemoveItemEvent(Human human, ItemTemplate tmpl, int tempCount) {
		super(human, EventType.MainBagRemoveItem);
		this.tmpl = tmpl;
		this.tempCount = tempCount;
	}

	public ItemTemplate getTmpl() {
		return tmpl;
	}

	public int getTempCount() {
		return tempCount;
	}
}
