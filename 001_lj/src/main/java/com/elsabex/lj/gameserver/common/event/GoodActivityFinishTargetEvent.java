/*
 * Event whose info is the role id, with the activity id and target id that were completed.
 */
package com.elsabex.lj.gameserver.common.event;

import com.elsabex.lj.gameserver.human.event.Event;
import com.elsabex.lj.gameserver.human.event.EventType;

/**
 * 玩家完成运营活动目标事件，包含角色id
 */
public class GoodActivityFinishTargetEvent extends Event<Long> {

	/** 活动id */
	private final long goodActivityId;
	/** 目标id */
	private final int targetId;

	public GoodActivityFinishTargetEvent(long roleId, long goodActivityId, int targetId) {
		super(roleId, EventType.GoodActivityFinishTarget);
		this.goodActivityId = goodActivityId;
		this.targetId = targetId;
	}

	public long getRoleId() {
		// The info was boxed from a primitive long in the constructor, so unboxing it here cannot
		// see null.
		return getInfo();
	}

	public long getGoodActivityId() {
		return goodActivityId;
	}

	public int getTargetId() {
		return targetId;
	}
}
