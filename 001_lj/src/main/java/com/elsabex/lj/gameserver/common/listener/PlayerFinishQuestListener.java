/*
 * Receives quest completion events and only reads the event's info and quest id, calling no
 * service.
 */
package com.elsabex.lj.gameserver.common.listener;

import com.elsabex.lj.core.event.IEventListener;
import com.elsabex.lj.gameserver.common.event.PlayerFinishQuestEvent;

public class PlayerFinishQuestListener implements IEventListener<PlayerFinishQuestEvent> {

	@Override
	public void fireEvent(PlayerFinishQuestEvent e) {
		e.getInfo();
		e.getQuestId();
	}

}
