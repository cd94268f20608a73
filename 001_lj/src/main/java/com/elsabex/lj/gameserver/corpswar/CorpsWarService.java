/*
 * Runs the corps war activity. When the activity reaches READY, it clears the previous session,
 * checks every corps in random order and pairs the qualifying ones into two-corps groups. While
 * checking, it registers eligible members with a starting score. During the session, team leaders
 * bring their teams onto the war map, fights between enemy teams go through the team PVP service,
 * and each result moves score from losers to winners and recomputes each side's shown score. At
 * FINISHED, open battles are ended, players are sent back, member scores are summed per corps and
 * the corps are ranked. Personal mail rewards, allocatable corps rewards and a first-place title
 * are then given out, with joinCorpsSet, groupMap, joinMemberMap, curActivity and rankList as the
 * state shared by all these steps.
 */
package com.elsabex.lj.gameserver.corpswar;

import com.google.common.collect.Maps;
import com.elsabex.lj.common.InitializeRequired;
import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.common.model.corps.CorpsWarRankInfo;
import com.elsabex.lj.core.util.RandomUtil;
import com.elsabex.lj.core.uuid.UUIDType;
import com.elsabex.lj.db.model.CorpsWarRankEntity;
import com.elsabex.lj.gameserver.activity.Activity;
import com.elsabex.lj.gameserver.activity.function.ActivityDef;
import com.elsabex.lj.gameserver.allocate.AllocateActivityStorageBuilder;
import com.elsabex.lj.gameserver.allocate.model.AllocateActivityStorage;
import com.elsabex.lj.gameserver.allocate.model.AllocateMemberData;
import com.elsabex.lj.gameserver.battle.core.BattleDef;
import com.elsabex.lj.gameserver.battle.helper.IntIdHelper;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.msg.GCMessage;
import com.elsabex.lj.gameserver.corps.CorpsDef;
import com.elsabex.lj.gameserver.corps.model.Corps;
import com.elsabex.lj.gameserver.corps.model.CorpsEvent;
import com.elsabex.lj.gameserver.corps.model.CorpsMember;
import com.elsabex.lj.gameserver.corps.msg.GCCorpswarInfo;
import com.elsabex.lj.gameserver.corps.msg.GCCorpswarRankList;
import com.elsabex.lj.gameserver.corpswar.model.CorpsWarCorps;
import com.elsabex.lj.gameserver.corpswar.model.CorpsWarGroup;
import com.elsabex.lj.gameserver.corpswar.model.CorpsWarMember;
import com.elsabex.lj.gameserver.corpswar.model.CorpsWarRank;
import com.elsabex.lj.gameserver.corpswar.template.CorpsWarRankRewardTemplate;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.mail.MailDef;
import com.elsabex.lj.gameserver.map.model.AbstractGameMap;
import com.elsabex.lj.gameserver.player.Player;
import com.elsabex.lj.gameserver.reward.Reward;
import com.elsabex.lj.gameserver.team.TeamDef;
import com.elsabex.lj.gameserver.team.model.Team;
import com.elsabex.lj.gameserver.team.model.TeamMember;
import com.elsabex.lj.gameserver.team.model.TeamPlayerBattleInfo;
import com.elsabex.lj.gameserver.teampvp.TeamPvpBattleProcess;
import com.elsabex.lj.gameserver.title.TitleDef;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Startup goes through init(), which only restores the stored ranking. Every state check depends
 * on curActivity, which is assigned only in handleActivityReadyMsg, so those checks report closed
 * until a READY message arrives.
 */
public class CorpsWarService implements InitializeRequired {
	/** 军团战排行排序器 */
	class CorpsWarRankComparator implements Comparator<CorpsWarRank> {
		/**
		 * Orders by stored rank ascending, then score descending, then id ascending. New rows
		 * built by buildInitCorpsWarRank all have rank 0, so refreshRankList in effect sorts by
		 * score: rows with (score 50, id 3), (80, id 1) and (80, id 2) end up as id 1, id 2, id 3.
		 */
		@Override
		public int compare(CorpsWarRank o1, CorpsWarRank o2) {
			if (o1.getRank() < o2.getRank()) {
				return -1;
			} else if (o1.getRank() > o2.getRank()) {
				return 1;
			} else {
				// A positive difference means o2 scored higher, so o1 is placed after it. On equal
				// scores the id decides, so the result does not depend on the input order.
				long result = o2.getScore() - o1.getScore();
				if (result > 0) {
					return 1;
				} else if (result < 0) {
					return -1;
				} else {
					// 按id升序
					if (o1.getId() < o2.getId()) {
						return -1;
					} else {
						return 1;
					}
				}
			}
		}
	}

	/** 军团排名数据列表，记录上一次开放日活动的排名，供查询使用 */
	protected List<CorpsWarRank> rankList = new ArrayList<CorpsWarRank>();

	/** 军团战排行排序器 */
	public static CorpsWarRankComparator rankSortor;
	/** 当前军团战活动实例 */
	protected Activity curActivity;

	/** 所有参与军团战的军团数据 <CorpsId,CorpsWarCorps> */
	protected Map<Long, CorpsWarCorps> joinCorpsSet = new HashMap<Long, CorpsWarCorps>();
	/** 所有军团组Map <GroupId,CorpsWarGroup> */
	protected Map<Integer, CorpsWarGroup> groupMap = new HashMap<Integer, CorpsWarGroup>();
	/** 所有参与军团战的人 <CharId,CorpsWarMember> */
	protected Map<Long, CorpsWarMember> joinMemberMap = new HashMap<Long, CorpsWarMember>();

	/**
	 * rankSortor is static but assigned here, so rankSort can only work after a service instance
	 * has been constructed.
	 */
	public CorpsWarService() {
		rankSortor = new CorpsWarRankComparator();
	}

	/**
	 * Only the persisted ranking is restored here. The per-session maps stay empty until the next
	 * READY message fills them.
	 */
	@Override
	public void init() {
		// 库存数据的加载
		loadRankList();
	}

	/** 加载排行榜数据 */
	protected void loadRankList() {
		// Each stored row becomes a CorpsWarRank appended to rankList, so showRankList can show
		// the previous session's standings right after startup.
		List<CorpsWarRankEntity> entityList = Globals.getDaoService().getCorpsWarRankDao()
				.loadAllEntity();
		for (CorpsWarRankEntity entity : entityList) {
			CorpsWarRank rank = new CorpsWarRank();
			rank.fromEntity(entity);
			rankList.add(rank);
		}
		// Stored rows already carry rank numbers, so this sort orders them by rank first and uses
		// score only for ties.
		if (!rankList.isEmpty()) {
			rankSort(rankList);
		}
	}

	/** 排列名次 */
	protected void rankSort(List<CorpsWarRank> sortList) {
		// Sorts the given list in place with the shared comparator rather than returning a sorted
		// copy.
		Collections.sort(sortList, rankSortor);
	}

	/** 增加军团组对阵 */
	protected void addGroup(CorpsWarGroup group) {
		// The group is registered before its corps so that each corps entry can refer back to this
		// group id through getCorpsGroupId.
		groupMap.put(group.getId(), group);
		for (Long corpsId : group.getCorpsIdSet()) {
			addJoinCorps(corpsId, group.getId());
		}
	}

	/** 获取军团组对阵 */
	protected CorpsWarGroup getGroup(int groupId) {
		return groupMap.get(groupId);
	}

	/** 是否存在军团组 */
	protected boolean hasGroup(int groupId) {
		return groupMap.containsKey(groupId);
	}

	/** 增加参与战斗的军团 */
	protected void addJoinCorps(long corpsId, int groupId) {
		// Keyed by corps id, so a corps added a second time replaces its earlier entry and group
		// id.
		CorpsWarCorps cwCorps = buildInitCorps(corpsId, groupId);
		joinCorpsSet.put(cwCorps.getCorpsId(), cwCorps);
	}

	/** 增加参与战斗的玩家 */
	protected void addJoinMember(CorpsWarMember member) {
		// Keyed by role id, so registering the same role again keeps only the latest record and
		// its starting score.
		joinMemberMap.put(member.getRoleId(), member);
	}

	/** 获取参与战斗的玩家 */
	protected CorpsWarMember getJoinMember(long roleId) {
		return joinMemberMap.get(roleId);
	}

	/** 是否存在参与战斗的玩家 */
	protected boolean hasJoinMember(long roleId) {
		return joinMemberMap.containsKey(roleId);
	}

	/** 删除参与战斗的玩家 */
	protected CorpsWarMember removeJoinMember(long roleId) {
		// Returns the removed record, or null when the role was not registered. onTeamMemberLeave
		// passes that result straight to leaveCorpsWarMap.
		return joinMemberMap.remove(roleId);
	}

	/** 获取军团所属组id */
	protected int getCorpsGroupId(long corpsId) {
		// Returns 0 for a corps not in the war. Callers pass the result to getGroup and test the
		// group for null.
		if (isCorpsIn(corpsId)) {
			return joinCorpsSet.get(corpsId).getGroupId();
		} else
			return 0;
	}

	/** 获取军团战军团信息 */
	protected CorpsWarCorps getJoinCorps(long corpsId) {
		if (isCorpsIn(corpsId)) {
			return joinCorpsSet.get(corpsId);
		} else
			return null;
	}

	/** 是否是参与战斗的军团 */
	protected boolean isCorpsIn(long corpsId) {
		return joinCorpsSet.containsKey(corpsId);
	}

	/** 清理所有军团战数据 */
	protected void clearAllData() {
		// Clears the three per-session maps and the stored allocation data for the corps war type.
		// rankList is kept, so the old standings stay visible until refreshRankList replaces them
		// at the end of the new session.
		joinCorpsSet.clear();
		groupMap.clear();
		joinMemberMap.clear();
		// 清理上赛季的军团战分配数据
		Globals.getAllocateActivityStorageService().delAllocateActivityStorageMap(
				ActivityDef.ActivityType.CORPS_WAR.getIndex());
	}

	/** 根据军团信息构建参与战斗的初始化数据 */
	protected CorpsWarCorps buildInitCorps(long corpsId, int groupId) {
		return new CorpsWarCorps(corpsId, groupId);
	}

	/** 开始生产军团战数据，只执行一次 */
	protected boolean genCorpsWarData() {
		// 筛选参战军团
		List<Corps> corpsList = chooseCorps();
		// With no qualifying corps this returns false and builds no groups. handleActivityReadyMsg
		// ignores the result, so the session goes on with empty maps.
		if (corpsList.isEmpty()) {
			Loggers.corpsWarLogger.warn("corpsList is empty,no corps can join corps war!");
			return false;
		}
		// 匹配参战军团
		for (int i = 0; i < corpsList.size(); i += 2) {
			// chooseCorps returns an even count, so i + 1 stays in range. Corps are paired in
			// their shuffled order: a list A, B, C, D gives groups A vs B and C vs D.
			Set<Long> cSet = new HashSet<Long>();
			cSet.add(corpsList.get(i).getId());
			cSet.add(corpsList.get(i + 1).getId());

			CorpsWarGroup group = new CorpsWarGroup();
			// The id has to be set before addGroup, because groupMap and every corps entry are
			// keyed by it.
			genCorpsWarGroupId(group);
			group.setCorpsIdSet(cSet);

			addGroup(group);

			Loggers.corpsWarLogger.info("match corps are "
					+ Globals.getCorpsService().getCorpsById(corpsList.get(i).getId()).getName()
					+ " vs "
					+ Globals.getCorpsService().getCorpsById(corpsList.get(i + 1).getId())
							.getName());
		}
		return true;
	}

	/**
	 * Asks IntIdHelper for the next group id, given the ids already in groupMap. A result of 0 is
	 * replaced by the group's hashCode.
	 */
	protected void genCorpsWarGroupId(CorpsWarGroup group) {
		int id = IntIdHelper.genNextIntId(IntIdHelper.IntIdType.CORPSWAR_GROUP, groupMap.keySet());
		if (id == 0) {
			id = group.hashCode();
		}
		group.setId(id);
	}

	/** 筛选参与战斗的军团集合 */
	protected List<Corps> chooseCorps() {
		List<Corps> canCorpsList = new ArrayList<Corps>();
		Collection<Corps> corpsCol = Globals.getCorpsService().getAllCorps();
		List<Corps> corpsList = new ArrayList<Corps>();
		corpsList.addAll(corpsCol);
		int count = corpsList.size();
		// Each pass removes a random remaining corps, so every corps is examined exactly once in
		// shuffled order. With 5 corps, count stays 5 while the list, and with it the index range,
		// shrinks by one each pass.
		for (int i = 0; i < count; i++) {
			int index = RandomUtil.nextEntireInt(0, corpsList.size() - 1); // random
			Corps corps = corpsList.remove(index);
			// Passing true makes isCorpsSatisfy register the corps' eligible members while it
			// counts them.
			if (isCorpsSatisfy(corps, true)) {
				canCorpsList.add(corps);
			}
		}
		// Dropping the last shuffled corps keeps the count even for pairing. For example, 7
		// qualifying corps leave 6, which form 3 groups.
		if (canCorpsList.size() % 2 != 0) { // 如果不能整除，删除最后一个
			Corps removeCorps = canCorpsList.remove(canCorpsList.size() - 1);
			Loggers.corpsWarLogger.warn("corps num is odd,remove last!removeCorpsId="
					+ removeCorps.getId());
		}

		return canCorpsList;
	}

	/** 是否满足参加军团战的条件 */
	protected boolean isCorpsSatisfy(Corps corps, boolean addMemberFlag) {
		// 军团等级
		if (corps.getLevel() < Globals.getGameConstants().getCorpsWarMinCorpsLevel()) {
			return false;
		}
		// 军团成员等级和军团加入时间
		int num = 0;
		// A member counts only at or above the minimum level and with a join time strictly before
		// now minus the minimum join time T. A member who joined exactly T ago does not count.
		for (CorpsMember member : corps.getCorpsMemberManager().getCorpsMemberList()) {
			if (member.getLevel() >= Globals.getGameConstants().getCorpsWarMemberMinLevel()
					&& member.getJoinDate() < Globals.getTimeService().now()
							- Globals.getGameConstants().getCorpsWarMinJoinTime()) {
				num++;
				if (addMemberFlag) {
					addJoinMember(buildInitCorpsWarMember(member));
				}
			}
		}

		// The corps qualifies only when the counted members reach the configured minimum number.
		if (num < Globals.getGameConstants().getCorpsWarMinMemberNum()) {
			return false;
		}
		return true;
	}

	/** 构建军团成员初始数据 */
	protected CorpsWarMember buildInitCorpsWarMember(CorpsMember member) {
		// Every registered member starts from the configured initial score, and the member's job
		// is stored alongside it.
		CorpsWarMember cwMember = new CorpsWarMember(member.getCharId(), member.getCorpsId(),
				Globals.getGameConstants().getCorpsWarInitScore(), member.getJob());
		return cwMember;
	}

	/**
	 * Starts a corps war team battle against the target only during OPENING. Both sides must be on
	 * the war map and in the same group map, belong to different corps, and the target's team must
	 * not already be fighting. Apart from the wrong state or a busy target, failed checks return
	 * without a message.
	 */
	public void startTeamPvpFight(Human human, long targetRoleId) {
		if (!isFightingState()) {
			human.sendErrorMessage(LangConstants.CORPSWAR_CAN_NOT_FIGHT);
			return;
		}

		if (human.getMapId() != Globals.getTemplateCacheService().getMapTemplateCache()
				.getCorpsWarMapId()) {
			return;
		}
		Player targetPlayer = Globals.getOnlinePlayerService().getPlayer(targetRoleId);
		if (targetPlayer == null || targetPlayer.getHuman() == null)
			return;

		if (targetPlayer.getHuman().getMapId() != Globals.getTemplateCacheService()
				.getMapTemplateCache().getCorpsWarMapId()) {
			return;
		}
		long roleId = human.getCharId();

		// 检查双方是否在同一个战场
		AbstractGameMap humanMap = getGameMap(roleId);
		AbstractGameMap targetMap = getGameMap(targetRoleId);
		// getGameMap returns a map only when the activity is open, the role passes isInTeamNormal,
		// the role is registered and its current corps matches its registration. Both records are
		// therefore known to exist at the corps comparison below.
		if (humanMap == null || targetMap == null || !humanMap.equals(targetMap))
			return;
		// 检查双方是否是敌对关系
		if (getJoinMember(roleId).getCorpsId() == getJoinMember(targetRoleId).getCorpsId()) {
			return;
		}

		// 检查目标是否在战斗中
		Team targetTeam = Globals.getTeamService().getHumanTeam(targetRoleId);
		if (targetTeam != null && targetTeam.isInBattle()) {
			human.sendErrorMessage(LangConstants.CORPSWAR_GO_FIGHT_FAIL);
			return;
		}

		// 开始战斗
		int battleId = Globals.getTeamPvpService().startTeamPVPBattle(roleId, targetRoleId,
				BattleDef.BattleType.CORPS_WAR_TEAM_PVP);
		// A non-positive battle id is only logged, and the caller gets no message.
		if (battleId <= 0) {
			Loggers.corpsWarLogger.error("battleId is invalid!humanId=" + roleId
					+ ";targetRoleId=" + targetRoleId);
		}
		return;
	}

	/**
	 * Only corps war battles are scored. Each registered loser with battle info loses the base
	 * score and gains a fight, and the pool is split among registered winners by integer division
	 * with a floor of 1. A pool of 30 gives two winners 15 each, four winners 7 each, and a pool
	 * of 0 still gives each winner 1.
	 */
	public void onBattleEnd(TeamPvpBattleProcess bp, boolean isAttackerWin) {
		if (bp.getBattleType() != BattleDef.BattleType.CORPS_WAR_TEAM_PVP) {
			return;
		}
		// 计算积分
		Set<Long> needKickOutSet = new HashSet<Long>();

		int scoreBase = Globals.getGameConstants().getCorpsWarFightScore();
		int lossScore = 0;
		// 计算失败者积分及统计数据
		Team lossTeam = isAttackerWin ? bp.getDefenderTeam() : bp.getAttackerTeam();
		Team winTeam = isAttackerWin ? bp.getAttackerTeam() : bp.getDefenderTeam();

		// These stay 0 if no member on that side is processed. updateCorpsShowScore then only logs
		// an error for that side.
		long lossCorpsId = 0;
		long winCorpsId = 0;
		for (Long memberId : lossTeam.getMemberMap().keySet()) {
			TeamPlayerBattleInfo info = bp.getPlayerInfo(memberId);
			if (info == null)
				continue;

			CorpsWarMember cwMember = getJoinMember(info.getHumanId());
			if (cwMember == null) {
				Loggers.corpsWarLogger.error("CorpsWarMember is null!bp1=" + bp);
				continue;
			}
			lossCorpsId = cwMember.getCorpsId();
			// 计算应减积分，并记入个人统计
			lossScore += scoreBase;
			cwMember.setFightNum(cwMember.getFightNum() + 1);

			// lossScore accumulates across the loop as the pool shared by the winners, while
			// each loser is charged the flat base score. With base 10 and three losers,
			// deductions are 10 each, and lossScore ends at 30.
			int newScore = cwMember.getScore() - scoreBase;
			// Only a score that would fall below zero is clamped to 0 and marked for a kick. A
			// score landing exactly on 0 is kept and not marked.
			if (newScore < 0) {
				newScore = 0;
				// 需要踢出队伍
				needKickOutSet.add(cwMember.getRoleId());
			}
			cwMember.setScore(newScore);
		}

		// 计算胜利者积分及统计数据
		Set<Long> winSet = new HashSet<Long>();
		for (Long memberId : winTeam.getMemberMap().keySet()) {
			TeamPlayerBattleInfo info = bp.getPlayerInfo(memberId);
			if (info == null)
				continue;

			// Winners without a registration are skipped entirely, so they neither share the pool
			// nor get fight or win counts.
			if (getJoinMember(memberId) == null) {
				Loggers.corpsWarLogger.error("CorpsWarMember is null!bp2=" + bp);
				continue;
			}
			winSet.add(memberId);
		}
		// 均分失败者积分给胜利者(取整)
		int winAddScore = lossScore / winSet.size();
		if (winAddScore < 1) {
			winAddScore = 1;
		}
		for (Long winId : winSet) {
			CorpsWarMember cwMember = getJoinMember(winId);
			// The winning corps id comes from the winners. enterCorpsWar only admits teams whose
			// members all share the leader's corps.
			winCorpsId = cwMember.getCorpsId();
			cwMember.setScore(cwMember.getScore() + winAddScore);
			cwMember.setFightNum(cwMember.getFightNum() + 1);
			cwMember.setWinNum(cwMember.getWinNum() + 1);
		}

		// 踢出无积分成员
		kickOutMember(needKickOutSet);
		// 更新双方军团显示积分
		updateCorpsShowScore(lossCorpsId);
		// Shown scores are recomputed from scratch from member scores rather than adjusted by this
		// battle's change. Each call also pushes fresh war info to that corps' registered online
		// members.
		updateCorpsShowScore(winCorpsId);
		Loggers.corpsWarLogger.info("onBattleEnd needKickOutSet=" + needKickOutSet);
	}

	/**
	 * Only roles still in joinMemberMap are forced out of their team, tagged with the given
	 * reason. Their war records are not removed here.
	 */
	protected void kickOutMember(Set<Long> needKickOutSet) {
		if (needKickOutSet == null || needKickOutSet.isEmpty()) {
			return;
		}
		// 踢出无积分成员
		for (Long roleId : needKickOutSet) {
			if (hasJoinMember(roleId)) {
				Globals.getTeamService().forceMemberLeaveTeam(roleId, "CorpsWarKickNoScore");
			}
		}
		Loggers.corpsWarLogger.warn("kickOutMemberOnNoScore needKickOutSet=" + needKickOutSet);
	}

	/**
	 * Moves a player who is online, in a scene and on the war map back to the stored return map
	 * and position. If the move succeeds and the role leads a team in the doing state, the team is
	 * set back to NORMAL.
	 */
	protected void leaveCorpsWarMap(long roleId, CorpsWarMember cwMember) {
		Player player = Globals.getOnlinePlayerService().getPlayer(roleId);
		if (player != null && player.getHuman() != null && player.isInScene()
				&& player.getHuman().getMapId() == Globals.getTemplateCacheService()
						.getMapTemplateCache().getCorpsWarMapId()) {
			AbstractGameMap map = null;
			if (cwMember != null) {
				// allPlayerToBackMap passes a null record, so in that case no group map is handed
				// to enterMap.
				CorpsWarGroup group = getGroup(getCorpsGroupId(cwMember.getCorpsId()));
				if (group != null)
					map = group.getMap();
			}
			boolean flag = Globals.getMapService().enterMap(player.getHuman(),
					player.getHuman().getBackMapId(), player.getHuman().getBackX(),
					player.getHuman().getBackY(), map);// 召回之前所在的地图
			if (flag) {
				// 修改队伍状态
				if (Globals.getTeamService().isTeamLeader(roleId)) {
					Team team = Globals.getTeamService().getHumanTeam(roleId);
					if (team.isDoing()) {
						Globals.getTeamService().changeTeamStatus(team.getId(),
								TeamDef.TeamStatus.NORMAL);
					}
				}
			}
		}
	}

	/**
	 * Totals must be summed before refreshRankList ranks them. Both reward steps then read the
	 * rank that refreshRankList writes onto each CorpsWarCorps and skip non-positive ranks.
	 */
	protected void endCorpsWar() {
		// 强制结束所有未完成的战斗
		forceEndAllBattle();
		// 所有人员归位
		allPlayerToBackMap();
		// 累计积分
		calcCorpsWarTotalScore();
		// 刷新排名
		refreshRankList();
		// 给玩家个人发奖
		giveCorpsWarReward();
		// 给军团分配奖励
		giveCorpsWarAllocateReward();

	}

	/**
	 * Mails each valid member a personal reward, chosen by their corps' rank from the
	 * non-allocatable templates. Members with too few fights, members of unranked corps and ranks
	 * without a matching template get nothing, and the last case is logged.
	 */
	protected void giveCorpsWarReward() {
		for (CorpsWarMember cwMember : joinMemberMap.values()) {
			if (!isCorpsWarMemberValid(cwMember)) {
				continue;
			}
			long corpsId = cwMember.getCorpsId();
			int rank = getJoinCorps(corpsId).getRank();
			if (rank <= 0) {
				continue;
			}
			long roleId = cwMember.getRoleId();
			CorpsWarRankRewardTemplate tpl = calcRankRewardTpl(rank);
			if (tpl == null) {
				Loggers.corpsWarLogger.error("rank do not has reward!rank=" + rank + ";roleId="
						+ roleId);
				continue;
			}
			Reward reward = Globals.getRewardService().createReward(roleId, tpl.getRewardId(),
					"CorpsWarRank");
			Globals.getMailService().sendSysMail(roleId, MailDef.MailType.SYSTEM, tpl.getMailTitle(),
					tpl.getMailContent(), reward);
		}
	}

	/**
	 * For each ranked corps, builds one reward from the allocatable template matching its rank and
	 * a storage listing the corps' valid members. The storage is registered under the corps war
	 * type and the corps id, and a corps event is posted. A corps with no such members gets no
	 * storage and no event.
	 */
	protected void giveCorpsWarAllocateReward() {
		for (CorpsWarCorps cwCorps : joinCorpsSet.values()) {
			long corpsId = cwCorps.getCorpsId();
			int rank = cwCorps.getRank();
			if (rank <= 0) {
				continue;
			}
			CorpsWarRankRewardTemplate tpl = calcAllocateRankRewardTpl(rank);
			if (tpl == null) {
				Loggers.corpsWarLogger.error("rank do not has reward!rank=" + rank);
				continue;
			}

			Map<Long, AllocateMemberData> allocateMemberMap = Maps.newHashMap();
			Reward reward = Globals.getRewardService().createReward(0L, tpl.getRewardId(),
					"giveCorpsWarAllocateReward");
			for (CorpsWarMember cwMember : joinMemberMap.values()) {
				if (!isCorpsWarMemberValid(cwMember) || corpsId != cwMember.getCorpsId()) {
					continue;
				}
				long roleId = cwMember.getRoleId();
				// Members whose Human cannot be found online or in the cache are left out of the
				// allocation list.
				Human human = Globals.getHumanCacheService().getHumanOnlineOrCache(roleId);
				if (human == null) {
					continue;
				}
				AllocateMemberData data = AllocateActivityStorageBuilder.createAllocateMemberData(
						cwMember, human);
				allocateMemberMap.put(cwMember.getRoleId(), data);
			}

			if (!allocateMemberMap.isEmpty()) {
				// 生成分配数据
				AllocateActivityStorage storage = AllocateActivityStorageBuilder
						.createAllocateActivityStorage(
								Globals.getUUIDService().getNextUUID(
										UUIDType.ALLOCATE_ACTIVITY_STORAGE),
								ActivityDef.ActivityType.CORPS_WAR, corpsId, allocateMemberMap, reward);
				// The storage is marked active and modified before it is handed to the storage
				// service.
				storage.active();
				storage.setModified();
				Globals.getAllocateActivityStorageService().addAllocateActivityStorageMap(
						ActivityDef.ActivityType.CORPS_WAR.getIndex(), corpsId, storage);

				CorpsEvent event = CorpsEvent.valueOf(
						CorpsDef.CorpsEventType.WAR_RANK_ALLOCATE_REWARD, rank,
						reward.getRewardItemString());
				Corps corps = Globals.getCorpsService().getCorpsById(corpsId);
				if (corps == null) {
					// This skips only the current corps. Corps later in the iteration still get
					// their allocate reward.
					continue;
				}
				corps.addEvent(event);
			}
		}
	}

	/**
	 * Returns the first non-allocatable template whose inclusive range rankMin..rankMax contains
	 * the rank, or null. With ranges 1..1 and 2..5, rank 3 matches the second one; if ranges
	 * overlap, the first met in the cache's iteration order wins.
	 */
	protected CorpsWarRankRewardTemplate calcRankRewardTpl(int rank) {
		CorpsWarRankRewardTemplate hitTpl = null;
		for (CorpsWarRankRewardTemplate tpl : Globals.getTemplateCacheService()
				.getAll(CorpsWarRankRewardTemplate.class).values()) {
			// 跳过可分配的奖励
			if (tpl.getCanAlloate() == 1) {
				continue;
			}
			if (rank >= tpl.getRankMin() && rank <= tpl.getRankMax()) {
				hitTpl = tpl;
				break;
			}
		}
		return hitTpl;
	}

	/**
	 * Same search as calcRankRewardTpl, but only over templates whose getCanAlloate() is not 0.
	 */
	protected CorpsWarRankRewardTemplate calcAllocateRankRewardTpl(int rank) {
		CorpsWarRankRewardTemplate hitTpl = null;
		for (CorpsWarRankRewardTemplate tpl : Globals.getTemplateCacheService()
				.getAll(CorpsWarRankRewardTemplate.class).values()) {
			// 跳过不可分配的奖励
			if (tpl.getCanAlloate() == 0) {
				continue;
			}
			if (rank >= tpl.getRankMin() && rank <= tpl.getRankMax()) {
				hitTpl = tpl;
				break;
			}
		}
		return hitTpl;
	}

	/**
	 * Adds each valid member's positive score into its corps' total. Valid members at 40 and 25
	 * plus an invalid member at 60 give a total of 65. Members removed while fighting are no
	 * longer in the map and add nothing.
	 */
	protected void calcCorpsWarTotalScore() {
		for (CorpsWarMember cwMember : joinMemberMap.values()) {
			long corpsId = cwMember.getCorpsId();
			int score = cwMember.getScore();
			if (score <= 0 || !isCorpsWarMemberValid(cwMember)) {
				continue;
			}
			CorpsWarCorps cwCorps = getJoinCorps(corpsId);
			if (cwCorps == null) {
				Loggers.corpsWarLogger.error("cwCorps not exist!corpsId=" + corpsId
						+ ";cwMemberId=" + cwMember.getRoleId());
				continue;
			}
			int newScore = cwCorps.getTotalScore() + score;
			cwCorps.setTotalScore(newScore);
		}
	}

	/** 战斗胜负确定后，更新双方显示总积分并通知成员 */
	protected void updateCorpsShowScore(long corpsId) {
		CorpsWarCorps cwCorps = getJoinCorps(corpsId);
		if (cwCorps == null) {
			Loggers.corpsWarLogger.error("cwCorps not exist!corpsId=" + corpsId);
			return;
		}
		Corps corps = Globals.getCorpsService().getCorpsById(corpsId);
		if (corps == null) {
			Loggers.corpsWarLogger.warn("corps not exist!corpsId=" + corpsId);
			return;
		}
		// Walks the corps' current member list, so registered members who have since left the
		// corps no longer count. Only valid members with a positive score are added.
		cwCorps.setShowScore(0);
		for (CorpsMember cMember : corps.getCorpsMemberManager().getCorpsMemberList()) {
			long roleId = cMember.getCharId();
			if (hasJoinMember(roleId)) {
				CorpsWarMember cwMember = getJoinMember(roleId);

				if (cwMember.getScore() <= 0 || !isCorpsWarMemberValid(cwMember)) {
					continue;
				}
				cwCorps.setShowScore(cwCorps.getShowScore() + cwMember.getScore());
			}
		}

		// 通知所有参战成员
		noticeCorps(corpsId, buildGCCorpswarInfo(corpsId));
	}

	/** 通知所有军团成员 */
	protected void noticeCorps(long corpsId, GCMessage msg) {
		Corps corps = Globals.getCorpsService().getCorpsById(corpsId);
		if (corps == null) {
			return;
		}
		for (CorpsMember cMember : corps.getCorpsMemberManager().getCorpsMemberList()) {
			long roleId = cMember.getCharId();
			// Sent only to current corps members who are registered and online.
			if (hasJoinMember(roleId) && Globals.getTeamService().isPlayerOnline(roleId)) {
				Globals.getOnlinePlayerService().getPlayer(roleId).sendMessage(msg);
			}
		}
	}

	/** 有效成员：参与的战斗场次达到规定的有效次数 */
	protected boolean isCorpsWarMemberValid(CorpsWarMember cwMember) {
		// A member becomes valid once the fight count reaches the configured minimum. With a
		// minimum of 3, a member with two fights is left out of totals, shown score and rewards.
		if (cwMember.getFightNum() >= Globals.getGameConstants().getCorpsWarFightMinNum()) {
			return true;
		}
		return false;
	}

	/** 根据数据刷新排行榜 */
	protected void refreshRankList() {
		// Only corps with a positive total get a rank row, so a corps whose valid members all
		// ended at 0 stays unranked.
		List<CorpsWarRank> tmpRankList = new ArrayList<CorpsWarRank>();
		for (CorpsWarCorps cwCorps : joinCorpsSet.values()) {
			int score = cwCorps.getTotalScore();
			if (score <= 0) {
				continue;
			}
			CorpsWarRank cwRank = buildInitCorpsWarRank(cwCorps.getCorpsId(), score);
			tmpRankList.add(cwRank);
		}
		// 刷新排名
		rankSort(tmpRankList);

		long firstCorpsId = 0;
		int rank = 1;
		// Ranks run consecutively from 1 in sorted order, with no shared places. Two corps on 80
		// get ranks 1 and 2, in the order of their newly generated ids.
		for (CorpsWarRank cwRank : tmpRankList) {
			cwRank.setRank(rank);
			cwRank.setModified();
			// The rank is also written onto the CorpsWarCorps so that both reward steps can read
			// it.
			getJoinCorps(cwRank.getCorpsId()).setRank(rank);

			if (rank == 1) {
				firstCorpsId = cwRank.getCorpsId();
			}
			rank++;
		}
		if (tmpRankList.isEmpty()) {
			Loggers.corpsWarLogger.warn("corps war no ranklist,maybe no one join or all kicked!");
		}
		// Each previous row gets onDelete before rankList is replaced, so only this session's rows
		// remain listed.
		for (CorpsWarRank cwRank : rankList) {
			cwRank.onDelete();
		}
		rankList = tmpRankList;

		if (firstCorpsId > 0) {
			// 给第一名军团所有现有成员发称号
			giveFirstRankCorpsTitle(firstCorpsId);
		}
	}

	/**
	 * Every current member of the first-place corps gets the title, including members who never
	 * took part.
	 */
	protected void giveFirstRankCorpsTitle(long corpsId) {
		Corps corps = Globals.getCorpsService().getCorpsById(corpsId);
		if (corps == null) {
			return;
		}
		for (CorpsMember cMember : corps.getCorpsMemberManager().getCorpsMemberList()) {
			Globals.getTitleService().addTitleInfo(cMember.getCharId(),
					TitleDef.TitleTemplateType.FIRST_CORPS.getIndex());
		}
	}

	/**
	 * A new row gets a fresh id and rank 0 until refreshRankList sets it. It is flagged as not yet
	 * in the database and made active.
	 */
	protected CorpsWarRank buildInitCorpsWarRank(long corpsId, int score) {
		CorpsWarRank cwRank = new CorpsWarRank();
		cwRank.setId(Globals.getUUIDService().getNextUUID(UUIDType.CORPSWAR_RANK));
		cwRank.setCorpsId(corpsId);
		cwRank.setScore(score);
		cwRank.setLastUpdateTime(Globals.getTimeService().now());
		cwRank.setRank(0);
		cwRank.setInDb(false);
		cwRank.active();
		return cwRank;
	}

	/** 强制结束所有未完成的战斗 */
	protected void forceEndAllBattle() {
		// Loops over a copy of the service's battle ids rather than its own collection while
		// battles are being ended.
		Set<Integer> allBattleIdSet = new HashSet<Integer>();
		allBattleIdSet.addAll(Globals.getTeamPvpService().getAllBattleIdSet());

		if (allBattleIdSet.isEmpty()) {
			return;
		}
		for (Integer battleId : allBattleIdSet) {
			TeamPvpBattleProcess bp = Globals.getTeamPvpService().getBattle(battleId);
			if (bp.getBattleType() != BattleDef.BattleType.CORPS_WAR_TEAM_PVP) {
				continue;
			}
			Globals.getTeamPvpService().forceEndBattle(bp, "CorpsWar end forceEnd!");
		}
	}

	/** 所有人回到后城 */
	protected void allPlayerToBackMap() {
		// Checks every registered role; leaveCorpsWarMap moves only those online, in a scene and
		// on the war map.
		for (Long roleId : joinMemberMap.keySet()) {
			leaveCorpsWarMap(roleId, null);
		}
	}

	/** 获取军团显示积分 */
	protected int getCorpsScore(long corpsId) {
		int score = 0;
		if (isCorpsIn(corpsId)) {
			score = getJoinCorps(corpsId).getShowScore();
		}
		return score;
	}

	/**
	 * Entry is allowed only during READY and only for a team leader. Every team member must be in
	 * the leader's corps, registered and in a normal team state, otherwise the whole team stays
	 * out. Once fighting has begun, entry is refused with its own message.
	 */
	public void enterCorpsWar(Human human) {
		if (!isReady()) {
			if (isFightingState()) {
				human.sendErrorMessage(LangConstants.CORPSWAR_CANNOT_ENTER);
			} else {
				human.sendErrorMessage(LangConstants.CORPSWAR_NOT_OPEN);
			}
			return;
		}
		long roleId = human.getCharId();
		// 自己是否是军团有效成员
		long corpsId = Globals.getCorpsService().getUserCorpsId(roleId);
		if (corpsId <= 0) {
			return;
		}
		// 军团是否达成有效条件
		if (!isCorpsIn(corpsId)) {
			human.sendErrorMessage(LangConstants.CORPSWAR_CORPS_NOT_JOIN);
			return;
		}

		if (!Globals.getTeamService().isTeamLeader(roleId)) {
			return;
		} else {
			// 队长可以入场只限制当前队伍中的人符合条件即可
			Team team = Globals.getTeamService().getHumanTeam(roleId);
			for (TeamMember tm : team.getMemberMap().values()) {
				// 队伍的队员必须同时在同一个军团
				if (Globals.getCorpsService().getUserCorpsId(tm.getRoleId()) != corpsId) {
					// A member from another corps stops the entry silently, with no message to
					// anyone.
					return;
				}
				if (!hasJoinMember(tm.getRoleId())) {
					team.noticeTeamMemberErrorMsg(LangConstants.CORPSWAR_MEMBER_NOT_JOIN,
							tm.getName());
					return;
				}
				if (!Globals.getTeamService().isInTeamNormal(tm.getRoleId())) {
					team.noticeTeamMemberErrorMsg(LangConstants.CORPSWAR_NOT_VALID_STATUS,
							tm.getName());
					return;
				}
			}

			// 队长进入军团战地图
			boolean flag = Globals.getMapService().enterMap(human,
					Globals.getTemplateCacheService().getMapTemplateCache().getCorpsWarMapId());
			// Only the leader's map change is requested; if it succeeds, the team becomes
			// DOING_NO_AWAY. The war info below goes to the team whether or not the move worked.
			if (flag) {
				// 将该队伍的状态设置为doingno_away
				Globals.getTeamService().changeTeamStatus(team.getId(),
						TeamDef.TeamStatus.DOING_NO_AWAY);
			}
			team.noticeTeamMember(buildGCCorpswarInfo(corpsId), true, true);
		}
	}

	protected GCCorpswarInfo buildGCCorpswarInfo(long corpsId) {
		return new GCCorpswarInfo(getCorpsScore(corpsId), getCorpsName(corpsId), getLeftTime(),
				getActivityState());
	}

	protected String getCorpsName(long corpsId) {
		String name = "";
		if (Globals.getCorpsService().getCorpsById(corpsId) != null) {
			name = Globals.getCorpsService().getCorpsById(corpsId).getName();
		}
		return name;
	}

	/**
	 * Leaving through this call works only during READY, and only for a team leader who is on the
	 * war map.
	 */
	public void leaveCorpsWar(Human human) {
		if (!isReady()) {
			human.sendErrorMessage(LangConstants.CORPSWAR_CAN_NOT_LEAVE);
			return;
		}
		if (!Globals.getTeamService().isTeamLeader(human.getCharId()))
			return;
		int corpsWarMapId = Globals.getTemplateCacheService().getMapTemplateCache()
				.getCorpsWarMapId();
		if (human.getMapId() != corpsWarMapId) {
			return;
		}
		boolean flag = Globals.getMapService().enterMap(human, human.getBackMapId(),
				human.getBackX(), human.getBackY());
		// After a successful move, the leader's team is set back to NORMAL.
		if (flag) {
			// 将该队伍的状态设置为normal
			Globals.getTeamService().changeTeamStatus(
					Globals.getTeamService().getHumanTeam(human.getCharId()).getId(),
					TeamDef.TeamStatus.NORMAL);
		}
	}

	/**
	 * During fighting, a leaving member's record is removed, so their score no longer counts
	 * toward totals or rewards. During READY the record is kept. In both cases the player is sent
	 * back if still on the war map.
	 */
	public void onTeamMemberLeave(long roleId, int teamId, boolean isLast) {
		if (!isOpening()) {
			return;
		}
		if (hasJoinMember(roleId)) {
			CorpsWarMember cwMember = null;
			if (isFightingState()) {
				cwMember = removeJoinMember(roleId);
			} else {
				// 准备阶段不移除成员信息
				cwMember = getJoinMember(roleId);
			}
			leaveCorpsWarMap(roleId, cwMember);
		}
	}

	/**
	 * Only leaving a corps matters here: the role is forced out of its team but stays registered.
	 * getGameMap then returns null for it, because its current corps no longer matches the
	 * registration.
	 */
	public void onPlayerCorpsChanged(long roleId, boolean isInCorps) {
		if (isInCorps) {
			return;
		}

		if (!hasJoinMember(roleId)) {
			return;
		}
		Set<Long> kickSet = new HashSet<Long>();
		kickSet.add(roleId);
		kickOutMember(kickSet);
	}

	public AbstractGameMap getGameMap(long roleId) {
		if (!isOpening()) {
			return null;
		}

		if (!Globals.getTeamService().isInTeamNormal(roleId)) {
			return null;
		}

		AbstractGameMap map = null;
		if (hasJoinMember(roleId)) {
			// The role's current corps must still equal the one recorded at registration.
			// Otherwise no map is returned and startTeamPvpFight stops.
			long curCorpsId = Globals.getCorpsService().getUserCorpsId(roleId);
			long corpsId = getJoinMember(roleId).getCorpsId();
			if (curCorpsId == corpsId && isCorpsIn(corpsId)) {
				CorpsWarGroup group = getGroup(getCorpsGroupId(corpsId));
				if (group != null) {
					map = group.getMap();
				}
			}
		}
		return map;
	}

	/**
	 * Only a registered player who logs in during READY or OPENING and is still on the war map
	 * gets the info message again.
	 */
	public void onPlayerLogin(Human human) {
		if (!isOpening()) {
			return;
		}
		long roleId = human.getCharId();
		if (!hasJoinMember(roleId)) {
			return;
		}
		if (human.getMapId() != Globals.getTemplateCacheService().getMapTemplateCache()
				.getCorpsWarMapId()) {
			return;
		}
		// 显示活动信息
		sendCorpsWarInfoMsg(human);
	}

	public void sendCorpsWarInfoMsg(Human human) {
		if (human == null) {
			return;
		}
		// Expects the role to be registered; onPlayerLogin checks this before calling.
		human.sendMessage(buildGCCorpswarInfo(getJoinMember(human.getCharId()).getCorpsId()));
	}

	/**
	 * Shows the most recent standings, which remain the previous session's until refreshRankList
	 * runs at the end of the current one.
	 */
	public void showRankList(Human human) {
		if (rankList.isEmpty()) {
			human.sendErrorMessage(LangConstants.CORPSWAR_RANK_ISEMPTY);
			return;
		}
		List<CorpsWarRankInfo> infoList = new ArrayList<CorpsWarRankInfo>();
		for (CorpsWarRank cwRank : rankList) {
			CorpsWarRankInfo info = buildCorpsWarRankInfo(cwRank);
			infoList.add(info);
		}
		human.sendMessage(new GCCorpswarRankList(infoList.toArray(new CorpsWarRankInfo[0])));
	}

	protected CorpsWarRankInfo buildCorpsWarRankInfo(CorpsWarRank cwRank) {
		CorpsWarRankInfo info = new CorpsWarRankInfo();
		info.setCorpsId(cwRank.getCorpsId());
		info.setName(getCorpsName(cwRank.getCorpsId()));
		info.setRank(cwRank.getRank());
		info.setScore(cwRank.getScore());
		return info;
	}

	/**
	 * True in both READY and OPENING. isFightingState covers OPENING alone and isReady covers
	 * READY alone.
	 */
	public boolean isOpening() {
		if (curActivity == null) {
			return false;
		}
		if (curActivity.getState() == ActivityDef.ActivityState.OPENING
				|| curActivity.getState() == ActivityDef.ActivityState.READY) {
			return true;
		}
		return false;
	}

	public boolean isFightingState() {
		if (curActivity == null) {
			return false;
		}
		if (curActivity.getState() == ActivityDef.ActivityState.OPENING) {
			return true;
		}
		return false;
	}

	public boolean isReady() {
		if (curActivity == null) {
			return false;
		}
		if (curActivity.getState() == ActivityDef.ActivityState.READY) {
			return true;
		}
		return false;
	}

	/**
	 * During READY this counts down to today's start time, and during OPENING to today's end time,
	 * clamped at 0. An end time of 5000 with now at 4200 gives 800, in the time service's unit.
	 */
	public long getLeftTime() {
		long leftTime = 0;
		if (isOpening()) {
			if (isReady()) {
				leftTime = curActivity.getTodayStartTime() - Globals.getTimeService().now();
			} else if (isFightingState()) {
				leftTime = curActivity.getTodayEndTime() - Globals.getTimeService().now();
			}
			if (leftTime < 0) {
				leftTime = 0;
			}
		}
		return leftTime;
	}

	/**
	 * Returns 0 outside READY and OPENING, otherwise the index of the current state.
	 */
	public int getActivityState() {
		int state = 0;
		if (isOpening()) {
			state = curActivity.getState().getIndex();
		}
		return state;
	}

	/**
	 * Only logs, and only when the given state is NOT_OPEN; the activity is not stored.
	 */
	public void handleActivityNoticeMsg(Activity curActivity) {
		if (curActivity.getState() != ActivityDef.ActivityState.NOT_OPEN) {
			return;
		}
		Loggers.corpsWarLogger.info("#CorpsWarService#handleActivityNoticeMsg#activity state="
				+ curActivity.getState());
	}

	/**
	 * This is the only place curActivity is assigned, so all state checks depend on a READY
	 * message. Data from the previous session is cleared before the new groups and members are
	 * generated.
	 */
	public void handleActivityReadyMsg(Activity curActivity) {
		if (curActivity.getState() != ActivityDef.ActivityState.READY) {
			return;
		}
		this.curActivity = curActivity;

		// 清理旧的军团战数据
		clearAllData();
		// 生成军团战比赛双方
		genCorpsWarData();
		Loggers.corpsWarLogger.info("#CorpsWarService#handleActivityReadyMsg#OK.activity state="
				+ curActivity.getState());
	}

	/**
	 * Only logs; the parameter is not stored, and isFightingState reads the state of the activity
	 * stored at READY.
	 */
	public void handleActivityStartMsg(Activity curActivity) {
		if (curActivity.getState() != ActivityDef.ActivityState.OPENING) {
			return;
		}
		Loggers.corpsWarLogger.info("#CorpsWarService#handleActivityStartMsg#OK.activity state="
				+ curActivity.getState());
	}

	/**
	 * Reads the activity stored at READY and runs endCorpsWar only when its state is FINISHED.
	 */
	public void handleActivityEndMsg() {
		if (curActivity.getState() != ActivityDef.ActivityState.FINISHED) {
			return;
		}
		// 活动结束
		endCorpsWar();
		Loggers.corpsWarLogger.info("#CorpsWarService#handleActivityStartMsg#OK.activity state="
				+ curActivity.getState());
	}
}
