/*
 * Receives the answer to the disband prompt. A yes answer asks the corps service to start the
 * disband countdown through readyDisbandCorps, and no consume confirmation is attached.
 */
package com.elsabex.lj.gameserver.corps.confirm;

import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.human.ConsumeConfirm;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.player.IStaticHandler;

/**
 * 确认后开始解散倒计时
 */
public class ReadyDisbandCorpsStatefulHandler extends IStaticHandler {

	@Override
	public void exec(Human human, boolean isOk) {
		if (isOk) {
			Globals.getCorpsService().readyDisbandCorps(human);
		}
	}

	@Override
	public ConsumeConfirm getConsumeConfirm() {
		return ConsumeConfirm.NULL;
	}
}
