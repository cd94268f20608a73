/*
 * Holds the mail ids from a delete request until the player answers a confirm prompt; exec passes
 * them to the mail service's confirmed delete only when the answer is yes.
 */
package com.elsabex.lj.gameserver.mail.confirmhandler;

import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.human.ConsumeConfirm;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.player.IStaticHandler;

public class DelMailStaticHandler extends IStaticHandler {
	private String[] uuids;

	public DelMailStaticHandler(String[] uuids) {
		this.uuids = uuids;
	}

	@Override
	public void exec(Human human, boolean isOk) {
		if (isOk) {
			Globals.getMailService().delMailConfirm(human, this.uuids);			
		}
	}

	@Override
	public ConsumeConfirm getConsumeConfirm() {
		// The confirm kind shown to the player is the one for deleting mail that still has an
		// attachment.
		return ConsumeConfirm.MAIL_DEL_HAS_ATTACHMENT;
	}

}
