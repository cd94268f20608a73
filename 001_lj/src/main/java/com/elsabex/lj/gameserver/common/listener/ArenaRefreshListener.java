/*
 * Forwards each arena refresh event unchanged to the good-activity service's trigger handler; the
 * listener keeps no state of its own.
 */
package com.elsabex.lj.gameserver.common.listener;

import com.elsabex.lj.core.event.IEventListener;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.event.ArenaRefreshEvent;

public class ArenaRefreshListener implements IEventListener<ArenaRefreshEvent> {

	@Override
	public void fireEvent(ArenaRefreshEvent e) {
		Globals.getGoodActivityService().onTriggerEvent(e);
	}

}
