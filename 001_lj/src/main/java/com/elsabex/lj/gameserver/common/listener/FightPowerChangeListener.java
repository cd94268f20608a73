/*
 * Forwards fight power change events to the good-activity service's player-action handler, along
 * with the player cast from the event info.
 */
package com.elsabex.lj.gameserver.common.listener;

import com.elsabex.lj.core.event.IEventListener;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.event.FightPowerChangeEvent;
import com.elsabex.lj.gameserver.human.Human;

public class FightPowerChangeListener implements IEventListener<FightPowerChangeEvent> {

	@Override
	public void fireEvent(FightPowerChangeEvent e) {
		// The info must be a Human, or the cast throws.
		Human human = (Human) e.getInfo();
		e.getOld();
		e.getCur();
		Globals.getGoodActivityService().onPlayerDoSth(human, e);
	}

}
