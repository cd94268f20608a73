/*
 * Runs the ranked arena in memory. Three structures are shared: snapMap holds each role's
 * ArenaSnap, rankList holds role ids in rank order, and inBattleSet holds roles currently
 * fighting. Position i in rankList must always hold the role whose snap has rank i + 1. attack
 * checks cooldown and remaining attempts, spends one, locks both sides and hands an offline-team
 * battle to the async service. onBattleEnd must then run to unlock both roles, swap ranks on a
 * win, write fight logs, give rewards and notify both players. Opponent lists, panels, top lists
 * and the daily rank-reward mail all read the same rankList.
 */
package com.elsabex.lj.gameserver.arena;

import com.elsabex.lj.common.InitializeRequired;
import com.elsabex.lj.common.LogReasons.MoneyLogReason;
import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.common.model.arena.ArenaReportHistoryInfo;
import com.elsabex.lj.db.model.ArenaSnapEntity;
import com.elsabex.lj.gameserver.arena.async.ArenaBattleOperation;
import com.elsabex.lj.gameserver.arena.model.ArenaOpponent;
import com.elsabex.lj.gameserver.arena.model.ArenaSnap;
import com.elsabex.lj.gameserver.arena.msg.GCArenaBattleRecord;
import com.elsabex.lj.gameserver.arena.msg.GCArenaRankRewardList;
import com.elsabex.lj.gameserver.arena.msg.GCArenaTopRankList;
import com.elsabex.lj.gameserver.arena.msg.GCShowArenaPanel;
import com.elsabex.lj.gameserver.arena.template.ArenaBattleRewardTemplate;
import com.elsabex.lj.gameserver.arena.template.ArenaBuyTimesTemplate;
import com.elsabex.lj.gameserver.arena.template.ArenaConWinNoticeTemplate;
import com.elsabex.lj.gameserver.arena.template.ArenaRankChallengeTemplate;
import com.elsabex.lj.gameserver.arena.template.ArenaRankRewardTemplate;
import com.elsabex.lj.gameserver.battle.BattleProcess;
import com.elsabex.lj.gameserver.battle.core.BattleDef;
import com.elsabex.lj.gameserver.battle.core.Fighter;
import com.elsabex.lj.gameserver.behavior.BehaviorTypeEnum;
import com.elsabex.lj.gameserver.cache.template.ArenaTemplateCache;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.event.ArenaRefreshEvent;
import com.elsabex.lj.gameserver.currency.Currency;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.mail.MailDef;
import com.elsabex.lj.gameserver.offlinedata.UserSnap;
import com.elsabex.lj.gameserver.player.Player;
import com.elsabex.lj.gameserver.reward.Reward;
import com.elsabex.lj.gameserver.task.TaskDef;
import com.elsabex.lj.gameserver.team.TeamDef;
import com.elsabex.lj.gameserver.team.model.Team;
import com.elsabex.lj.gameserver.team.model.TeamMember;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 竞技场服务：挑战排名比自己高的玩家（对方用离线数据自动战斗），胜则交换排名
 */
public class ArenaService implements InitializeRequired {
	/** 排行榜显示人数 */
	private static final int TOP_RANK_NUM = 20;
	/** 回放功能类型：试炼对战 */
	private static final int TO_BACK_TYPE = 2;

	/** 角色id -> 竞技场数据 */
	private final Map<Long, ArenaSnap> snapMap = new HashMap<Long, ArenaSnap>();
	/** 第i项为第i+1名的角色id */
	private final List<Long> rankList = new ArrayList<Long>();
	/** 正在竞技场战斗中的攻守双方 */
	private final Set<Long> inBattleSet = new HashSet<Long>();

	/**
	 * 读取所有玩家的竞技场数据，按排名排好，排名有空缺时依次前移
	 */
	@Override
	public void init() {
		// The displayed rank-reward list is prepared before any snaps are loaded.
		Globals.getTemplateCacheService().getArenaTemplateCache().initShowRankRewardList();
		// Loads every stored arena row at startup.
		List<ArenaSnapEntity> entities = Globals.getDaoService().getDBService().find("from ArenaSnapEntity");
		List<ArenaSnap> snaps = new ArrayList<ArenaSnap>();
		for (ArenaSnapEntity entity : entities) {
			ArenaSnap snap = new ArenaSnap();
			snap.fromEntity(entity);
			snaps.add(snap);
		}
		// Collections.sort is stable, so rows with equal stored ranks keep their loaded order and
		// then receive consecutive ranks.
		Collections.sort(snaps, new Comparator<ArenaSnap>() {
			@Override
			public int compare(ArenaSnap o1, ArenaSnap o2) {
				return Integer.compare(o1.getRank(), o2.getRank());
			}
		});
		// Ranks are reassigned from list position, which closes gaps: stored ranks 1, 2 and 5
		// become 1, 2 and 3.
		for (ArenaSnap snap : snaps) {
			rankList.add(snap.getId());
			snapMap.put(snap.getId(), snap);
			snap.setRank(rankList.size());
		}
	}

	/** 第一次进竞技场时排在最后 */
	protected ArenaSnap getOrCreateSnap(long roleId) {
		// Both the map and rankList are updated here, which keeps the rank-position rule intact.
		ArenaSnap snap = snapMap.get(roleId);
		if (snap == null) {
			// A newcomer takes the last place: with 5 ranked roles it gets rank 6.
			snap = new ArenaSnap(roleId, rankList.size() + 1);
			rankList.add(roleId);
			snapMap.put(roleId, snap);
			// The snap is activated before setModified, because setModified only queues an update
			// while the life cycle is active.
			snap.active();
			snap.setModified();
		}
		return snap;
	}

	public void showArenaPanel(Human human) {
		ArenaSnap snap = getOrCreateSnap(human.getCharId());
		// An empty opponent list, as on a first visit, is filled before the panel is sent.
		if (snap.getOpList().isEmpty()) {
			refreshOpponentList(snap);
		}
		sendPanel(human, snap);
	}

	/** 购买挑战次数，今日第n次购买的消耗取第n个模板，超出模板的取最后一个 */
	public void buyChallengeTimes(Human human) {
		ArenaSnap snap = getOrCreateSnap(human.getCharId());
		// The template is chosen by the ordinal of this purchase today, and buyTimes is reset
		// lazily on a new day; no template means no further purchases.
		ArenaBuyTimesTemplate tpl = Globals.getTemplateCacheService().getArenaTemplateCache()
				.getBuyTimesTpl(snap.getBuyTimes() + 1);
		if (tpl == null) {
			human.sendErrorMessage(LangConstants.ARENA_ERR_BATTLE_TIME_CANNOT_BUY);
			return;
		}
		// The counters change only after the bond cost has been taken.
		if (!human.costMoney(tpl.getCost(), Currency.BOND, false, 0, MoneyLogReason.ARENA_ATTACK, "buyChallengeTimes", 0)) {
			return;
		}
		snap.onBuy(Globals.getGameConstants().getArenaBuyAddTimes());
		snap.setModified();
		sendPanel(human, snap);
	}

	public void showTopRankList(Human human) {
		// Shows at most TOP_RANK_NUM entries, best rank first.
		int num = Math.min(TOP_RANK_NUM, rankList.size());
		ArenaOpponent[] list = new ArenaOpponent[num];
		for (int i = 0; i < num; i++) {
			list[i] = buildOpponent(rankList.get(i));
		}
		human.sendMessage(new GCArenaTopRankList(list));
	}

	/**
	 * 挑战对手列表中的第targetNum个，扣次数、加冷却后在战斗线程中打
	 */
	public void attack(Human human, int targetNum) {
		long roleId = human.getCharId();
		ArenaSnap snap = getOrCreateSnap(roleId);
		// Either side already in an arena battle, any other battle, or an index past the list end
		// ends the request silently.
		if (inBattleSet.contains(roleId) || human.isInAnyBattle() || targetNum > snap.getOpList().size()) {
			return;
		}
		long now = Globals.getTimeService().now();
		if (snap.getAttackCdTime() > now) {
			human.sendErrorMessage(LangConstants.ARENA_BATTLE_HAVE_CD_TIME);
			return;
		}
		// The remaining count adds the daily behaviour count to purchased extra attempts; reading
		// it also clears stale purchases from a previous day.
		if (getLeftTimes(human, snap) <= 0) {
			human.sendErrorMessage(LangConstants.ARENA_CHALLENGE_TIME_IS_EMPTY);
			return;
		}
		long targetId = snap.getOpList().get(targetNum - 1);
		// If the chosen opponent no longer has arena data, the list is rebuilt and resent instead
		// of fighting.
		if (!snapMap.containsKey(targetId)) {
			refreshOpponentList(snap);
			sendPanel(human, snap);
			return;
		}
		if (inBattleSet.contains(targetId)) {
			human.sendErrorMessage(LangConstants.ARENA_ATTACK_FAIL_INBATTLE);
			return;
		}
		// The daily allowance is spent first; only when that fails is a purchased extra attempt
		// used.
		if (!human.getBehaviorManager().doBehavior(BehaviorTypeEnum.ARENA_CHALLENGE_NUM)) {
			snap.useExtraTimes();
		}
		// Cooldown and total count are committed before the battle starts, so they hold whatever
		// the outcome.
		snap.setAttackCdTime(now + Globals.getGameConstants().getArenaBattleCd());
		snap.setAttackTotalTimes(snap.getAttackTotalTimes() + 1);
		snap.setModified();

		// 对方以离线数据（单人队伍）出战
		Team targetTeam = new Team();
		TeamMember member = new TeamMember();
		member.setRoleId(targetId);
		member.setStatus(TeamDef.MemberStatus.NORMAL);
		member.setType(TeamDef.MemberType.LEADER);
		targetTeam.addMember(member);
		// The attacker fights with their live formation, the defender as an offline single-member
		// team led by the target.
		Fighter<?> attacker = new Fighter<Human>(BattleDef.FighterType.FORMATION, human, true);
		Fighter<?> defender = new Fighter<Team>(BattleDef.FighterType.OFFLINE, targetTeam, false);
		// Both ids stay locked until onBattleEnd removes them, which blocks overlapping attacks on
		// either role.
		inBattleSet.add(roleId);
		inBattleSet.add(targetId);
		// The battle runs as an async operation keyed by the attacker's id.
		Globals.getAsyncService().createOperationAndExecuteAtOnce(
				new ArenaBattleOperation(roleId, buildOpponent(targetId), BattleDef.BattleType.ARENA, attacker, defender),
				roleId);
	}

	public void refreshOpponent(Human human) {
		ArenaSnap snap = getOrCreateSnap(human.getCharId());
		refreshOpponentList(snap);
		sendPanel(human, snap);
	}

	/** 花钱清除挑战冷却 */
	public void killCdTime(Human human) {
		ArenaSnap snap = getOrCreateSnap(human.getCharId());
		if (snap.getAttackCdTime() <= Globals.getTimeService().now()) {
			return;
		}
		if (!human.costMoney(Globals.getGameConstants().getArenaKillCdCost(), Currency.BOND, false, 0,
				MoneyLogReason.CD_KILL, "ArenaBattle", 0)) {
			return;
		}
		snap.setAttackCdTime(0);
		snap.setModified();
		sendPanel(human, snap);
	}

	public void showBattleLogList(Human human) {
		ArenaSnap snap = getOrCreateSnap(human.getCharId());
		human.sendMessage(new GCArenaBattleRecord(snap.getFightLog().toArray(new ArenaReportHistoryInfo[0])));
	}

	public void showRankRewardList(Human human) {
		ArenaTemplateCache cache = Globals.getTemplateCacheService().getArenaTemplateCache();
		List<Integer> keys = cache.getRankRewardKeyList();
		int[] ranks = new int[keys.size()];
		for (int i = 0; i < ranks.length; i++) {
			ranks[i] = keys.get(i);
		}
		human.sendMessage(new GCArenaRankRewardList(ranks, cache.getShowRewardList().toArray(new String[0])));
	}

	/**
	 * 战斗线程算完后在主线程调用：胜则与排名更高的对方交换排名，记战报、发奖、公告、通知双方
	 */
	public void onBattleEnd(long roleId, ArenaOpponent targetOp, BattleProcess bp) {
		// Both roles are unlocked before any other check, so a missing result or missing snap
		// cannot leave them stuck in inBattleSet.
		long targetId = targetOp.getRoleId();
		inBattleSet.remove(roleId);
		inBattleSet.remove(targetId);
		ArenaSnap snap = snapMap.get(roleId);
		ArenaSnap targetSnap = snapMap.get(targetId);
		if (bp == null || snap == null || targetSnap == null) {
			return;
		}
		// A win needs the battle to have finished with the attacker as winner; anything else
		// counts as a loss.
		boolean isWin = bp.isBattleEnd() && bp.getBattleResult() == BattleDef.BattleResult.ATTACKER;
		long reportId = Globals.getBattleService().saveReport(bp);
		int oldRank = snap.getRank();
		int targetOldRank = targetSnap.getRank();
		if (isWin) {
			snap.setWinTimes(snap.getWinTimes() + 1);
			snap.setConWinTimes(snap.getConWinTimes() + 1);
			// Ranks swap only when the target ranked higher. Example: rank 8 beats rank 3, so slot
			// 2 gets the attacker and slot 7 the target, and they become rank 3 and rank 8.
			if (targetOldRank < oldRank) {
				rankList.set(targetOldRank - 1, roleId);
				rankList.set(oldRank - 1, targetId);
				snap.setRank(targetOldRank);
				targetSnap.setRank(oldRank);
			}
		} else {
			snap.setLossTimes(snap.getLossTimes() + 1);
			snap.setConWinTimes(0);
		}
		String name = getName(roleId);
		// rankDelta is old minus new rank: in the example the attacker logs +5 and the target −5;
		// a loss logs 0 for both.
		snap.addFightLog(buildFightLog(reportId, targetOp, oldRank - snap.getRank(), isWin));
		targetSnap.addFightLog(buildFightLog(reportId, buildOpponent(roleId), targetOldRank - targetSnap.getRank(), !isWin));
		// Only the attacker's opponents are rebuilt, from their possibly new rank.
		refreshOpponentList(snap);
		snap.setModified();
		targetSnap.setModified();
		if (isWin) {
			noticeConWin(snap, name, targetOp.getName());
		}

		// Rewards, task progress, rank events and the replay are given only if the attacker is
		// online now; the stored changes above apply either way.
		Player player = Globals.getOnlinePlayerService().getPlayer(roleId);
		if (player != null && player.getHuman() != null) {
			Human human = player.getHuman();
			giveBattleReward(human, isWin);
			human.getTaskListener().onNumRecordDest(TaskDef.NumRecordType.ARENA_ATTACK, 0, 1);
			if (snap.getRank() != oldRank) {
				Globals.getEventService().fireEvent(new ArenaRefreshEvent(human));
				human.sendErrorMessage(LangConstants.ARENA_CHALLENGE_REPORT_WIN_UP, targetOp.getName(), snap.getRank());
			} else {
				human.sendErrorMessage(isWin ? LangConstants.ARENA_CHALLENGE_REPORT_WIN
						: LangConstants.ARENA_CHALLENGE_REPORT_LOSS, targetOp.getName());
			}
			Globals.getBattleReportService().sendBattleReportMsg(human, "[" + String.join(",", bp.getReportList()) + "]",
					reportId, true, false, TO_BACK_TYPE, bp.buildAdditionPack());
			sendPanel(human, snap);
		}
		// The defender, if online, gets a message that depends on the result and on whether their
		// rank dropped.
		Player targetPlayer = Globals.getOnlinePlayerService().getPlayer(targetId);
		if (targetPlayer != null && targetPlayer.getHuman() != null) {
			if (!isWin) {
				targetPlayer.sendErrorMessage(LangConstants.ARENA_BE_CHALLENGED_REPORT_WIN, name);
			} else if (targetSnap.getRank() != targetOldRank) {
				targetPlayer.sendErrorMessage(LangConstants.ARENA_BE_CHALLENGED_REPORT_LOSS_DOWN, name, targetSnap.getRank());
			} else {
				targetPlayer.sendErrorMessage(LangConstants.ARENA_BE_CHALLENGED_REPORT_LOSS, name);
			}
		}
	}

	/**
	 * 每日发排名奖励：排名在奖励名次以内的玩家记下排名和等级快照，按排名段的奖励发邮件
	 */
	public void sendRankReward() {
		ArenaTemplateCache cache = Globals.getTemplateCacheService().getArenaTemplateCache();
		String title = Globals.getLangService().readSysLang(LangConstants.ARENA_RANK_REWARD_MAIL_TITLE);
		String content = Globals.getLangService().readSysLang(LangConstants.ARENA_RANK_REWARD_MAIL_CONTENT);
		int num = Math.min(rankList.size(), Globals.getGameConstants().getArenaRankRewardMax());
		for (int i = 0; i < num; i++) {
			long roleId = rankList.get(i);
			ArenaSnap snap = snapMap.get(roleId);
			// Each role in range gets a rank and level snapshot, even when its rank has no reward.
			snap.snapRank(Globals.getOfflineDataService().getUserLevel(roleId));
			snap.setModified();
			ArenaRankRewardTemplate tpl = cache.getRankRewardTpl(snap.getRank());
			// Ranks without a template or with a reward id of 0 or less get no mail.
			if (tpl == null || tpl.getRewardId() <= 0) {
				continue;
			}
			Reward reward = Globals.getRewardService().createReward(roleId, tpl.getRewardId(), "arenaRank");
			Globals.getMailService().sendSysMail(roleId, MailDef.MailType.SYSTEM, title, content, reward);
		}
	}

	/** 夺得第一名、达到配置的连胜数、超过极限连胜时公告 */
	protected void noticeConWin(ArenaSnap snap, String name, String targetName) {
		// Taking first place and a streak notice can both be broadcast for the same win.
		if (snap.getRank() == 1) {
			Globals.getBroadcastService().broadcastWorldMessage(Globals.getGameConstants().getArenaWinFirstNoticeId(),
					name, targetName);
		}
		int conWin = snap.getConWinTimes();
		// A streak count that has its own notice template uses it; a higher count with no template
		// still broadcasts the end notice once it reaches the configured threshold.
		ArenaConWinNoticeTemplate tpl = Globals.getTemplateCacheService().getArenaTemplateCache()
				.getConWinNoticeTplByConWinTimes(conWin);
		if (tpl != null) {
			Globals.getBroadcastService().broadcastWorldMessage(tpl.getNoticeId(), name, conWin);
		} else if (conWin >= Globals.getGameConstants().getArenaNoticeEndConWinNum()) {
			Globals.getBroadcastService().broadcastWorldMessage(Globals.getGameConstants().getArenaEndConWinNoticeId(),
					name, conWin);
		}
	}

	/** 按等级发挑战奖励 */
	protected void giveBattleReward(Human human, boolean isWin) {
		ArenaBattleRewardTemplate tpl = Globals.getTemplateCacheService().getArenaTemplateCache()
				.getBattleRewardTpl(human.getLevel());
		// The reward template is chosen by the player's level; no template gives reward id 0, so
		// nothing is given.
		int rewardId = tpl == null ? 0 : (isWin ? tpl.getWinRewardId() : tpl.getLossRewardId());
		if (rewardId > 0) {
			Reward reward = Globals.getRewardService().createReward(human.getCharId(), rewardId, "arenaAttack");
			Globals.getRewardService().giveReward(human, reward, true);
		}
	}

	protected ArenaReportHistoryInfo buildFightLog(long reportId, ArenaOpponent target, int rankDelta, boolean isWin) {
		ArenaReportHistoryInfo info = new ArenaReportHistoryInfo();
		// The report id is stored as text.
		info.setReportId(String.valueOf(reportId));
		info.setReportTime(Globals.getTimeService().now());
		info.setTargetRoleId(target.getRoleId());
		info.setTargetTplId(target.getTplId());
		info.setTargetLevel(target.getLevel());
		info.setTargetName(target.getName());
		info.setRankDelta(rankDelta);
		info.setIsWin(isWin ? 1 : 0);
		return info;
	}

	/**
	 * 重选对手：前几名（第一个排名段内）在该段内互选，其余从比自己高rankSpan名以内随机选
	 */
	protected void refreshOpponentList(ArenaSnap snap) {
		// The challenge template for the current rank supplies both the span and the number of
		// opponents.
		ArenaTemplateCache cache = Globals.getTemplateCacheService().getArenaTemplateCache();
		ArenaRankChallengeTemplate tpl = cache.getRankChallengeTpl(snap.getRank());
		int rank = snap.getRank();
		int from = 1;
		// At or above the critical rank C, candidates are ranks 1 to min(C, list size) except the
		// player's own. Example: C = 10, rank 5 and 8 players gives ranks 1 to 8 without 5.
		int to = Math.min(cache.getChallengeRankCritical(), rankList.size());
		// Below C, candidates are the up to rankSpan places directly above: rank 50 with span 20
		// gives ranks 30 to 49.
		if (rank > cache.getChallengeRankCritical()) {
			from = Math.max(1, rank - tpl.getRankSpan());
			to = rank - 1;
		}
		List<Long> candidates = new ArrayList<Long>();
		// Ranks map to rankList slots as rank − 1.
		for (int r = from; r <= to; r++) {
			if (r != rank) {
				candidates.add(rankList.get(r - 1));
			}
		}
		// A random subset of at most opponentNum candidates is kept and then sorted by rank, best
		// first.
		Collections.shuffle(candidates);
		List<Long> opList = new ArrayList<Long>(candidates.subList(0, Math.min(tpl.getOpponentNum(), candidates.size())));
		Collections.sort(opList, new Comparator<Long>() {
			@Override
			public int compare(Long o1, Long o2) {
				return Integer.compare(snapMap.get(o1).getRank(), snapMap.get(o2).getRank());
			}
		});
		snap.setOpList(opList);
		snap.setModified();
	}

	/** 今日剩余挑战次数：每日次数加购买的次数 */
	protected int getLeftTimes(Human human, ArenaSnap snap) {
		// Daily attempts left plus purchased extras.
		return human.getBehaviorManager().getLeftCount(BehaviorTypeEnum.ARENA_CHALLENGE_NUM) + snap.getExtraTimes();
	}

	protected void sendPanel(Human human, ArenaSnap snap) {
		ArenaOpponent[] ops = new ArenaOpponent[snap.getOpList().size()];
		for (int i = 0; i < ops.length; i++) {
			ops[i] = buildOpponent(snap.getOpList().get(i));
		}
		// Remaining cooldown, clamped at zero once it has passed.
		long cdTime = Math.max(0, snap.getAttackCdTime() - Globals.getTimeService().now());
		human.sendMessage(new GCShowArenaPanel(snap.getRank(), snap.getRankMax(), snap.getConWinTimes(),
				getLeftTimes(human, snap), snap.getBuyTimes(), cdTime, ops));
	}

	protected ArenaOpponent buildOpponent(long roleId) {
		ArenaSnap snap = snapMap.get(roleId);
		UserSnap userSnap = Globals.getOfflineDataService().getUserSnap(roleId);
		// A role without arena data shows rank 0; one without an offline snapshot shows level 0,
		// template 0 and an empty name.
		return new ArenaOpponent(roleId, snap == null ? 0 : snap.getRank(), getName(roleId),
				userSnap == null ? 0 : userSnap.getLevel(), userSnap == null ? 0 : userSnap.getHumanTplId());
	}

	protected String getName(long roleId) {
		UserSnap userSnap = Globals.getOfflineDataService().getUserSnap(roleId);
		return userSnap == null ? "" : userSnap.getName();
	}
}
