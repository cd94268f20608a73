/*
 * Internal message that, when executed, asks the system mail service to send the system mail for
 * the player id it was built with.
 */
package com.elsabex.lj.gameserver.mail.msg;

import com.elsabex.lj.core.msg.SysInternalMessage;
import com.elsabex.lj.gameserver.common.Globals;

/**
 * 功能说明：发送一份玩家系统邮件
 * 
 * 
 */
public class SendUserSysMailMsg extends SysInternalMessage {
	/**
	 * 玩家ID
	 */
	private long uuid;

	public SendUserSysMailMsg(long uuid) {
		this.uuid = uuid;
	}

	@Override
	public void execute() {
		Globals.getSysMailService().sendUserSysMail(uuid);
	}
}
