/*
 * Level-up event carrying the Human and its new level.
 */
package com.elsabex.lj.gameserver.common.event;

import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.human.event.Event;
import com.elsabex.lj.gameserver.human.event.EventType;

/**
 * 主角升级事件
 */
public class LeaderLevelUpEvent extends Event<Human> {

	/** 升级后的等级 */
	private final int level;

	public LeaderLevelUpEvent(Human human, int level) {
		super(human, EventType.LeaderLevelUp);
		// This is the level after the gain, not the number of levels gained.
		this.level = level;
	}

	public int getLevel() {
		return level;
	}
}
