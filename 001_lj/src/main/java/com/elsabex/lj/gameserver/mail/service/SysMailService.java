/*
 * Pushes a player's unread mail to the client. sendSysMailOnLogin queues a SendUserSysMailMsg on
 * the online player, and sendUserSysMail sends one GCMailUpdate per unread mail returned by
 * MailService. Both do nothing when the player is not online.
 */
package com.elsabex.lj.gameserver.mail.service;

import com.elsabex.lj.common.InitializeRequired;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.mail.MailInstance;
import com.elsabex.lj.gameserver.mail.msg.GCMailUpdate;
import com.elsabex.lj.gameserver.mail.msg.SendUserSysMailMsg;
import com.elsabex.lj.gameserver.player.Player;

/**
 * 系统邮件服务: 玩家登录时推送其未读邮件
 */
public class SysMailService implements InitializeRequired {

	/**
	 * 邮件数据由MailService加载, 这里无需预加载
	 */
	@Override
	public void init() {
	}

	/**
	 * 登录时在玩家自己的消息队列中推送未读邮件
	 */
	public void sendSysMailOnLogin(long roleId) {
		Player player = Globals.getOnlinePlayerService().getPlayer(roleId);
		if (player != null) {
			// The work is queued with putMessage rather than sent directly, so the push runs when
			// that player's own message queue handles it.
			player.putMessage(new SendUserSysMailMsg(roleId));
		}
	}

	/**
	 * 给在线玩家推送未读邮件
	 */
	public void sendUserSysMail(long uuid) {
		Player player = Globals.getOnlinePlayerService().getPlayer(uuid);
		if (player == null) {
			return;
		}
		// Each unread mail goes out as its own update message, in inbox order from oldest to
		// newest.
		for (MailInstance mail : Globals.getMailService().getUnreadMails(uuid)) {
			player.sendMessage(new GCMailUpdate(mail.toMailInfo()));
		}
	}
}
