/*
 * Receives mall purchase events and only reads the event's info, calling no service.
 */
package com.elsabex.lj.gameserver.common.listener;

import com.elsabex.lj.core.event.IEventListener;
import com.elsabex.lj.gameserver.common.event.MallBuyItemEvent;

/**
 * 商城购买道具得的活动事件
 */
public class MallBuyItemListener implements IEventListener<MallBuyItemEvent> {

	@Override
	public void fireEvent(MallBuyItemEvent e) {
		e.getInfo();
	}

}
