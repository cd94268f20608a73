/*
 * Carries the id of the member who would become president. Only a true answer makes the corps
 * service transfer the president role from the human to that member.
 */
package com.elsabex.lj.gameserver.corps.confirm;

import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.human.ConsumeConfirm;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.player.IStaticHandler;

public class TransferPresidentStatefulHandler extends IStaticHandler {
	/**
	 * Fixed at construction and used only by exec as the new president's id.
	 */
	private long memId;
	
	public TransferPresidentStatefulHandler(long memId) {
		this.memId = memId;
	}
	
	@Override
	public void exec(Human human, boolean isOk) {
		/*如果确认转让帮主*/
		if(isOk)
			Globals.getCorpsService().transferPresident(human, memId, false);
	}

	@Override
	public ConsumeConfirm getConsumeConfirm() {
		return ConsumeConfirm.FIRE_CORPS_MEMBER;
	}

}
