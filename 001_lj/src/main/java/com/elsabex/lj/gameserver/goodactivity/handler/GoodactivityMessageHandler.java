/*
 * Handles the two client requests of the activity panel. Each one resolves the player's character
 * and silently drops the request when there is no player or character, or when the GOOD_ACTIVITY
 * function is not open for that character; otherwise it forwards to the global activity service.
 */
package com.elsabex.lj.gameserver.goodactivity.handler;

import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.func.FuncDef;
import com.elsabex.lj.gameserver.goodactivity.msg.CGGoodActivityGetBonus;
import com.elsabex.lj.gameserver.goodactivity.msg.CGGoodActivityList;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.player.Player;

/**
 * 精彩活动消息处理
 */
public class GoodactivityMessageHandler {

	/** 功能已开启的玩家角色, 否则为null */
	private Human getOpenedHuman(Player player) {
		Human human = player == null ? null : player.getHuman();
		// A null player and a null character both lead to the same null result, so the callers
		// need only one check.
		if (human == null || !Globals.getFuncService().hasOpenedFunc(human, FuncDef.FuncTypeEnum.GOOD_ACTIVITY)) {
			return null;
		}
		return human;
	}

	/** 打开活动面板 */
	public void handleGoodActivityList(Player player, CGGoodActivityList msg) {
		Human human = getOpenedHuman(player);
		if (human != null) {
			Globals.getGoodActivityService().openGoodActivityPanel(human, FuncDef.FuncTypeEnum.GOOD_ACTIVITY);
		}
	}

	/** 领取目标的奖励 */
	public void handleGoodActivityGetBonus(Player player, CGGoodActivityGetBonus msg) {
		Human human = getOpenedHuman(player);
		if (human != null) {
			// The activity id and bonus index are not checked here and are passed on exactly as
			// the client sent them.
			Globals.getGoodActivityService().giveBonus(human, msg.getActivityId(), msg.getBonusIndex());
		}
	}
}
