/*
 * Turns a battle escape event into a team-service escape call for the role whose id the event
 * carries.
 */
package com.elsabex.lj.gameserver.common.listener;

import com.elsabex.lj.core.event.IEventListener;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.event.BattleEscapeEvent;

public class BattleEscapeListener implements IEventListener<BattleEscapeEvent> {
	@Override
	public void fireEvent(BattleEscapeEvent e) {
		// The event's info holds the escaping role's id as a Long.
		Long roleId = e.getInfo();
		Globals.getTeamService().onEscape(roleId);
	}
}
