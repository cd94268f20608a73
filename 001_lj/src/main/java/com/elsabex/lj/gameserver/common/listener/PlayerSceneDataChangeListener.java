/*
 * Tells the player's current scene that the player's info changed, passing the Player behind the
 * event's Human.
 */
package com.elsabex.lj.gameserver.common.listener;

import com.elsabex.lj.core.event.IEventListener;
import com.elsabex.lj.gameserver.common.event.PlayerSceneInfoChangeEvent;
import com.elsabex.lj.gameserver.human.Human;

public class PlayerSceneDataChangeListener implements IEventListener<PlayerSceneInfoChangeEvent> {

	@Override
	public void fireEvent(PlayerSceneInfoChangeEvent event) {
		Human player = (Human) event.getInfo();
		// A missing Human, Player or scene skips the notice instead of throwing.
		if (player != null && player.getPlayer() != null && player.getScene() != null) {
			player.getScene().onPlayerInfoChanged(player.getPlayer());
		}
	}
}
