/*
 * Event of type VipStateChange carrying the Vip object passed to the Event constructor.
 */
package com.elsabex.lj.gameserver.common.event;

import com.elsabex.lj.gameserver.human.event.Event;
import com.elsabex.lj.gameserver.human.event.EventType;
import com.elsabex.lj.gameserver.vip.Vip;

/**
 * VIP状态改变事件
 */
public class VipStateChangeEvent extends Event<Vip> {

	public VipStateChangeEvent(Vip vip) {
		super(vip, EventType.VipStateChange);
	}
}
