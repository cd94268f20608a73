/*
 * Receives the player's answer to a confirmation prompt. Only a yes answer asks the corps service
 * to add the player's corps members as friends, and the prompt carries no consume confirmation.
 */
package com.elsabex.lj.gameserver.corps.confirm;

import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.human.ConsumeConfirm;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.player.IStaticHandler;

/**
 * 确认后将军团成员加为好友
 */
public class CorpsMem2FriendsStateHandler extends IStaticHandler {

	@Override
	public void exec(Human human, boolean isOk) {
		if (isOk) {
			Globals.getCorpsService().addCorpsMem2FriendsConfirmOK(human);
		}
	}

	@Override
	public ConsumeConfirm getConsumeConfirm() {
		return ConsumeConfirm.NULL;
	}
}
