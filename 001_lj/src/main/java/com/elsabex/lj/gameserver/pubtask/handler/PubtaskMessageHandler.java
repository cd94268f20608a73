/*
 * Handles pub task client messages. It first checks that the player has a role and that the pub
 * function is opened, and only then passes the human, plus any message field, to the pub task
 * service. Requests failing the check get no reply from this class.
 */
package com.elsabex.lj.gameserver.pubtask.handler;

import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.func.FuncDef;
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

	/**
	 * 有角色且酒馆功能已开启
	 */
	private boolean checkRoleAndFunc(Player player) {
		// A missing player or human fails quietly, without logging.
		if (player == null || player.getHuman() == null) {
			return false;
		}
		// A locked pub function is logged as a warning and the request is ignored.
		if (!Globals.getFuncService().hasOpenedFunc(player.getHuman(), FuncDef.FuncTypeEnum.PUB)) {
			Loggers.humanLogger.warn("player not open func " + FuncDef.FuncTypeEnum.PUB);
			return false;
		}
		return true;
	}

	public void handleOpenPubtaskPanel(Player player, CGOpenPubtaskPanel msg) {
		if (checkRoleAndFunc(player)) {
			Globals.getPubTaskService().openPubTaskPanel(player.getHuman());
		}
	}

	public void handlePubtaskAccept(Player player, CGPubtaskAccept msg) {
		if (checkRoleAndFunc(player)) {
			Globals.getPubTaskService().acceptTask(player.getHuman(), msg.getQuestId());
		}
	}

	public void handleFinishPubtask(Player player, CGFinishPubtask msg) {
		if (checkRoleAndFunc(player)) {
			Globals.getPubTaskService().finishTask(player.getHuman());
		}
	}

	public void handleGiveUpPubtask(Player player, CGGiveUpPubtask msg) {
		if (checkRoleAndFunc(player)) {
			Globals.getPubTaskService().giveupTask(player.getHuman());
		}
	}

	public void handlePubtaskRefresh(Player player, CGPubtaskRefresh msg) {
		if (checkRoleAndFunc(player)) {
			// The refresh type is passed on as sent; this handler does not validate it.
			Globals.getPubTaskService().refreshTaskManual(player.getHuman(), msg.getRefreshType());
		}
	}
}
