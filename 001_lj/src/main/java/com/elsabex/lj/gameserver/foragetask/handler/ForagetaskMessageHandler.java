/*
 * Receives forage task requests from a client's player and forwards each one to the forage task
 * service for that player's human. Every entry point first runs the same gate, which drops the
 * request when the player or its human is missing or the FORAGE function is not opened. Only after
 * that does it call one service method: open panel, accept, give up, finish or manual refresh.
 */
package com.elsabex.lj.gameserver.foragetask.handler;

import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.foragetask.msg.CGFinishForagetask;
import com.elsabex.lj.gameserver.foragetask.msg.CGForagetaskAccept;
import com.elsabex.lj.gameserver.foragetask.msg.CGForagetaskRefresh;
import com.elsabex.lj.gameserver.foragetask.msg.CGGiveUpForagetask;
import com.elsabex.lj.gameserver.foragetask.msg.CGOpenForagetaskPanel;
import com.elsabex.lj.gameserver.func.FuncDef;
import com.elsabex.lj.gameserver.player.Player;

public class ForagetaskMessageHandler {

	/**
	 * Returns false, with no reply to the client, when there is no player, no human, or FORAGE is
	 * not yet opened; only the last case is logged.
	 */
	private boolean checkRoleAndFunc(Player player) {
		if (player == null) {
			return false;
		}
		if (player.getHuman() == null) {
			return false;
		}
		// 判断功能是否已经开启了
		if (!Globals.getFuncService().hasOpenedFunc(player.getHuman(),
				FuncDef.FuncTypeEnum.FORAGE)) {
			Loggers.humanLogger.warn("player not open func "
					+ FuncDef.FuncTypeEnum.FORAGE);
			return false;
		}
		return true;
	}

	public void handleOpenForagetaskPanel(final Player player,
			final CGOpenForagetaskPanel cgOpenForagetaskPanel) {
		if (!checkRoleAndFunc(player)) {
			return;
		}

		Globals.getForageTaskService().openForageTaskPanel(player.getHuman());
	}

	public void handleForagetaskAccept(final Player player,
			final CGForagetaskAccept cgForagetaskAccept) {
		if (!checkRoleAndFunc(player)) {
			return;
		}

		final int questId = cgForagetaskAccept.getQuestId();
		// Quest ids that are not positive, e.g. 0 or -3, are dropped here and never reach the
		// service.
		if (questId <= 0) {
			return;
		}

		Globals.getForageTaskService().acceptTask(player.getHuman(), questId);
	}

	public void handleGiveUpForagetask(final Player player,
			final CGGiveUpForagetask cgGiveUpForagetask) {
		if (!checkRoleAndFunc(player)) {
			return;
		}

		Globals.getForageTaskService().giveupTask(player.getHuman());
	}

	public void handleFinishForagetask(final Player player,
			final CGFinishForagetask cgFinishForagetask) {
		if (!checkRoleAndFunc(player)) {
			return;
		}

		Globals.getForageTaskService().finishTask(player.getHuman());
	}

	public void handleForagetaskRefresh(final Player player,
			final CGForagetaskRefresh cgForagetaskRefresh) {
		if (!checkRoleAndFunc(player)) {
			return;
		}

		Globals.getForageTaskService().refreshTaskManual(player.getHuman());
	}

}
