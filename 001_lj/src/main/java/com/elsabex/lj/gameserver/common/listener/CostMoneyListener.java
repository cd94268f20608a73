/*
 * Passes each currency-spending event, together with the player taken from its info, to the
 * good-activity service's player-action handler.
 */
package com.elsabex.lj.gameserver.common.listener;

import com.elsabex.lj.core.event.IEventListener;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.event.CostMoneyEvent;
import com.elsabex.lj.gameserver.human.Human;

/**
 * 消费货币加的活动事件
 */
public class CostMoneyListener implements IEventListener<CostMoneyEvent> {

	@Override
	public void fireEvent(CostMoneyEvent e) {
		// The event info must be a Human; any other type throws ClassCastException here.
		Human human = (Human) e.getInfo();
		Globals.getGoodActivityService().onPlayerDoSth(human, e);

	}

}
