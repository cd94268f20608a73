/*
 * Forwards login-day increase events to the good-activity service's player-action handler, with
 * the player cast from the event info.
 */
package com.elsabex.lj.gameserver.common.listener;

import com.elsabex.lj.core.event.IEventListener;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.event.LoginDaysAddEvent;
import com.elsabex.lj.gameserver.human.Human;

/**
 * 登陆次数增加的活动事件
 */
public class LoginDaysAddListener implements IEventListener<LoginDaysAddEvent> {

	@Override
	public void fireEvent(LoginDaysAddEvent e) {
		// The info must be a Human, or the cast throws.
		Human human = (Human) e.getInfo();
		Globals.getGoodActivityService().onPlayerDoSth(human, e);
	}

}
