/*
 * Event carrying a Human's fight power before and after a change.
 */
package com.elsabex.lj.gameserver.common.event;

import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.human.event.Event;
import com.elsabex.lj.gameserver.human.event.EventType;

/**
 * 玩家战力改变事件
 */
public class FightPowerChangeEvent extends Event<Human> {

	/** 原战力 */
	private final int old;

	/** 当前战力 */
	private final int cur;

	public FightPowerChangeEvent(Human human, int old, int cur) {
		super(human, EventType.FightPowerChange);
		// Both values are stored as given; the change is not checked, so old may equal cur.
		this.old = old;
		this.cur = cur;
	}

	public int getOld() {
		return old;
	}

	public int getCur() {
		return cur;
	}
}
