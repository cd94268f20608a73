/*
 * Routes main and side quest requests from client messages to the common task service, passing the
 * player's Human and the quest id.
 */
package com.elsabex.lj.gameserver.quest.handler;

import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.player.Player;
import com.elsabex.lj.gameserver.quest.msg.CGAcceptQuest;
import com.elsabex.lj.gameserver.quest.msg.CGFinishQuest;

/**
 * 主线和支线任务消息处理
 */
public class QuestMessageHandler {

	/**
	 * A session with no player, or a player with no Human, is dropped silently with no reply.
	 */
	public void handleAcceptQuest(Player player, CGAcceptQuest msg) {
		if (player != null && player.getHuman() != null) {
			Globals.getCommonTaskService().acceptTask(player.getHuman(), msg.getQuestId());
		}
	}

	public void handleFinishQuest(Player player, CGFinishQuest msg) {
		if (player != null && player.getHuman() != null) {
			Globals.getCommonTaskService().finishTask(player.getHuman(), msg.getQuestId());
		}
	}
}
