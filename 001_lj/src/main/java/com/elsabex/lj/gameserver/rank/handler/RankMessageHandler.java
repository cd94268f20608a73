/*
 * Serves a player's request for ranking data, letting it reach the rank service only after the
 * player, its human and the opened rank function are checked and the rank type is positive.
 */
package com.elsabex.lj.gameserver.rank.handler;

import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.func.FuncDef;
import com.elsabex.lj.gameserver.player.Player;
import com.elsabex.lj.gameserver.rank.msg.CGRankApply;

public class RankMessageHandler {
	private boolean checkRoleAndFunc(Player player) {
		if (player == null) {
			return false;
		}
		if (player.getHuman() == null) {
			return false;
		}
		// A closed rank function is logged as a warning, unlike the two null cases above, which
		// return silently.
		if (!Globals.getFuncService().hasOpenedFunc(player.getHuman(), FuncDef.FuncTypeEnum.RANK)) {
			Loggers.humanLogger.warn("player not open func " + FuncDef.FuncTypeEnum.RANK);
			return false;
		}
		
		return true;
	}
	
	/**
	 * 申请排行榜数据
	 * 
	 * @param player
	 * @param cgRankApply
	 */
	public void handleRankApply(Player player, CGRankApply cgRankApply) {
		if (!checkRoleAndFunc(player)) {
			return;
		}
		
		if (cgRankApply == null) {
			return;
		}
		
		final int rankType = cgRankApply.getRankType();
		if (rankType <= 0) {
			return;
		}
		
		Globals.getRankService().applyRank(player.getHuman(), rankType, cgRankApply.getTimeId());
	}
}
