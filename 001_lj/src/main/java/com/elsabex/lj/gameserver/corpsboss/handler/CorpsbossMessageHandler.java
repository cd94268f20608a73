/*
 * Checks each corps boss request from the client and, if it passes, hands it to the corps boss
 * service with the player's human. Every handler first runs checkRoleAndFunc, which rejects a
 * missing player or human and any request while the service's isOpening() is false. The info,
 * enter-ask and enter-answer handlers also require the corps boss function to be open for the
 * human. Watching, both ranking lists and replays skip that function check. A rejected request
 * returns without sending any reply.
 */
package com.elsabex.lj.gameserver.corpsboss.handler;

import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.corpsboss.msg.CGCorpsBossInfo;
import com.elsabex.lj.gameserver.corpsboss.msg.CGCorpsbossAnswerEnterTeam;
import com.elsabex.lj.gameserver.corpsboss.msg.CGCorpsbossAskEnterTeam;
import com.elsabex.lj.gameserver.corpsboss.msg.CGCorpsbossCountRankList;
import com.elsabex.lj.gameserver.corpsboss.msg.CGCorpsbossRankList;
import com.elsabex.lj.gameserver.corpsboss.msg.CGCorpsbossRankReplay;
import com.elsabex.lj.gameserver.corpsboss.msg.CGWatchCorpsBoss;
import com.elsabex.lj.gameserver.func.FuncDef;
import com.elsabex.lj.gameserver.player.Player;

/**
 * 
 * 处理客户端发过来的帮派boss消息
 * 
 */
public class CorpsbossMessageHandler {

	/**
	 * Passing true for isLowerLevel skips only the function-open check. Only that rejection is
	 * logged; the null and not-opening rejections return false silently.
	 */
	private boolean checkRoleAndFunc(Player player, boolean isLowerLevel) {
		if (player == null) {
			return false;
		}
		// The player is checked for null first, so getHuman is never called on a null player.
		if (player.getHuman() == null) {
			return false;
		}
		// 判断功能开启
		if (!isLowerLevel && !Globals.getFuncService().hasOpenedFunc(
				player.getHuman(), FuncDef.FuncTypeEnum.CORPS_BOSS)) {
			Loggers.humanLogger.warn(new StringBuilder(
					"player not open func ").append(
							FuncDef.FuncTypeEnum.CORPS_BOSS).toString());
			return false;
		}
		if (!Globals.getCorpsBossService().isOpening()) {
			return false;
		}
		return true;
	}

	/**
	 * 请求帮派boss 的基本信息
	 * 
	 * @param player
	 * @param cgCorpsBossInfo
	 */
	public void handleCorpsBossInfo(Player player,
			CGCorpsBossInfo cgCorpsBossInfo) {
		if (!checkRoleAndFunc(player, false)) {
			return;
		}
		Globals.getCorpsBossService().sendCorpsBossInfo(player.getHuman());
	}
	
	/**
	 * 请求进入帮派boss
	 * 
	 * @param player
	 * @param cgCorpsbossAskEnterTeam
	 */
	public void handleCorpsbossAskEnterTeam(Player player,
			CGCorpsbossAskEnterTeam cgCorpsbossAskEnterTeam) {
		if (!checkRoleAndFunc(player, false)) {
			return;
		}
		//检测传过来的帮派boss的Level
		int level = cgCorpsbossAskEnterTeam.getBossLevel();
		if (!Globals.getTemplateCacheService()
				.getCorpsTemplateCache().isValidBossLevel(level)) {
			return;
		}
		Globals.getCorpsBossService().askEnterCorpsBoss(player.getHuman(), level);
	}
	
	/**
	 * 回答 是否进入帮派boss挑战
	 * 
	 * @param player
	 * @param cgCorpsbossAnswerEnterTeam
	 */
	public void handleCorpsbossAnswerEnterTeam(Player player,
			CGCorpsbossAnswerEnterTeam cgCorpsbossAnswerEnterTeam) {
		if (!checkRoleAndFunc(player, false)) {
			return;
		}
		//检测  是否同意
		boolean isAgree = cgCorpsbossAnswerEnterTeam.getAgree() == 1;
		Globals.getCorpsBossService().answerEnterCorpsBoss(player.getHuman(), isAgree);
	}
	
	/**
	 * 观看帮派boss回放
	 * 
	 * @param player
	 * @param cgWatchCorpsBoss
	 */
	public void handleWatchCorpsBoss(Player player,
			CGWatchCorpsBoss cgWatchCorpsBoss) {
		// Passing true lets a human without the corps boss function open still watch, as long as
		// the service is opening.
		if (!checkRoleAndFunc(player, true)) {
			return;
		}
		
		Globals.getCorpsBossService()
				.watchCorpsBossReplay(player.getHuman());
	}
	
	/**
	 * 查看帮派boss总排行
	 * 
	 * @param player
	 * @param cgCorpsbossRankList
	 */
	public void handleCorpsbossRankList(Player player,
			CGCorpsbossRankList cgCorpsbossRankList) {
		// The ranking lists and the replay below use the same lighter check, so they stay
		// reachable before the function opens.
		if (!checkRoleAndFunc(player, true)) {
			return;
		}
		//显示帮派排行榜的信息
		Globals.getCorpsBossService()
		.showRankList(player.getHuman());
	}
	
	/**
	 * 查看毁灭谁击杀排行榜
	 * 
	 * @param player
	 * @param cgCorpsbossCountRankList
	 */
	public void handleCorpsbossCountRankList(Player player,
			CGCorpsbossCountRankList cgCorpsbossCountRankList) {
		if (!checkRoleAndFunc(player, true)) {
			return;
		}
		Globals.getCorpsBossService()
		.showCountRankList(player.getHuman());
	}
	
	/**
	 * 查看boss回放
	 * 
	 * @param player
	 * @param cgCorpsbossRankReplay
	 */
	public void handleCorpsbossRankReplay(Player player,
			CGCorpsbossRankReplay cgCorpsbossRankReplay) {
		if (!checkRoleAndFunc(player, true)) {
			return;
		}
		Globals.getCorpsBossService().playCorpsBossReplay(player.getHuman());
	}
	
	
}
