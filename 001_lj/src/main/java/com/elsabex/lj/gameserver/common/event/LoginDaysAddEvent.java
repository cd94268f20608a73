/*
 * Event of type LoginDaysAdd whose only data is the Human it concerns.
 */
package com.elsabex.lj.gameserver.common.event;

import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.human.event.Event;
import com.elsabex.lj.gameserver.human.event.EventType;

/**
 * 登录天数增加事件
 */
public class LoginDaysAddEvent extends Event<Human> {

	public LoginDaysAddEvent(Human human) {
		super(human, EventType.LoginDaysAdd);
	}
}
