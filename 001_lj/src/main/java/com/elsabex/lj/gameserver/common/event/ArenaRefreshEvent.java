/*
 * Event of type ArenaRefresh whose only data is the Human it concerns.
 */
package com.elsabex.lj.gameserver.common.event;

import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.human.event.Event;
import com.elsabex.lj.gameserver.human.event.EventType;

/**
 * 竞技场刷新事件
 */
public class ArenaRefreshEvent extends Event<Human> {

	public ArenaRefreshEvent(Human human) {
		super(human, EventType.ArenaRefresh);
	}
}
