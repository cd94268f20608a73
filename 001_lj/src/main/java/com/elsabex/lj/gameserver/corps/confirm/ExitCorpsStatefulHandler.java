/*
 * Acts on the player's yes/no answer: only when isOk is true does it ask the corps service to
 * remove the human from their corps, and it reports CORPS_EXIT as its confirm kind.
 */
package com.elsabex.lj.gameserver.corps.confirm;

import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.human.ConsumeConfirm;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.player.IStaticHandler;

public class ExitCorpsStatefulHandler extends IStaticHandler {

	@Override
	public void exec(Human human, boolean isOk) {
		/*如果退帮*/
		if(isOk)
			Globals.getCorpsService().exitCorpsOnly(human);
	}

	@Override
	public ConsumeConfirm getConsumeConfirm() {
		return ConsumeConfirm.CORPS_EXIT;
	}

}
