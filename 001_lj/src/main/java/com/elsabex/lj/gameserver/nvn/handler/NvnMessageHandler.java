/*
 * Receives the seven client NVN requests and forwards each one, with the player's human, to the
 * matching NvnService call. Every handler first runs checkRoleAndFunc, so a request from a player
 * with no human or without the NVN function opened is dropped and gets no reply; the message
 * objects carry no fields and are never read.
 */
package com.elsabex.lj.gameserver.nvn.handler;

import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.func.FuncDef;
import com.elsabex.lj.gameserver.nvn.msg.CGNvnCancelMatch;
import com.elsabex.lj.gameserver.nvn.msg.CGNvnEnter;
import com.elsabex.lj.gameserver.nvn.msg.CGNvnLeave;
import com.elsabex.lj.gameserver.nvn.msg.CGNvnOpenPanel;
import com.elsabex.lj.gameserver.nvn.msg.CGNvnRankList;
import com.elsabex.lj.gameserver.nvn.msg.CGNvnRule;
import com.elsabex.lj.gameserver.nvn.msg.CGNvnStartMatch;
import com.elsabex.lj.gameserver.player.Player;

/**
 * 车轮战消息处理
 */
public class NvnMessageHandler {

	/** 有角色且已开启车轮战功能 */
	private boolean checkRoleAndFunc(Player player) {
		// A null player or human fails the check without a log entry; only the unopened-function
		// case below is logged.
		if (player == null || player.getHuman() == null) {
			return false;
		}
		if (!Globals.getFuncService().hasOpenedFunc(player.getHuman(), FuncDef.FuncTypeEnum.NVN)) {
			Loggers.nvnLogger.warn("player not open func " + FuncDef.FuncTypeEnum.NVN);
			return false;
		}
		return true;
	}

	public void handleNvnEnter(Player player, CGNvnEnter msg) {
		if (checkRoleAndFunc(player)) {
			Globals.getNvnService().enterNvn(player.getHuman());
		}
	}

	public void handleNvnOpenPanel(Player player, CGNvnOpenPanel msg) {
		if (checkRoleAndFunc(player)) {
			Globals.getNvnService().openNvnPanel(player.getHuman());
		}
	}

	public void handleNvnStartMatch(Player player, CGNvnStartMatch msg) {
		if (checkRoleAndFunc(player)) {
			Globals.getNvnService().startMatch(player.getHuman());
		}
	}

	public void handleNvnCancelMatch(Player player, CGNvnCancelMatch msg) {
		if (checkRoleAndFunc(player)) {
			Globals.getNvnService().cancelMatch(player.getHuman());
		}
	}

	public void handleNvnLeave(Player player, CGNvnLeave msg) {
		if (checkRoleAndFunc(player)) {
			Globals.getNvnService().leaveNvn(player.getHuman());
		}
	}

	public void handleNvnRule(Player player, CGNvnRule msg) {
		if (checkRoleAndFunc(player)) {
			Globals.getNvnService().sendNvnRule(player.getHuman());
		}
	}

	public void handleNvnRankList(Player player, CGNvnRankList msg) {
		if (checkRoleAndFunc(player)) {
			Globals.getNvnService().sendNvnRankList(player.getHuman());
		}
	}
}
