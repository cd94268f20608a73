package com.elsabex.lj.gameserver.pubtask.handler;

import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.player.Player;
import com.elsabex.lj.gameserver.pubtask.msg.CGFinishPubtask;
import com.elsabex.lj.gameserver.pubtask.msg.CGGiveUpPubtask;
import com.elsabex.lj.gameserver.pubtask.msg.CGOpenPubtaskPanel;
import com.elsabex.lj.gameserver.pubtask.msg.CGPubtaskAccept;
import com.elsabex.lj.gameserver.pubtask.msg.CGPubtaskRefresh;

/**
 * 酒馆任务消息处理
 */
public class PubtaskMessageHandler {

	public void handleOpenPubtaskPanel(Player player, CGOpenPubtaskPanel msg) {
		if (player != null && player.getHuman() != null) {
			Globals.getPubTaskService().openPubTaskPanel(player.getHuman());
		}
	}

	public void handlePubtaskAccept(Player player, CGPubtaskAccept msg) {
		if (player != null && player.getHuman() != null) {
			Globals.getPubTaskService().acceptTask(player.getHuman(), msg.getQuestId());
		}
	}

	public void handleFinishPubtask(Player player, CGFinishPubtask msg) {
		if (player != null && player.getHuman() != null) {
			Globals.getPubTaskService().finishTask(player.getHuman());
		}
	}

	public void handleGiveUpPubtask(Player player, CGGiveUpPubtask msg) {
		if (player != null && player.getHuman() != null) {
			Globals.getPubTaskService().giveupTask(player.getHuman());
		}
	}

	public void handlePubtaskRefresh(Player player, CGPubtaskRefresh msg) {
		if (player != null && player.getHuman() != null) {
			Globals.getPubTaskService().refreshTaskManual(player.getHuman(), msg.getRefreshType());
		}
	}
}
