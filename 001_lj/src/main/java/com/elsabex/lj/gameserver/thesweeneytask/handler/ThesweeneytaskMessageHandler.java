/*
 * Entry points for the three sweeney task client messages. Each checks that the player and its
 * human exist before calling the sweeney task service. Accepting a task also requires that the
 * player is not already doing a sweeney task.
 */
package com.elsabex.lj.gameserver.thesweeneytask.handler;

import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.player.Player;
import com.elsabex.lj.gameserver.thesweeneytask.msg.CGGiveUpThesweeneytask;
import com.elsabex.lj.gameserver.thesweeneytask.msg.CGOpenThesweeneytaskPanel;
import com.elsabex.lj.gameserver.thesweeneytask.msg.CGThesweeneytaskAccept;

/**
 * 除暴安良任务消息处理
 */
public class ThesweeneytaskMessageHandler {

	public void handleThesweeneytaskAccept(Player player, CGThesweeneytaskAccept msg) {
		// 正在做一个任务时不能再接
		if (player != null && player.getHuman() != null && !player.getHuman().getTheSweeneyTaskManager().isDoing()) {
			Globals.getTheSweeneyTaskService().acceptTask(player.getHuman());
		}
	}

	public void handleGiveUpThesweeneytask(Player player, CGGiveUpThesweeneytask msg) {
		// Give-up is passed to the service without checking here whether a task is in progress.
		if (player != null && player.getHuman() != null) {
			Globals.getTheSweeneyTaskService().giveupTask(player.getHuman());
		}
	}

	public void handleOpenThesweeneytaskPanel(Player player, CGOpenThesweeneytaskPanel msg) {
		if (player != null && player.getHuman() != null) {
			// Opening the panel just resends the current task state through the service.
			Globals.getTheSweeneyTaskService().sendCurTheSweeneyTaskMsg(player.getHuman());
		}
	}
}
