/*
 * Receives not-enough-money events and reads the event's info, currency and amount, returning
 * without calling any service.
 */
package com.elsabex.lj.gameserver.common.listener;

import com.elsabex.lj.core.event.IEventListener;
import com.elsabex.lj.gameserver.common.event.NotEnoughMoneyEvent;

/**
 * 货币使用不够时，触发
 */
public class NotEnoughMoneyListener implements IEventListener<NotEnoughMoneyEvent> {

	@Override
	public void fireEvent(NotEnoughMoneyEvent e) {
		e.getInfo();
		e.getCurrency();
		e.getAmount();
	}

}
