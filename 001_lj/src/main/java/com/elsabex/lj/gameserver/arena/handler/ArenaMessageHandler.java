/*
 * Receives arena requests from clients and forwards each one to the arena service with the
 * player's human. Most handlers first call checkPlayer, which rejects a null player or human and
 * any player who has not opened the arena function. The top-rank list handler checks only for
 * null, so the arena function does not have to be open. The attack handler also drops target
 * numbers below 1 before calling the service. Rejected requests return silently without sending
 * any reply.
 */
package com.elsabex.lj.gameserver.arena.handler;

import com.elsabex.lj.gameserver.arena.msg.CGArenaAttackOpponent;
import com.elsabex.lj.gameserver.arena.msg.CGArenaBattleRecord;
import com.elsabex.lj.gameserver.arena.msg.CGArenaBuyChallengeTime;
import com.elsabex.lj.gameserver.arena.msg.CGArenaKillCd;
import com.elsabex.lj.gameserver.arena.msg.CGArenaRankRewardList;
import com.elsabex.lj.gameserver.arena.msg.CGArenaRefreshOpponent;
import com.elsabex.lj.gameserver.arena.msg.CGArenaTopRankList;
import com.elsabex.lj.gameserver.arena.msg.CGShowArenaPanel;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.func.FuncDef;
import com.elsabex.lj.gameserver.player.Player;

/**
 * 竞技场协议处理类
 * 
 */
public class ArenaMessageHandler {

	public void handleShowArenaPanel(Player player,
			CGShowArenaPanel cgShowArenaPanel) {
		if (!checkPlayer(player)) {
			return;
		}
		Globals.getArenaService().showArenaPanel(player.getHuman());
	}

	/** 竞技场购买挑战次数 */
	public void handleArenaBuyChallengeTime(Player player,
			CGArenaBuyChallengeTime cgArenaBuyChallengeTime) {
		if (!checkPlayer(player)) {
			return;
		}
		Globals.getArenaService().buyChallengeTimes(player.getHuman());
	}

	/** 竞技场排行榜 */
	public void handleArenaTopRankList(Player player,
			CGArenaTopRankList cgArenaTopRankList) {
		// Checks only for null, unlike the other handlers, so a player without the arena function
		// opened can still view the rankings.
		if (player == null || player.getHuman() == null)
			return;
		Globals.getArenaService().showTopRankList(player.getHuman());
	}

	/** 竞技场挑战对手 */
	public void handleArenaAttackOpponent(Player player,
			CGArenaAttackOpponent cgArenaAttackOpponent) {
		if (!checkPlayer(player)) {
			return;
		}
		int targetNum = cgArenaAttackOpponent.getTargetNum();
		// Valid targets start at 1; zero or negative values are ignored without a reply.
		if (targetNum <= 0) {
			return;
		}
		Globals.getArenaService().attack(player.getHuman(), targetNum);
	}

	/** 竞技场刷新对手 */
	public void handleArenaRefreshOpponent(Player player,
			CGArenaRefreshOpponent cgArenaRefreshOpponent) {
		if (!checkPlayer(player)) {
			return;
		}
		Globals.getArenaService().refreshOpponent(player.getHuman());
	}

	/** 竞技场清除CD */
	public void handleArenaKillCd(Player player, CGArenaKillCd cgArenaKillCd) {
		if (!checkPlayer(player)) {
			return;
		}
		Globals.getArenaService().killCdTime(player.getHuman());
	}

	/** 竞技场战斗记录 */
	public void handleArenaBattleRecord(Player player,
			CGArenaBattleRecord cgArenaBattleRecord) {
		if (!checkPlayer(player)) {
			return;
		}
		Globals.getArenaService().showBattleLogList(player.getHuman());
	}

	/** 竞技场排行榜奖励 */
	public void handleArenaRankRewardList(Player player,
			CGArenaRankRewardList cgArenaRankRewardList) {
		if (!checkPlayer(player)) {
			return;
		}
		Globals.getArenaService().showRankRewardList(player.getHuman());
	}

	/**
	 * Returns true only when both player and human exist and the arena function is opened for that
	 * human. It is protected, so a subclass can change the rule.
	 */
	protected boolean checkPlayer(Player player) {
		if (player == null || player.getHuman() == null) {
			return false;
		}
		// The arena function check is made after the null checks, so getHuman() is never null at
		// this point.
		if (!Globals.getFuncService().hasOpenedFunc(player.getHuman(),
				FuncDef.FuncTypeEnum.ARENA)) {
			return false;
		}
		return true;
	}
}
