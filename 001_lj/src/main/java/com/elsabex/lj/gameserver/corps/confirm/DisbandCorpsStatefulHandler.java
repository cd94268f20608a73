/*
 * Receives the answer to the prompt shown when one member is left. A yes answer makes the corps
 * service disband the corps through disbandCorpsOnly, with no consume confirmation.
 */
package com.elsabex.lj.gameserver.corps.confirm;

import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.human.ConsumeConfirm;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.player.IStaticHandler;

/**
 * 只剩一人时确认退出并解散军团
 */
public class DisbandCorpsStatefulHandler extends IStaticHandler {

	@Override
	public void exec(Human human, boolean isOk) {
		if (isOk) {
			Globals.getCorpsService().disbandCorpsOnly(human);
		}
	}

	@Override
	public ConsumeConfirm getConsumeConfirm() {
		return ConsumeConfirm.NULL;
	}
}
