/*
 * Routes a player's life skill requests to the life skill service: gathering, cancelling and
 * upgrading. Each request first passes the same guard on the player, the character and the opened
 * function.
 */
package com.elsabex.lj.gameserver.lifeskill.handler;

import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.func.FuncDef;
import com.elsabex.lj.gameserver.lifeskill.msg.CGCancelLifeSkill;
import com.elsabex.lj.gameserver.lifeskill.msg.CGLifeSkillUpgrade;
import com.elsabex.lj.gameserver.lifeskill.msg.CGUseLifeSkill;
import com.elsabex.lj.gameserver.player.Player;

/**
 * 处理生活技能相关的请求
 */
public class LifeskillMessageHandler {

	private boolean checkRoleAndFunc(Player player) {
		// A missing player or character is refused silently; only the unopened-function case
		// writes a warning.
		if (player == null || player.getHuman() == null) {
			return false;
		}
		if (!Globals.getFuncService().hasOpenedFunc(player.getHuman(), FuncDef.FuncTypeEnum.LIFE_SKILL)) {
			Loggers.humanLogger.warn("player not open func " + FuncDef.FuncTypeEnum.LIFE_SKILL);
			return false;
		}
		return true;
	}

	/** 采集 */
	public void handleUseLifeSkill(Player player, CGUseLifeSkill cgUseLifeSkill) {
		if (!checkRoleAndFunc(player)) {
			return;
		}
		// true marks a request from the client, in contrast to the heartbeat path in the manager,
		// which passes false.
		Globals.getLifeSkillService().useLifeSkill(player.getHuman(), cgUseLifeSkill.getSkillId(),
				cgUseLifeSkill.getResourceId(), true);
	}

	/** 取消采集 */
	public void handleCancelLifeSkill(Player player, CGCancelLifeSkill cgCancelLifeSkill) {
		if (!checkRoleAndFunc(player)) {
			return;
		}
		// The cancel message carries no fields, so the player alone decides whose gathering is
		// cancelled.
		Globals.getLifeSkillService().cancelLifeSkill(player.getHuman(), false);
	}

	/** 升级 */
	public void handleLifeSkillUpgrade(Player player, CGLifeSkillUpgrade cgLifeSkillUpgrade) {
		if (!checkRoleAndFunc(player)) {
			return;
		}
		// The item id from the message is passed through unchanged.
		Globals.getLifeSkillService().upgradeLifeSkill(player.getHuman(), cgLifeSkillUpgrade.getItemId());
	}
}
