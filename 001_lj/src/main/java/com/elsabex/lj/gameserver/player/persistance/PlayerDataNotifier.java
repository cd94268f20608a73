/*
 * Buffers player data change events, possibly from several threads, and fires them later in one
 * batch through the event service. addChange and onChange share the pending list under this
 * object's lock.
 */
package com.elsabex.lj.gameserver.player.persistance;

import com.elsabex.lj.core.event.IEvent;
import com.elsabex.lj.gameserver.human.event.EventService;

import java.util.ArrayList;
import java.util.List;

/**
 * 玩家数据变化的通知：收集数据变化事件，onChange时统一派发
 */
public class PlayerDataNotifier {

	private final EventService eventService;

	/** 待派发的事件 */
	private final List<IEvent<?>> events = new ArrayList<IEvent<?>>();

	public PlayerDataNotifier(EventService eventService) {
		this.eventService = eventService;
	}

	/** 记下一个数据变化事件 */
	public synchronized void addChange(IEvent<?> event) {
		events.add(event);
	}

	/** 派发记下的事件 */
	public void onChange() {
		List<IEvent<?>> toFire;
		synchronized (this) {
			if (events.isEmpty()) {
				return;
			}
			// The batch is copied and cleared inside the lock and fired outside it. Events added
			// while firing, including any added by listeners, go to the next onChange instead of
			// into the list being iterated.
			toFire = new ArrayList<IEvent<?>>(events);
			events.clear();
		}
		for (IEvent<?> event : toFire) {
			eventService.fireEvent(event);
		}
	}
}
