/*
 * Routes the six time-limit task requests to the monster or npc task service. Each method drops
 * the request when the session has no player or the player has no character yet. Otherwise it
 * passes only the character, because none of these messages carries a field.
 */
package com.elsabex.lj.gameserver.timelimit.handler;

import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.player.Player;
import com.elsabex.lj.gameserver.timelimit.msg.CGFinishTlMonster;
import com.elsabex.lj.gameserver.timelimit.msg.CGFinishTlNpc;
import com.elsabex.lj.gameserver.timelimit.msg.CGGiveUpTlMonster;
import com.elsabex.lj.gameserver.timelimit.msg.CGGiveUpTlNpc;
import com.elsabex.lj.gameserver.timelimit.msg.CGTlMonsterAccept;
import com.elsabex.lj.gameserver.timelimit.msg.CGTlNpcAccept;

/**
 * 限时任务消息处理
 */
public class TimelimitMessageHandler {

	public void handleTlMonsterAccept(Player player, CGTlMonsterAccept msg) {
		// The message body is not read. The quest to accept comes from the character's current
		// push.
		if (player != null && player.getHuman() != null) {
			Globals.getTimeLimitMonsterTaskService().acceptTask(player.getHuman());
		}
	}

	public void handleGiveUpTlMonster(Player player, CGGiveUpTlMonster msg) {
		if (player != null && player.getHuman() != null) {
			Globals.getTimeLimitMonsterTaskService().giveUpTask(player.getHuman());
		}
	}

	public void handleFinishTlMonster(Player player, CGFinishTlMonster msg) {
		if (player != null && player.getHuman() != null) {
			Globals.getTimeLimitMonsterTaskService().finishTask(player.getHuman());
		}
	}

	public void handleTlNpcAccept(Player player, CGTlNpcAccept msg) {
		if (player != null && player.getHuman() != null) {
			Globals.getTimeLimitNpcTaskService().acceptTask(player.getHuman());
		}
	}

	public void handleGiveUpTlNpc(Player player, CGGiveUpTlNpc msg) {
		if (player != null && player.getHuman() != null) {
			Globals.getTimeLimitNpcTaskService().giveUpTask(player.getHuman());
		}
	}

	public void handleFinishTlNpc(Player player, CGFinishTlNpc msg) {
		if (player != null && player.getHuman() != null) {
			Globals.getTimeLimitNpcTaskService().finishTask(player.getHuman());
		}
	}
}
