/*
 * Handles client requests to accept, finish or give up a siege-demon task of a given difficulty.
 * Every request first passes a shared check: the player needs a Human, the difficulty must be
 * known, and that difficulty's function must be open. It is then forwarded to the siege-demon task
 * service. An accept is also refused when the matching task manager already has a task in
 * progress.
 */
package com.elsabex.lj.gameserver.siegedemon.handler;

import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.func.FuncDef;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.player.Player;
import com.elsabex.lj.gameserver.siegedemon.SiegeDemonDef;
import com.elsabex.lj.gameserver.siegedemon.msg.CGFinishSiegedemontask;
import com.elsabex.lj.gameserver.siegedemon.msg.CGGiveUpSiegedemontask;
import com.elsabex.lj.gameserver.siegedemon.msg.CGSiegedemontaskAccept;
import com.elsabex.lj.gameserver.siegedemontask.AbstractiegeDemonTaskManager;

/**
 * 围剿魔族任务消息处理
 */
public class SiegedemonMessageHandler {

	/**
	 * 有角色且该难度的围剿功能已开启
	 */
	private boolean checkRoleAndFunc(Player player, int questType) {
		if (player == null || player.getHuman() == null) {
			return false;
		}
		// questType comes from the client; an index that matches no SiegeDemonType yields null,
		// and the request is dropped without logging.
		SiegeDemonDef.SiegeDemonType type = SiegeDemonDef.SiegeDemonType.valueOf(questType);
		if (type == null) {
			return false;
		}
		// Every type other than NORMAL maps to the hard function; with two enum values, that means
		// HARD.
		FuncDef.FuncTypeEnum func = type == SiegeDemonDef.SiegeDemonType.NORMAL ? FuncDef.FuncTypeEnum.SIEGE_DEMON_NORMAL
				: FuncDef.FuncTypeEnum.SIEGE_DEMON_HARD;
		if (!Globals.getFuncService().hasOpenedFunc(player.getHuman(), func)) {
			Loggers.humanLogger.warn("player not open func " + func);
			return false;
		}
		return true;
	}

	public void handleSiegedemontaskAccept(Player player, CGSiegedemontaskAccept msg) {
		if (!checkRoleAndFunc(player, msg.getQuestType())) {
			return;
		}
		Human human = player.getHuman();
		// Any index other than NORMAL picks the hard manager; checkRoleAndFunc has already
		// rejected indexes outside the enum.
		AbstractiegeDemonTaskManager manager = msg.getQuestType() == SiegeDemonDef.SiegeDemonType.NORMAL.getIndex() ? human
				.getSiegeDemonNormalTaskManager() : human.getSiegeDemonHardTaskManager();
		// 已有进行中的任务时不能再接
		if (manager.isDoing()) {
			return;
		}
		Globals.getSiegeDemonTaskService().acceptTask(human, msg.getQuestType());
	}

	public void handleFinishSiegedemontask(Player player, CGFinishSiegedemontask msg) {
		if (checkRoleAndFunc(player, msg.getQuestType())) {
			Globals.getSiegeDemonTaskService().finishTask(player.getHuman(), msg.getQuestType());
		}
	}

	public void handleGiveUpSiegedemontask(Player player, CGGiveUpSiegedemontask msg) {
		if (checkRoleAndFunc(player, msg.getQuestType())) {
			Globals.getSiegeDemonTaskService().giveTask(player.getHuman(), msg.getQuestType());
		}
	}
}
