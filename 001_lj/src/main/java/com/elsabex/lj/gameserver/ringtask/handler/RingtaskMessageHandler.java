/*
 * Provides entry points for the four ring task client requests. Each one ignores a missing player
 * or human; otherwise it forwards the human to the ring task service.
 */
package com.elsabex.lj.gameserver.ringtask.handler;

import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.player.Player;
import com.elsabex.lj.gameserver.ringtask.msg.CGFinishRingtask;
import com.elsabex.lj.gameserver.ringtask.msg.CGGiveUpRingtask;
import com.elsabex.lj.gameserver.ringtask.msg.CGOpenRingtaskPanel;
import com.elsabex.lj.gameserver.ringtask.msg.CGRingtaskAccept;

/**
 * 环任务消息处理
 */
public class RingtaskMessageHandler {

	public void handleRingtaskAccept(Player player, CGRingtaskAccept msg) {
		// 已经有任务，不能再接了
		if (player != null && player.getHuman() != null && !player.getHuman().getRingTaskManager().isDoing()) {
			Globals.getRingTaskService().acceptTask(player.getHuman());
		}
	}

	public void handleFinishRingtask(Player player, CGFinishRingtask msg) {
		if (player != null && player.getHuman() != null) {
			Globals.getRingTaskService().finishTask(player.getHuman());
		}
	}

	public void handleGiveUpRingtask(Player player, CGGiveUpRingtask msg) {
		if (player != null && player.getHuman() != null) {
			Globals.getRingTaskService().giveUpTask(player.getHuman());
		}
	}

	public void handleOpenRingtaskPanel(Player player, CGOpenRingtaskPanel msg) {
		if (player != null && player.getHuman() != null) {
			// This asks the service to send the human's current ring task state, which is all the
			// panel request triggers.
			Globals.getRingTaskService().sendCurRingTaskMsg(player.getHuman());
		}
	}
}
