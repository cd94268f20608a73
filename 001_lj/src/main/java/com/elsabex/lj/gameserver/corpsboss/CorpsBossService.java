/*
 * Runs the corps boss feature: it checks whether a team may fight a boss level, collects every
 * member's consent, starts the team battle, and then grants each player's reward after a win. It
 * also keeps two corps leaderboards, one for the best level cleared and one for kill count, and
 * pays rewards on them once a week. Ranking entries live in two maps keyed by corps id, loaded
 * from the database in init. The sorted lists rankList and countRankList are rebuilt from those
 * maps only by refreshBossRank and refreshBossCountRank. The show and weekly reward methods read
 * only the lists, so a map change becomes visible after the next refresh. A fight request flows
 * from askEnterCorpsBoss, through one pending enterTmpMap entry per member, to
 * answerEnterCorpsBoss, which calls startCorpsBossFight.
 */
package com.elsabex.lj.gameserver.corpsboss;

import com.google.common.collect.Maps;
import com.elsabex.lj.common.InitializeRequired;
import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.common.model.corps.CorpsBossCountRankInfo;
import com.elsabex.lj.common.model.corps.CorpsBossInfo;
import com.elsabex.lj.common.model.corps.CorpsBossRankInfo;
import com.elsabex.lj.core.util.TimeUtils;
import com.elsabex.lj.core.uuid.UUIDType;
import com.elsabex.lj.db.model.CorpsBossCountRankEntity;
import com.elsabex.lj.db.model.CorpsBossRankEntity;
import com.elsabex.lj.gameserver.battle.BattleProcess;
import com.elsabex.lj.gameserver.battle.core.BattleDef;
import com.elsabex.lj.gameserver.battle.core.Fighter;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.corps.CorpsDef;
import com.elsabex.lj.gameserver.corps.model.Corps;
import com.elsabex.lj.gameserver.corps.model.CorpsEvent;
import com.elsabex.lj.gameserver.corps.model.CorpsMember;
import com.elsabex.lj.gameserver.corps.template.CorpsUpgradeTemplate;
import com.elsabex.lj.gameserver.corpsboss.model.CorpsBossEnterTmp;
import com.elsabex.lj.gameserver.corpsboss.template.CorpsBossCountRankTemplate;
import com.elsabex.lj.gameserver.corpsboss.template.CorpsBossRankTemplate;
import com.elsabex.lj.gameserver.corpsboss.template.CorpsBossTemplate;
import com.elsabex.lj.gameserver.enemy.EnemyParamContent;
import com.elsabex.lj.gameserver.enemy.template.EnemyArmyTemplate;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.offlinedata.UserCorpsBossData;
import com.elsabex.lj.gameserver.offlinedata.UserOfflineData;
import com.elsabex.lj.gameserver.offlinereward.OfflineRewardDef;
import com.elsabex.lj.gameserver.player.Player;
import com.elsabex.lj.gameserver.reward.Reward;
import com.elsabex.lj.gameserver.team.model.Team;
import com.elsabex.lj.gameserver.team.model.TeamMember;
import com.elsabex.lj.gameserver.vip.VipDef;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class CorpsBossService implements InitializeRequired {

	/**
	 * Static, so every instance shares it; isOpening returns it and nothing in this class changes
	 * it.
	 */
	protected static boolean OPEN = true;
	// 军团boss排行map
	protected Map<Long, CorpsBossRank> bossRankMap = Maps.newHashMap();
	/**
	 * One kill-count entry per corps id; a later put for the same corps replaces the earlier
	 * entry.
	 */
	protected Map<Long, CorpsBossCountRank> bossCountRankMap = Maps.newHashMap();
	// 按军团boss排行、击杀数排行
	protected List<CorpsBossRank> rankList = new ArrayList<CorpsBossRank>();
	/**
	 * Sorted snapshot of bossCountRankMap values, rebuilt by refreshBossCountRank;
	 * showCountRankList and the weekly reward read positions from it.
	 */
	protected List<CorpsBossCountRank> countRankList = new ArrayList<CorpsBossCountRank>();

	/**
	 * The same comparator instances are reused for every sort of the two lists.
	 */
	protected CorpsBossRankComparator rankSortor = new CorpsBossRankComparator();
	protected CorpsBossCountRankComparator countRankSortor = new CorpsBossCountRankComparator();

	// 军团通关排行比较类
	class CorpsBossRankComparator implements Comparator<CorpsBossRank> {
		/**
		 * Puts the higher best level first, then the lower kill round count, then the smaller
		 * corps id; for example level 10 in 5 rounds sorts ahead of level 10 in 7 rounds.
		 */
		@Override
		public int compare(CorpsBossRank o1, CorpsBossRank o2) {
			if (o1.getBossBestLevel() > o2.getBossBestLevel()) {
				return -1;
			} else if (o1.getBossBestLevel() < o2.getBossBestLevel()) {
				return 1;
			}
			// 回合数比较小的排前
			if (o1.getBossKillRound() > o2.getBossKillRound()) {
				return 1;
			} else if (o1.getBossKillRound() < o2.getBossKillRound()) {
				return -1;
			}
			// 军团id小的排名靠前
			if (o1.getCorpsId() > o2.getCorpsId()) {
				return 1;
			}
			// Reached when o1's corps id is not greater than o2's, so o1 sorts first.
			return -1;
		}
	};

	// 军团击杀数比较类
	class CorpsBossCountRankComparator implements Comparator<CorpsBossCountRank> {

		/**
		 * Puts the higher kill count first, then the higher corps level, then the smaller corps
		 * id; for example 12 kills at corps level 3 sorts ahead of 12 kills at corps level 2.
		 */
		public int compare(CorpsBossCountRank o1, CorpsBossCountRank o2) {
			if (o1.getBossKillCount() > o2.getBossKillCount()) {
				return -1;
			} else if (o1.getBossKillCount() < o2.getBossKillCount()) {
				return 1;
			}
			// 军团等级高的排名靠前
			if (o1.getLevel() > o2.getLevel()) {
				return -1;
			} else if (o1.getLevel() < o2.getLevel()) {
				return 1;
			}

			// 军团id小的排名靠前
			if (o1.getCorpsId() > o2.getCorpsId()) {
				return 1;
			}
			return -1;
		}
	};

	/**
	 * Rebuilds both maps from every persisted entity and then sorts them once. saveFlag is false
	 * so that loading marks nothing modified, and rankAll is false so only the top shown positions
	 * get a nonzero rank.
	 */
	@Override
	public void init() {
		// 初始化军团boss 排行数据
		List<CorpsBossRankEntity> lst = Globals.getDaoService().getCorpsBossRankDao().loadAllEntity();
		// A null or empty result leaves the map empty, and the later refresh then returns early.
		if (lst != null && !lst.isEmpty()) {
			for (CorpsBossRankEntity entity : lst) {
				CorpsBossRank rank = new CorpsBossRank();
				rank.fromEntity(entity);
				addBossRankMap(rank);
			}
		}

		// 初始化军团boss 击杀数排名数据
		List<CorpsBossCountRankEntity> countLst = Globals.getDaoService().getCorpsBossCountRankDao().loadAllEntity();
		if (countLst != null && !countLst.isEmpty()) {
			for (CorpsBossCountRankEntity entity : countLst) {
				CorpsBossCountRank countRank = new CorpsBossCountRank();
				countRank.fromEntity(entity);
				addBossCountRankMap(countRank);
			}
		}
		refreshBossRank(false, false);
		refreshBossCountRank(false, false);
	}

	/** 添加boss排行数据 ***/
	public void addBossRankMap(CorpsBossRank cbr) {
		// Keyed by corps id, so the map holds at most one best-level entry per corps.
		bossRankMap.put(cbr.getCorpsId(), cbr);
	}

	/** 获得boss排行数据 **/
	public CorpsBossRank getBossRankMap(long corpsId) {
		// Returns null when the corps has no best-level entry.
		if (bossRankMap.containsKey(corpsId)) {
			return bossRankMap.get(corpsId);
		}
		return null;
	}

	/** 删除boss排行数据 **/
	public void delBossRankMap(long corpsId) {
		// Removes only the in-memory entry; onPlayerCorpsChanged calls the entry's onDelete before
		// calling this.
		bossRankMap.remove(corpsId);
	}

	public void addBossCountRankMap(CorpsBossCountRank cbr) {
		// Keyed by corps id, so adding again for the same corps replaces the old entry.
		bossCountRankMap.put(cbr.getCorpsId(), cbr);
	}

	/** 获得boss击杀数排行数据 **/
	public CorpsBossCountRank getBossCountRankMap(long corpsId) {
		// Returns null when the corps has no kill-count entry.
		if (bossCountRankMap.containsKey(corpsId)) {
			return bossCountRankMap.get(corpsId);
		}

		return null;
	}

	public void delBossCountRankMap(long corpsId) {
		bossCountRankMap.remove(corpsId);
	}

	// 保存玩家暂时组队挑战数据
	protected Map<Long, CorpsBossEnterTmp> enterTmpMap = Maps.newHashMap();

	/**
	 * Records a pending invitation for one member, holding their team id and the requested boss
	 * level. A new ask replaces any pending entry that role already has.
	 */
	protected void addEnterTmpData(TeamMember member, int level) {
		enterTmpMap.put(member.getRoleId(),
				new CorpsBossEnterTmp(member.getRoleId(), member.getTeam().getId(), level));
	}

	protected void removeEnterTmpData(long roleId) {
		enterTmpMap.remove(roleId);
	}

	/**
	 * Returns null when the role has no pending invitation.
	 */
	protected CorpsBossEnterTmp getCorpsBossEnterTmp(long roleId) {
		return enterTmpMap.get(roleId);
	}

	/**
	 * Copies the map into rankList, sorts it and stores a 1-based position on each entry. With
	 * rankAll true every entry gets its position; otherwise positions beyond getShowBossRankSize
	 * get 0. For example, with a show size of 10 the eleventh entry gets rank 0. saveFlag marks
	 * each ranked entry modified.
	 */
	protected void refreshBossRank(boolean saveFlag, boolean rankAll) {
		if (bossRankMap.isEmpty()) {
			return;
		}

		rankList.clear();
		rankList.addAll(bossRankMap.values());
		Collections.sort(rankList, rankSortor);
		int count = rankList.size();
		int rankCount = Globals.getGameConstants().getShowBossRankSize();
		for (int i = 0; i < count; i++) {
			CorpsBossRank cbr = rankList.get(i);
			// When the corps lookup returns null, the entry's rank and modified state are left
			// untouched.
			if (Globals.getCorpsService().getCorpsById(cbr.getCorpsId()) == null) {
				continue;// 军团已经删除
			}
			int rank = i + 1;
			if (rankAll) {
				cbr.setRank(rank);
			} else {
				if (rank <= rankCount) {
					cbr.setRank(rank);
				} else {
					cbr.setRank(0);// 不在前N名,其排名为0
				}
			}
			if (saveFlag) {
				cbr.setModified();
			}
		}
		Loggers.corpsBossLogger.info("refreshBossRank saveFlag=" + saveFlag + ";rankAll=" + rankAll);
	}

	/**
	 * Does the same as refreshBossRank for the kill-count map, using getShowBossCountRankSize as
	 * the cutoff.
	 */
	protected void refreshBossCountRank(boolean saveFlag, boolean rankAll) {
		if (bossCountRankMap.isEmpty()) {
			return;
		}

		countRankList.clear();
		countRankList.addAll(bossCountRankMap.values());
		Collections.sort(countRankList, countRankSortor);
		int count = countRankList.size();
		int rankCount=Globals.getGameConstants().getShowBossCountRankSize();
		for (int i = 0; i < count; i++) {
			CorpsBossCountRank cbcr = countRankList.get(i);
			if (Globals.getCorpsService().getCorpsById(cbcr.getCorpsId()) == null) {
				continue;// 军团已经删除
			}
			int rank = i + 1;
			if (rankAll) {
				cbcr.setRank(rank);
			} else {
				if (rank <= rankCount) {
					cbcr.setRank(rank);
				} else {
					cbcr.setRank(0);// 不在前N名,其排名为0
				}
			}
			if (saveFlag) {
				cbcr.setModified();
			}
		}
		Loggers.corpsBossLogger.info("refreshBossCountRank saveFlag=" + saveFlag + ";rankAll=" + rankAll);
	}

	/** 检查能否参加军团boss挑战 */
	protected boolean canStartCorpsBossFight(Human human, int targetBossLevel) {
		long roleId = human.getCharId();
		// team is used only after the leader and member-count checks pass.
		Team team = Globals.getTeamService().getHumanTeam(roleId);

		// 判定是否队长
		if (!Globals.getTeamService().isTeamLeader(roleId)) {
			human.sendErrorMessage(LangConstants.CORPS_BOSS_NOT_LEADER);
			return false;
		}

		// This is the leader's corps; the chapter shown in a member's level error comes from this
		// corps' weekly best level.
		Corps corps = Globals.getCorpsService().getUserCorps(roleId);
		if (corps == null) {
			Loggers.corpsBossLogger
					.error("CorpsBossService#canStartCorpsBossFight# get corps is null!humanId = " + roleId);
			return false;
		}
		int corpsLevel = corps.getLevel();

		// 判定队长军团等级
		if (corpsLevel < Globals.getGameConstants().getCorpsBossMinCorpsLevel()) {
			human.sendErrorMessage(LangConstants.CORPS_LEVEL_NOT_ENOUGH,
					Globals.getGameConstants().getCorpsBossMinCorpsLevel());
			return false;
		}

		int memberNum = Globals.getTeamService().getHumanTeamMemberNum(roleId);
		// 判定队伍内成员数
		if (memberNum < Globals.getGameConstants().getCorpsBossMinMemberNum()) {
			human.sendErrorMessage(LangConstants.MEMBER_NUM_NOT_ENOUGH,
					Globals.getGameConstants().getCorpsBossMinMemberNum());
			return false;
		}

		if (team.isInBattle()) {
			return false;
		}

		for (TeamMember member : team.getMemberMap().values()) {
			// 判定成员是否在线
			if (!Globals.getTeamService().isOnlineNow(member)) {
				team.noticeTeamMemberErrorMsg(LangConstants.CORPS_BOSS_NOT_ONLINE_NOW, member.getName());
				return false;
			}
			// 判定成员状态是否正常
			if (!Globals.getTeamService().isInTeamNormal(member.getRoleId())) {
				team.noticeTeamMemberErrorMsg(LangConstants.CORPS_BOSS_NOT_VALID_STATUS, member.getName());
				return false;
			}
			// 判定成员等级是否足够
			int level = member.getLevel();
			if (level < Globals.getGameConstants().getCorpsBossMemberMinLevel()) {
				team.noticeTeamMemberErrorMsg(LangConstants.MEMBER_LEVEL_NOT_ENOUGH, member.getName(),
						Globals.getGameConstants().getCorpsBossMemberMinLevel());
				return false;
			}

			// 判定成员已通关的boss关卡是否足够挑战目标关卡
			UserOfflineData offlineData = Globals.getOfflineDataService().getUserOfflineData(member.getRoleId());
			if (offlineData == null) {
				Loggers.corpsBossLogger
						.error("CorpsBossService#canStartCorpsBossFight#getUserOfflineData is null!humanId = "
								+ member.getRoleId());
				return false;
			}
			int curBossLevel = offlineData.getCorpsBossMaxLevel();
			// A member may attempt at most one level past their own best cleared level. For
			// example, with a best of 4, target 5 passes, but target 6 fails because 5 < 6. The
			// message then names the enemy of level 5, the level the member should clear next.
			if ((curBossLevel + 1) < targetBossLevel) {
				int chapter = getChapter(corps);
				CorpsBossTemplate tpl = Globals.getTemplateCacheService().getCorpsTemplateCache()
						.getCorpsBossInfoByLevel(curBossLevel + 1);
				if (tpl == null) {
					return false;
				}
				EnemyArmyTemplate enemyTpl = Globals.getTemplateCacheService().get(tpl.getEnemyArmyId(),
						EnemyArmyTemplate.class);
				if (enemyTpl == null) {
					return false;
				}
				team.noticeTeamMemberErrorMsg(LangConstants.MEMBER_CORPS_LEVEL_NOT_ENOUGH, member.getName(), chapter,
						enemyTpl.getName());
				return false;
			}

			// 判定成员加入军团的时间是否足够
			CorpsMember corpsMember = Globals.getCorpsService().getCorpsMemberByRoleIdFromJoin(member.getRoleId());
			if (corpsMember == null) {
				Loggers.corpsBossLogger
						.error("CorpsBossService#canStartCorpsBossFight#getCorpsMemberByRoleIdFromJoin is null!humanId = "
								+ member.getRoleId());
				return false;
			}
			// Membership age is measured as the time-service clock minus the join date, and is
			// compared against the configured minimum join time.
			if (Globals.getTimeService().now() - corpsMember.getJoinDate() < Globals.getGameConstants()
					.getCorpsBossMinJoinTime()) {
				team.noticeTeamMemberErrorMsg(LangConstants.MEMBER_JOIN_DATE_IN_WEEK, member.getName());
				return false;
			}

			// Online status was already checked above for this member, before the player is looked
			// up here.
			Human memberHuman = Globals.getOnlinePlayerService().getPlayer(member.getRoleId()).getHuman();
			if (memberHuman.isInAnyBattle()) {
				team.noticeTeamMemberErrorMsg(LangConstants.CORPS_BOSS_NOT_VALID_STATUS, member.getName());
				return false;
			}

		}

		return true;
	}

	/** 发送通用界面信息 */
	public void sendCorpsBossInfo(Human human) {
		long roleId = human.getCharId();
		UserOfflineData offlineData = Globals.getOfflineDataService().getUserOfflineData(roleId);
		if (offlineData == null) {
			return;
		}
		List<CorpsBossInfo> lst = new ArrayList<CorpsBossInfo>();
		Map<Integer, UserCorpsBossData> bossMap = offlineData.getCorpsBossMap();
		int level = offlineData.getCorpsBossMaxLevel();
		// Looks up the data at the player's best cleared level. A missing record becomes a fresh
		// object, and a boss level of 0 selects the branch that lists every level as not fought.
		UserCorpsBossData data = offlineData.getCorpsBossData(level);
		if (bossMap == null) {
			return;
		}

		if (data == null) {
			data = new UserCorpsBossData();
		}

		int allLevel = Globals.getTemplateCacheService().getCorpsTemplateCache().getCorpsBossMaxLevel();
		if (data.getBossLevel() == 0) {
			for (int i = 1; i <= allLevel; i++) {
				CorpsBossInfo info = new CorpsBossInfo();
				info.setBossLevel(i);
				info.setBossRewardNum(getMaxOwnCorpsBossRewardNum(roleId));
				info.setWeekFight(0);
				lst.add(info);
			}
		} else {
			// Map iteration order decides the order of these entries. Each one gets the reward
			// limit minus the rewards already taken at that level; for example, a limit of 5 with
			// 2 taken sends 3.
			for (Map.Entry<Integer, UserCorpsBossData> entry : bossMap.entrySet()) {
				CorpsBossInfo info = new CorpsBossInfo();
				info.setBossLevel(entry.getKey());
				info.setBossRewardNum(getMaxOwnCorpsBossRewardNum(roleId) - entry.getValue().getRewardNum());
				info.setWeekFight(1);
				lst.add(info);
			}

			// The unfought levels start after bossMap.size(). For example, a map holding levels 1
			// to 3 with 8 levels in total sends fresh entries for levels 4 to 8.
			int fightedLevel = bossMap.size();
			for (int i = fightedLevel + 1; i <= allLevel; i++) {
				CorpsBossInfo info = new CorpsBossInfo();
				info.setBossLevel(i);
				info.setBossRewardNum(getMaxOwnCorpsBossRewardNum(roleId));
				info.setWeekFight(0);
				lst.add(info);
			}
		}

		human.sendMessage(CorpsBossMsgBuilder.createGCCorpsBossInfo(human, lst));
	}

	/** 获取玩家某个关卡最多领奖次数 */
	public int getMaxOwnCorpsBossRewardNum(long roleId) {
		return Globals.getGameConstants().getCorpsBossMaxRewardNum()
				+ Globals.getVipService().getAddCountByVip(roleId, VipDef.VipFuncTypeEnum.CORPS_BOSS_REWARD_MAX_NUM);
	}

	/** 申请组队挑战 */
	public void askEnterCorpsBoss(Human human, int level) {
		if (!canStartCorpsBossFight(human, level)) {
			return;
		}

		Team team = Globals.getTeamService().getHumanTeam(human.getCharId());

		// 刷新日的刷新时段内禁止挑战
		if (isSunDayCdTime()) {
			team.noticeTeamMemberErrorMsg(LangConstants.CORPS_BOSS_FIGHT_CD);
			return;
		}

		for (TeamMember member : team.getMemberMap().values()) {
			addEnterTmpData(member, level);
			Human memberHuman = Globals.getOnlinePlayerService().getPlayer(member.getRoleId()).getHuman();
			memberHuman.sendMessage(CorpsBossMsgBuilder.createGCCorpsbossAskEnterTeam(level));
		}
	}

	/** 回应是否能组队挑战 */
	public void answerEnterCorpsBoss(Human human, boolean isAgree) {
		long roleId = human.getCharId();
		CorpsBossEnterTmp enterTmp = getCorpsBossEnterTmp(roleId);
		if (enterTmp == null) {
			return;
		}

		Team team = Globals.getTeamService().getHumanTeam(roleId);
		// Drops the pending entry if the responder is no longer in a team, or is in a team other
		// than the one that was asked.
		if (team == null || team.getId() != enterTmp.getTeamId()) {
			removeEnterTmpData(roleId);
			return;
		}

		enterTmp.setAgree(isAgree);
		int bossLevel = enterTmp.getBossLevel();

		if (isAgree) {
			boolean flag = true;
			for (TeamMember member : team.getMemberMap().values()) {
				CorpsBossEnterTmp memEnterTmp = getCorpsBossEnterTmp(member.getRoleId());
				// Members without a pending entry are not counted as refusals, so they do not hold
				// back the start.
				if (memEnterTmp != null) {
					if (!memEnterTmp.isAgree()) {
						flag = false;
						break;
					}
				}
			}
			if (flag) {
				// Entries are cleared before the fight starts, so any later answer finds no
				// pending entry and returns at the null check.
				for (TeamMember member : team.getMemberMap().values()) {
					removeEnterTmpData(member.getRoleId());
				}
				Player leaderPlayer = Globals.getOnlinePlayerService().getPlayer(team.getLeader().getRoleId());
				if (leaderPlayer == null || leaderPlayer.getHuman() == null || !leaderPlayer.isOnline()) {
					Loggers.corpsBossLogger.error("team leader is not online now!");
					return;
				}
				// The fight uses the boss level stored when the invitation was sent.
				startCorpsBossFight(leaderPlayer.getHuman(), bossLevel);// 开始战斗
			}
		} else {
			for (TeamMember member : team.getMemberMap().values()) { // 通知所有队员有人拒绝挑战
				removeEnterTmpData(member.getRoleId());
				Player memberPlayer = Globals.getOnlinePlayerService().getPlayer(member.getRoleId());
				if (memberPlayer == null || memberPlayer.getHuman() == null) {
					continue;
				}
				memberPlayer.getHuman().sendErrorMessage(LangConstants.CORPS_BOSS_NOT_AGREE, human.getName());
			}
		}
	}

	/** 开始战斗 */
	protected void startCorpsBossFight(Human human, int bossLevel) {
		CorpsBossTemplate tpl = Globals.getTemplateCacheService().getCorpsTemplateCache()
				.getCorpsBossInfoByLevel(bossLevel);
		if (tpl == null) {
			return;
		}

		long roleId = human.getCharId();
		EnemyParamContent epc = null;
		int sum = 0;
		if (Globals.getTeamService().canTriggerTeamBattle(roleId)) {
			Team team = Globals.getTeamService().getHumanTeam(roleId);
			sum = Globals.getTeamService().getMemberNumOfNormal(team.getId());
			// Caps the size at 5; for example, 6 members in normal state still build an enemy
			// sized for 5.
			if (sum > 5) {
				sum = 5;
			}
			epc = new EnemyParamContent(tpl.getEnemyArmyId(), sum, team.getAvgLevel(), team.getMapId(), true, false);
			// 进入战斗
			@SuppressWarnings("rawtypes")
			Fighter attacker = new Fighter(BattleDef.FighterType.TEAM, team, true);
			@SuppressWarnings("rawtypes")
			Fighter defender = Fighter.valueOf(BattleDef.FighterType.ENEMY, epc, false);
			Globals.getTeamService().getTeamBattleLogic().startTeamPVEBattle(human, team,
					BattleDef.BattleType.CORPS_BOSS, attacker, defender, null);
		}
	}

	/** 查看军团BOSS战最佳战报回放 */
	public void watchCorpsBossReplay(Human human) {
		Corps corps = Globals.getCorpsService().getUserCorps(human.getCharId());
		if (corps == null) {
			return;
		}

		if (corps.getWeekBossLevelReplay().isEmpty()) {
			human.sendErrorMessage(LangConstants.CORPSBOSS_BEST_REPLAY_NOT_EXIST);
		} else {
			int chapter = getChapter(corps);
			CorpsBossTemplate tpl = Globals.getTemplateCacheService().getCorpsTemplateCache()
					.getCorpsBossInfoByLevel(corps.getWeekBossLevel());
			if (tpl == null) {
				return;
			}
			EnemyArmyTemplate enemyTpl = Globals.getTemplateCacheService().get(tpl.getEnemyArmyId(),
					EnemyArmyTemplate.class);
			if (enemyTpl == null) {
				return;
			}
			human.sendErrorMessage(LangConstants.CORPSBOSS_BEST_REPLAY, chapter, enemyTpl.getName(),
					corps.getWeekBossRound());
		}
	}

	/** 播放本帮派在排行中的本周最佳击杀BOSS战报 */
	public void playCorpsBossReplay(Human human) {
		Corps corps = Globals.getCorpsService().getUserCorps(human.getCharId());
		if (corps == null) {
			return;
		}
		if (corps.getWeekBossLevelReplay().isEmpty()) {
			human.sendErrorMessage(LangConstants.CORPSBOSS_BEST_REPLAY_NOT_EXIST);
			return;
		}
		// The stored replay string is the battle report id written as decimal text by
		// buildCorpsBossRank or updateCorpsBossRank, so parsing it recovers the id.
		Globals.getBattleReportService().playBattleReport(human, Long.parseLong(corps.getWeekBossLevelReplay()), false, 0);
	}

	/** 根据本周最佳BOSS关卡等级计算章节 */
	protected int getChapter(Corps corps) {
		return (corps.getWeekBossLevel() % Globals.getGameConstants().getChapterByCorpsBoss() == 0
				&& corps.getWeekBossLevel() != 0) ? (corps.getWeekBossLevel() / Globals.getGameConstants()
				.getChapterByCorpsBoss()) : (corps.getWeekBossLevel()
				/ Globals.getGameConstants().getChapterByCorpsBoss() + 1);
	}

	/** 查看军团BOSS战排行 */
	public void showRankList(Human human) {

		if (rankList.isEmpty()) {
			human.sendErrorMessage(LangConstants.CORPSBOSS_RANK_ISEMPTY);
			return;
		}

		// The first entry's last update time is used for the whole board. With the switch at 0 and
		// that entry updated in the current week, nothing is sent, so the board shows only data
		// from an earlier week.
		CorpsBossRank tmpCbr = rankList.get(0);

		// 显示开关关闭时,若排行榜数据属于本周则不显示
		if ((Globals.getGameConstants().getCorpsBossShowRankOnTimeSwtich() == 0)
				&& (TimeUtils.isInSameWeek(tmpCbr.getLastUpdateTime(), Globals.getTimeService().now()))) {
			return;
		}

		List<CorpsBossRankInfo> infoList = new ArrayList<CorpsBossRankInfo>();
		int count = Math.min(rankList.size(), Globals.getGameConstants().getShowBossRankSize());

		for (int i = 0; i < count; i++) {
			CorpsBossRank cbr = rankList.get(i);
			// Skipped corps are not replaced, so fewer rows than the show size may be sent.
			if (Globals.getCorpsService().getCorpsById(cbr.getCorpsId()) == null) {
				continue;// 军团已经删除
			}
			infoList.add(buildCorpsBossRankInfo(cbr));
		}

		Corps corps = Globals.getCorpsService().getUserCorps(human.getCharId());
		CorpsBossRankInfo info = new CorpsBossRankInfo();
		if (corps == null) {
			human.sendMessage(CorpsBossMsgBuilder.createGCCorpsbossRankList(info, infoList));
		} else {
			// The caller's own row uses the rank stored by the last refresh; that rank is 0 when
			// the corps was outside the shown positions.
			CorpsBossRank cbr = bossRankMap.get(corps.getId());
			if (cbr != null) {
				info.setCorpsId(cbr.getCorpsId());
				info.setName(corps.getName());
				info.setRank(cbr.getRank());
				info.setBossLevel(cbr.getBossBestLevel());
				info.setReplay(cbr.getBossBestKiller());
				info.setRound(cbr.getBossKillRound());
			}
			human.sendMessage(CorpsBossMsgBuilder.createGCCorpsbossRankList(info, infoList));
		}
	}

	/** 构建军团BOSS排行信息 */
	protected CorpsBossRankInfo buildCorpsBossRankInfo(CorpsBossRank cbRank) {
		// The name is an empty string when the corps no longer exists.
		CorpsBossRankInfo info = new CorpsBossRankInfo();
		info.setCorpsId(cbRank.getCorpsId());
		info.setName(getCorpsName(cbRank.getCorpsId()));
		info.setBossLevel(cbRank.getBossBestLevel());
		info.setRank(cbRank.getRank());
		info.setReplay(cbRank.getBossBestKiller());
		info.setRound(cbRank.getBossKillRound());
		return info;
	}

	/** 查看军团BOSS击杀数排行 */
	public void showCountRankList(Human human) {
		if (countRankList.isEmpty()) {
			human.sendErrorMessage(LangConstants.CORPSBOSS_COUNT_RANK_ISEMPTY);
			return;
		}

		CorpsBossCountRank tmpCbcr = countRankList.get(0);

		// 显示开关关闭时,若排行榜数据属于本周则不显示
		if ((Globals.getGameConstants().getCorpsBossShowRankOnTimeSwtich() == 0)
				&& (TimeUtils.isInSameWeek(tmpCbcr.getLastUpdateTime(), Globals.getTimeService().now()))) {
			return;
		}

		List<CorpsBossCountRankInfo> infoList = new ArrayList<CorpsBossCountRankInfo>();
		int count = Math.min(countRankList.size(), Globals.getGameConstants().getShowBossCountRankSize());

		for (int i = 0; i < count; i++) {
			CorpsBossCountRank cbcRank = countRankList.get(i);
			if (Globals.getCorpsService().getCorpsById(cbcRank.getCorpsId()) == null) {
				continue;// 军团已经删除
			}
			infoList.add(buildCorpsBossCountRankInfo(cbcRank));
		}

		Corps corps = Globals.getCorpsService().getUserCorps(human.getCharId());
		CorpsBossCountRankInfo info = new CorpsBossCountRankInfo();
		if (corps == null) {
			human.sendMessage(CorpsBossMsgBuilder.buildCorpsBossCountRankInfo(info, infoList));
		} else {
			CorpsBossCountRank cbcr = bossCountRankMap.get(corps.getId());
			if (cbcr != null) {
				info.setCorpsId(cbcr.getCorpsId());
				info.setName(corps.getName());
				info.setRank(cbcr.getRank());
				info.setCount(cbcr.getBossKillCount());
				info.setCurMemberCount(corps.getCurrMemNum());
				// The member limit comes from the upgrade template for the corps' current level.
				info.setMaxMemberCount(getMaxCorpsMemNum(cbcr.getCorpsId()));
				info.setPresidentName(corps.getPresidentName());
			}
			human.sendMessage(CorpsBossMsgBuilder.buildCorpsBossCountRankInfo(info, infoList));
		}
	}

	/** 构建军团BOSS击杀信息 */
	protected CorpsBossCountRankInfo buildCorpsBossCountRankInfo(CorpsBossCountRank cbcRank) {
		// Each field looks up the corps separately by id; a missing corps yields empty names and
		// zero counts.
		CorpsBossCountRankInfo info = new CorpsBossCountRankInfo();
		info.setCorpsId(cbcRank.getCorpsId());
		info.setName(getCorpsName(cbcRank.getCorpsId()));
		info.setRank(cbcRank.getRank());
		info.setCount(cbcRank.getBossKillCount());
		info.setPresidentName(getCorpsPresidentName(cbcRank.getCorpsId()));
		info.setCurMemberCount(getCurrCorpsMemNum(cbcRank.getCorpsId()));
		info.setMaxMemberCount(getMaxCorpsMemNum(cbcRank.getCorpsId()));
		return info;
	}

	// 获取军团名称
	protected String getCorpsName(long corpsId) {
		// Stays empty when the corps is not found.
		String name = "";
		if (Globals.getCorpsService().getCorpsById(corpsId) != null) {
			name = Globals.getCorpsService().getCorpsById(corpsId).getName();
		}
		return name;
	}

	// 获取军团帮主名字
	protected String getCorpsPresidentName(long corpsId) {
		String name = "";
		if (Globals.getCorpsService().getCorpsById(corpsId) != null) {
			name = Globals.getCorpsService().getCorpsById(corpsId).getPresidentName();
		}
		return name;
	}

	// 获取当前军团人数
	protected int getCurrCorpsMemNum(long corpsId) {
		// Stays 0 when the corps is not found.
		int num = 0;
		if (Globals.getCorpsService().getCorpsById(corpsId) != null) {
			num = Globals.getCorpsService().getCorpsById(corpsId).getCurrMemNum();
		}
		return num;
	}

	// 获取军团人数上限
	protected int getMaxCorpsMemNum(long corpsId) {
		// Stays 0 when the corps is missing or no upgrade template exists for its level.
		int num = 0;
		Corps corps = Globals.getCorpsService().getCorpsById(corpsId);
		if (corps != null) {
			CorpsUpgradeTemplate tpl = Globals.getTemplateCacheService().getCorpsTemplateCache()
					.getCorpsUpgradeTplByLevel(corps.getLevel());
			if (tpl != null) {
				num = tpl.getMaxMemberNum();
			}
		}
		return num;
	}

	/** 定期更新军团boss战排行榜（排行榜发奖） */
	public void refreshCorpsBossRankWeekly(String source) {
		if (!isSunDayTime()) {// 只有刷新日才需要更新
			return;
		}

		refreshBossRank(false, true);
		Reward reward = null;
		int count = Math.min(rankList.size(), Globals.getGameConstants().getBossRankRewardSize());
		for (int i = 0; i < count; i++) {
			int rank = rankList.get(i).getRank();
			long corpsId = rankList.get(i).getCorpsId();
			Corps corps = Globals.getCorpsService().getCorpsById(corpsId);
			if (corps == null) {
				continue;
			}
			CorpsBossRankTemplate tpl = Globals.getTemplateCacheService().getCorpsTemplateCache()
					.getBossRankInfoByRank(rank);
			if (tpl == null) {
				Loggers.corpsBossLogger.error("corps boss rank reward tpl is null!rank=" + rank);
				continue;
			}

			// A reward id of 0 or less gives that rank nothing and adds no event.
			if (tpl.getRewardId() > 0) {
				reward = Globals.getRewardService().createCorpsReward(corpsId, tpl.getRewardId(),
						"refreshCorpsBossRankWeekly", null);
				// The event is added before the give call.
				CorpsEvent event = CorpsEvent.valueOf(CorpsDef.CorpsEventType.BOSS_RANK_REWARD, rank,
						reward.getRewardString());
				corps.addEvent(event);
				boolean giveRewardFlag = Globals.getRewardService().giveCoprsReward(corpsId, reward, true);
				if (!giveRewardFlag) {
					Loggers.corpsBossLogger
							.error("CorpsBossService#refreshCorpsBossRankWeekly give reward error!corpsId=" + corpsId);
					// A failed give ends the method, so later positions get nothing in this call.
					return;
				}
			}
		}

		Loggers.corpsBossLogger.info("refreshCorpsBossRankWeekly end. source=" + source);
	}

	/** 判断是否处于刷新日的刷新小时内 */
	protected boolean isSunDayCdTime() {
		int curWeekDay = TimeUtils.getDayOfTheWeekNum(Globals.getTimeService().now());
		if (curWeekDay == Globals.getGameConstants().getCorpsBossRefreshDayOfWeek()
				&& TimeUtils.getHourTime(Globals.getTimeService().now()) == Globals.getGameConstants()
						.getCorpsBossRefreshDayOfHour()) {
			return true;
		}
		return false;
	}

	/** 判断是否为刷新日 */
	protected boolean isSunDayTime() {
		int curWeekDay = TimeUtils.getDayOfTheWeekNum(Globals.getTimeService().now());
		if (curWeekDay == Globals.getGameConstants().getCorpsBossRefreshDayOfWeek()) {
			return true;
		}
		return false;
	}

	/** 定期更新军团boss战击杀数排行榜（排行榜发奖） */
	public void refreshCorpsBossCountRankWeekly(String source) {
		if (!isSunDayTime()) {// 只有刷新日才需要更新
			return;
		}
		refreshBossCountRank(false, true);
		Reward reward = null;
		int count = Math.min(countRankList.size(), Globals.getGameConstants().getBossCountRankRewardSize());
		for (int i = 0; i < count; i++) {
			int rank = countRankList.get(i).getRank();
			long corpsId = countRankList.get(i).getCorpsId();

			Corps corps = Globals.getCorpsService().getCorpsById(corpsId);
			if (corps == null) {
				continue;
			}
			CorpsBossCountRankTemplate tpl = Globals.getTemplateCacheService().getCorpsTemplateCache()
					.getBossCountRankInfoByRank(rank);
			if (tpl == null) {
				Loggers.corpsBossLogger.error("corps boss count rank reward tpl is null!rank=" + rank);
				continue;
			}

			if (tpl.getRewardId() > 0) {
				reward = Globals.getRewardService().createCorpsReward(corpsId, tpl.getRewardId(),
						"refreshCorpsBossCountRankWeekly", null);
				CorpsEvent event = CorpsEvent.valueOf(CorpsDef.CorpsEventType.BOSS_COUNT_RANK_REWARD, rank,
						reward.getRewardString());
				corps.addEvent(event);
				boolean giveRewardFlag = Globals.getRewardService().giveCoprsReward(corpsId, reward, true);
				if (!giveRewardFlag) {
					Loggers.corpsBossLogger
							.error("CorpsBossService#refreshCorpsBossCountRankWeekly give reward error!corpsId="
									+ corpsId);
					return;
				}
			}
		}

		Loggers.corpsBossLogger.info("refreshCorpsBossCountRankWeekly end. source=" + source);
	}

	/**
	 * Called for one player after a win against the given enemy army. The boss level is found by
	 * enemy id. The method updates the player's progress and reward count, then, for an online
	 * player in a corps, the two corps board entries, and finally re-sorts both boards.
	 */
	public void giveCorpsBossReward(long roleId, EnemyArmyTemplate eaTpl, int mapId, BattleProcess bp) {
		CorpsBossTemplate tpl = Globals.getTemplateCacheService().getCorpsTemplateCache()
				.getCorpsBossInfoByEnemy(eaTpl.getId());
		if (tpl == null) {
			return;
		}

		UserOfflineData offlineData = Globals.getOfflineDataService().getUserOfflineData(roleId);
		if (offlineData == null) {
			Loggers.corpsBossLogger
					.error("CorpsBossService#getCorpsBossReward getUserOfflineData is null!humanId=" + roleId);
			return;
		}

		int targetBossLevel = tpl.getBossLevel();
		// Records are per boss level. A missing record is seeded with the player's best cleared
		// level, so the check below can recognize a first clear.
		UserCorpsBossData data = offlineData.getCorpsBossData(targetBossLevel);
		if (data == null) {
			data = new UserCorpsBossData();
			data.setBossLevel(offlineData.getCorpsBossMaxLevel());
			data.setLastUpdateTime(Globals.getTimeService().now());
		}

		// 玩家冲关才能更新最大关卡，否则只发奖
		// 未达到最大领奖次数，则更新可领奖次数
		if (data.getBossLevel() + 1 == targetBossLevel) {
			sendBossReward(roleId, tpl);
			data.setBossLevel(data.getBossLevel() + 1);
			data.setRewardNum(data.getRewardNum() + 1);
			data.setLastUpdateTime(Globals.getTimeService().now());
			offlineData.addCorpsBossData(targetBossLevel, data);
			offlineData.setModified();
		} else {
			if (getMaxOwnCorpsBossRewardNum(roleId) - data.getRewardNum() > 0) {
				sendBossReward(roleId, tpl);
				data.setRewardNum(data.getRewardNum() + 1);
				data.setLastUpdateTime(Globals.getTimeService().now());
				offlineData.addCorpsBossData(targetBossLevel, data);
				offlineData.setModified();
			}
		}

		// 更新当前boss关卡
		if (offlineData.getCurCorpsBossLevel() + 1 == targetBossLevel) {
			offlineData.setCurCorpsBossLevel(offlineData.getCurCorpsBossLevel() + 1);
			offlineData.setModified();
		}

		Corps corps = Globals.getCorpsService().getUserCorps(roleId);
		if (corps == null) {
			return;
		}

		// Logs a warning and skips the boards when a corps is found but inCorps reports the player
		// is not in it.
		if (!Globals.getCorpsService().inCorps(roleId)) {
			Loggers.corpsBossLogger.warn("player is in corps boss battle, but is not in corps!roleId=" + roleId);
			return;
		}

		// 判断当前军团是否在排行榜中，不存在则建
		if (Globals.getTeamService().isPlayerOnline(roleId)) {
			Human human = Globals.getOnlinePlayerService().getPlayer(roleId).getHuman();
			CorpsBossRank rank = bossRankMap.get(corps.getId());
			if (rank == null) {
				// 当前没有就新建
				rank = this.buildCorpsBossRank(corps, offlineData.getCurCorpsBossLevel(), bp, human);
				rank.active();
				rank.setModified();
				this.addBossRankMap(rank);
				updateCorpsBossBestInfo(corps);
			}

			// 关卡更高, 或同关卡回合更少, 或同回合队伍条件更优时才更新排行
			if (offlineData.getCurCorpsBossLevel() > rank.getBossBestLevel()
					|| offlineData.getCurCorpsBossLevel() == rank.getBossBestLevel()
					&& (bp.getBattle().getRound() < rank.getBossKillRound()
					|| bp.getBattle().getRound() == rank.getBossKillRound()
					&& (getPowerSum(human) > rank.getBossKillPowerSum()// 战力
					|| getMemberNum(human) < rank.getBossKillMemberNum()// 队伍人数
					|| getLevelSum(human) < rank.getBossKillLevelSum()))) {// 队伍等级
				// 最佳战报也需要军团内部看到
				this.updateCorpsBossRank(rank, offlineData.getCurCorpsBossLevel(), bp, human);
				rank.setModified();
				this.addBossRankMap(rank);
				updateCorpsBossBestInfo(corps);
			}

			// 更新击杀数排行
			CorpsBossCountRank countRank = bossCountRankMap.get(corps.getId());
			// The first kill creates the entry with a count of 1; every later win by an online
			// player adds 1, repeat clears included.
			if (countRank == null) {
				countRank = this.buildCorpsBossCountRank(corps, offlineData.getCurCorpsBossLevel(), bp, human);
				countRank.active();
			} else {
				countRank.addBossKillCount(1);
			}
			countRank.setModified();
			this.addBossCountRankMap(countRank);
		}

		// 更新军团当周boss击杀数
		CorpsBossCountRank countRankCorps = bossCountRankMap.get(corps.getId());
		if (countRankCorps != null) {
			if (TimeUtils.isInSameWeek(countRankCorps.getLastUpdateTime(), Globals.getTimeService().now())) {
				corps.setWeekBossCount(countRankCorps.getBossKillCount());
				corps.setModified();
			}
		}

		// saveFlag true marks every ranked entry modified; rankAll false leaves positions beyond
		// the shown size at 0.
		refreshBossRank(true, false);
		refreshBossCountRank(true, false);
	}

	// 同步关卡信息到corps
	protected void updateCorpsBossBestInfo(Corps corps) {
		CorpsBossRank rankCorps = bossRankMap.get(corps.getId());
		if (rankCorps != null) {
			if (TimeUtils.isInSameWeek(rankCorps.getLastUpdateTime(), Globals.getTimeService().now())) {
				corps.setWeekBossLevel(rankCorps.getBossBestLevel());
				corps.setWeekBossLevelReplay(rankCorps.getBossBestKiller());
				corps.setWeekBossRound(rankCorps.getBossKillRound());
				corps.setWeekBossUpdateTime(Globals.getTimeService().now());
				corps.setModified();
			}
		}
	}

	/**
	 * Creates the reward only for a positive template reward id. Online players get it directly;
	 * offline players get an offline reward of type CORPS_BOSS. A failure is only logged.
	 */
	protected void sendBossReward(long roleId, CorpsBossTemplate tpl) {
		boolean giveRewardFlag = false;
		Reward reward = null;
		if (tpl.getRewardId() > 0) {
			reward = Globals.getRewardService().createReward(roleId, tpl.getRewardId(),
					"gain reward by corps boss battle end.");
		}

		if (Globals.getTeamService().isPlayerOnline(roleId)) {
			Human human = Globals.getOnlinePlayerService().getPlayer(roleId).getHuman();
			giveRewardFlag = Globals.getRewardService().giveReward(human, reward, true);
		} else {
			giveRewardFlag = Globals.getOfflineRewardService().sendOfflineReward(roleId,
					OfflineRewardDef.OfflineRewardType.CORPS_BOSS, reward, "");
		}

		if (!giveRewardFlag) {
			Loggers.corpsBossLogger
					.error("CorpsBossService#getCorpsBossReward give reward error!humanId=" + roleId);
			return;
		}
	}

	// 构建CorpsBossRank
	protected CorpsBossRank buildCorpsBossRank(Corps corps, int bossLevel, BattleProcess bp, Human human) {
		// The entry gets a new id, the corps level at this moment, the battle's round count, team
		// stats from the human's current team, and the report id as text.
		CorpsBossRank rank = new CorpsBossRank();
		rank.setId(Globals.getUUIDService().getNextUUID(UUIDType.CORPSBOSS_RANK));
		rank.setCorpsId(corps.getId());
		rank.setLevel(corps.getLevel());
		rank.setBossBestLevel(bossLevel);
		rank.setBossKillRound(bp.getBattle().getRound());
		// 增加队伍战力，人数、等级
		rank.setBossKillPowerSum(getPowerSum(human));
		rank.setBossKillMemberNum(getMemberNum(human));
		rank.setBossKillLevelSum(getLevelSum(human));
		rank.setBossBestKiller("" + bp.getReportId());
		rank.setLastUpdateTime(Globals.getTimeService().now());
		return rank;
	}

	protected CorpsBossCountRank buildCorpsBossCountRank(Corps corps, int bossLevel, BattleProcess bp, Human human) {
		// Starts the count at 1 through addBossKillCount; bossLevel, bp and human are not read.
		CorpsBossCountRank countRank = new CorpsBossCountRank();
		countRank.setId(Globals.getUUIDService().getNextUUID(UUIDType.CORPSBOSS_COUNT_RANK));
		countRank.setCorpsId(corps.getId());
		countRank.setLevel(corps.getLevel());
		countRank.addBossKillCount(1);
		countRank.setLastUpdateTime(Globals.getTimeService().now());
		return countRank;
	}

	// 重新设置CorpsBossRank
	protected void updateCorpsBossRank(CorpsBossRank cbr, int bossLevel, BattleProcess bp, Human human) {
		// Overwrites every best-kill field in place; the entry's id and corps id stay the same.
		cbr.setBossBestLevel(bossLevel);
		cbr.setBossKillRound(bp.getBattle().getRound());
		// 增加队伍战力，人数、等级
		cbr.setBossKillPowerSum(getPowerSum(human));
		cbr.setBossKillMemberNum(getMemberNum(human));
		cbr.setBossKillLevelSum(getLevelSum(human));

		cbr.setBossBestKiller("" + bp.getReportId());
		cbr.setLastUpdateTime(Globals.getTimeService().now());
	}

	// 队员个数,不在正常队伍状态时为0
	protected int getMemberNum(Human human) {
		// Returns 0 when the human is not in normal team state.
		if (Globals.getTeamService().isInTeamNormal(human.getCharId())) {
			return Globals.getTeamService().getHumanTeamMemberNum(human.getCharId());
		}
		return 0;
	}

	// 队伍等级
	protected int getLevelSum(Human human) {
		// Sums the current levels of the members. If any member is offline, not in normal state,
		// or in a battle, the team is told and the method returns 0.
		int levelSum = 0;
		if (Globals.getTeamService().isInTeamNormal(human.getCharId())) {
			Team team = Globals.getTeamService().getHumanTeam(human.getCharId());
			for (TeamMember member : team.getMemberMap().values()) {
				// 判定成员是否在线
				if (!Globals.getTeamService().isOnlineNow(member)) {
					team.noticeTeamMemberErrorMsg(LangConstants.CORPS_BOSS_NOT_ONLINE_NOW, member.getName());
					return 0;
				}
				// 判定成员状态是否正常
				if (!Globals.getTeamService().isInTeamNormal(member.getRoleId())) {
					team.noticeTeamMemberErrorMsg(LangConstants.CORPS_BOSS_NOT_VALID_STATUS, member.getName());
					return 0;
				}

				Human memberHuman = Globals.getOnlinePlayerService().getPlayer(member.getRoleId()).getHuman();
				if (memberHuman.isInAnyBattle()) {
					team.noticeTeamMemberErrorMsg(LangConstants.CORPS_BOSS_NOT_VALID_STATUS, member.getName());
					return 0;
				}
				levelSum += memberHuman.getLevel();
			}
		}
		return levelSum;
	}

	// 队伍成员主宠战力总和
	protected int getPowerSum(Human human) {
		// Adds up each member's leader pet fight power using the same member checks as
		// getLevelSum. The sum is kept in a long and cast to int at the end, so totals beyond the
		// int range wrap.
		long sum = 0;
		if (Globals.getTeamService().isInTeamNormal(human.getCharId())) {
			Team team = Globals.getTeamService().getHumanTeam(human.getCharId());
			for (TeamMember member : team.getMemberMap().values()) {
				// 判定成员是否在线
				if (!Globals.getTeamService().isOnlineNow(member)) {
					team.noticeTeamMemberErrorMsg(LangConstants.CORPS_BOSS_NOT_ONLINE_NOW, member.getName());
					return 0;
				}
				// 判定成员状态是否正常
				if (!Globals.getTeamService().isInTeamNormal(member.getRoleId())) {
					team.noticeTeamMemberErrorMsg(LangConstants.CORPS_BOSS_NOT_VALID_STATUS, member.getName());
					return 0;
				}

				Human memberHuman = Globals.getOnlinePlayerService().getPlayer(member.getRoleId()).getHuman();
				if (memberHuman.isInAnyBattle()) {
					team.noticeTeamMemberErrorMsg(LangConstants.CORPS_BOSS_NOT_VALID_STATUS, member.getName());
					return 0;
				}
				sum += memberHuman.getPetManager().getLeader().getFightPower();
			}
		}
		return (int) sum;
	}

	public boolean isValidLevel(int level) {
		// Both bounds are inclusive and come from the corps template cache.
		if (level >= Globals.getTemplateCacheService().getCorpsTemplateCache().getMinCorpsBossLevel()
				&& level <= Globals.getTemplateCacheService().getCorpsTemplateCache().getMaxCorpsBossLevel()) {
			return true;
		}

		return false;
	}

	public boolean isOpening() {
		return OPEN;
	}

	/** 军团变化时触发,不在军团时删除该军团的排行数据 */
	public void onPlayerCorpsChanged(long corpsId, boolean isInCorps) {
		if (!isInCorps) {
			CorpsBossRank rank = this.getBossRankMap(corpsId);
			if (rank != null) {
				rank.onDelete();
				this.delBossRankMap(corpsId);
			}

			CorpsBossCountRank cbcRank = this.getBossCountRankMap(corpsId);
			if (cbcRank != null) {
				cbcRank.onDelete();
				this.delBossCountRankMap(corpsId);
			}
			Loggers.corpsBossLogger
					.info("corps is not exist!delete the boss rank and boss count rank!corpsId=" + corpsId);
		}
	}
}
