/*
 * Event of type PlayerSceneDataChange raised for a human. It carries no data besides the human
 * passed to the Event constructor.
 */
package com.elsabex.lj.gameserver.common.event;

import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.human.event.Event;
import com.elsabex.lj.gameserver.human.event.EventType;

/**
 * 玩家场景信息改变事件
 */
public class PlayerSceneInfoChangeEvent extends Event<Human> {

	public PlayerSceneInfoChangeEvent(Human human) {
		super(human, EventType.PlayerSceneDataChange);
	}
}
