/*
 * Escape event whose info is the role id as a Long rather than a Human object.
 */
package com.elsabex.lj.gameserver.common.event;

import com.elsabex.lj.gameserver.human.event.Event;
import com.elsabex.lj.gameserver.human.event.EventType;

/**
 * 战斗逃跑事件，包含角色id
 */
public class BattleEscapeEvent extends Event<Long> {

	public BattleEscapeEvent(long roleId) {
		super(roleId, EventType.BattleEscape);
	}
}
