/*
 * Internal message carrying a received MailInstance; executing it hands that instance to the mail
 * service's addSaveMail.
 */
package com.elsabex.lj.gameserver.mail.msg;

import com.elsabex.lj.core.msg.SysInternalMessage;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.mail.MailInstance;

public class SysReceiveMailFinish extends SysInternalMessage {
	/**mail instance*/
	private MailInstance mailInst;
	public SysReceiveMailFinish(MailInstance mailInst) {
		this.mailInst = mailInst;
	}

	@Override
	public void execute() {
		Globals.getMailService().addSaveMail(mailInst);
	}

}
