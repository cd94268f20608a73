/*
 * Internal message that takes a disconnected player offline through the online player service, on
 * the thread that executes queued messages.
 */
package com.elsabex.lj.gameserver.player.msg;

import com.elsabex.lj.core.msg.SysInternalMessage;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.player.Player;
import com.elsabex.lj.gameserver.player.PlayerExitReason;

/**
 * 玩家连接断开后，在主消息处理器中让玩家下线
 */
public class PlayerOfflineMessage extends SysInternalMessage {

	private final Player player;

	public PlayerOfflineMessage(Player player) {
		this.player = player;
	}

	@Override
	public void execute() {
		// Falls back to LOGOUT when no exit reason was recorded on the player, so offlinePlayer
		// always receives a non-null reason.
		PlayerExitReason reason = player.exitReason != null ? player.exitReason : PlayerExitReason.LOGOUT;
		Globals.getOnlinePlayerService().offlinePlayer(player, reason);
	}
}
