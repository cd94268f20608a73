/*
 * Carries one member id and acts on a yes/no answer. When isOk is true, it asks the corps service
 * to fire that member on the human's behalf. A false answer leaves everything unchanged.
 */
package com.elsabex.lj.gameserver.corps.confirm;

import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.human.ConsumeConfirm;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.player.IStaticHandler;

public class FireMemberStatefulHandler extends IStaticHandler {
	/**
	 * Set once by the constructor and read only in exec, so each handler instance is bound to a
	 * single target member.
	 */
	private long memId;
	
	public FireMemberStatefulHandler(long memId) {
		this.memId = memId;
	}
	
	@Override
	public void exec(Human human, boolean isOk) {
		/*如果确认开除成员*/
		if(isOk)
			Globals.getCorpsService().fireCorpsMember(human, memId, false, false, false);
	}

	@Override
	public ConsumeConfirm getConsumeConfirm() {
		return ConsumeConfirm.FIRE_CORPS_MEMBER;
	}

}
