/*
 * Runs a team-against-team wheel battle activity on top of the team, map, battle and mail
 * services, keeping a score record per player and a status per entered team. Player records are
 * loaded at init and ranked into userRankList. Teams are created on entry and cleared at activity
 * start and end. While the activity is open, checkNvn builds a round of pairings and sets
 * lastMatchTime. Each heartBeat then notifies results in batches until lastMatchEndTime is set,
 * and three seconds later starts fights in batches until the matched list is empty; only then will
 * checkMatchTeam accept a new round. onBattleEnd and onTeamNoMatch change player scores and put
 * teams back into MATCHING, and refreshNvnRankMonthly pays rank rewards and wipes all records.
 */
package com.elsabex.lj.gameserver.nvn;

import com.google.common.collect.Maps;
import com.elsabex.lj.common.InitializeRequired;
import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.common.model.nvn.NvnRankInfo;
import com.elsabex.lj.core.util.MathUtils;
import com.elsabex.lj.core.util.TimeUtils;
import com.elsabex.lj.core.uuid.UUIDType;
import com.elsabex.lj.db.model.NvnRankEntity;
import com.elsabex.lj.gameserver.activity.Activity;
import com.elsabex.lj.gameserver.activity.function.ActivityDef.ActivityState;
import com.elsabex.lj.gameserver.battle.core.BattleDef.BattleType;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.heartbeat.HeartbeatTaskExecutor;
import com.elsabex.lj.gameserver.common.heartbeat.HeartbeatTaskExecutorImpl;
import com.elsabex.lj.gameserver.func.FuncDef;
import com.elsabex.lj.gameserver.func.template.FuncOpenTemplate;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.mail.MailDef.MailType;
import com.elsabex.lj.gameserver.map.model.AbstractGameMap;
import com.elsabex.lj.gameserver.map.model.NvnMap;
import com.elsabex.lj.gameserver.nvn.NvnDef.NvnTeamStatus;
import com.elsabex.lj.gameserver.nvn.model.NvnMatchedTeam;
import com.elsabex.lj.gameserver.nvn.model.NvnRank;
import com.elsabex.lj.gameserver.nvn.model.NvnTeam;
import com.elsabex.lj.gameserver.nvn.msg.GCNvnRule;
import com.elsabex.lj.gameserver.nvn.msg.NvnMsgBuilder;
import com.elsabex.lj.gameserver.nvn.template.NvnConWinScoreTemplate;
import com.elsabex.lj.gameserver.nvn.template.NvnRankRewardTemplate;
import com.elsabex.lj.gameserver.player.Player;
import com.elsabex.lj.gameserver.reward.Reward;
import com.elsabex.lj.gameserver.team.TeamDef.MemberStatus;
import com.elsabex.lj.gameserver.team.model.Team;
import com.elsabex.lj.gameserver.team.model.TeamMember;
import com.elsabex.lj.gameserver.team.model.TeamPlayerBattleInfo;
import com.elsabex.lj.gameserver.teampvp.TeamPvpBattleProcess;
import com.elsabex.lj.gameserver.util.FixedSizeQueue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * 多对多车轮战服务
 */
public class NvnService implements InitializeRequired {
	/**
	 * 当前使用哪个活动
	 */
	protected Activity curActivity;
	/** 战斗地图 */
	protected AbstractGameMap gameMap;
	/** 准备进入地图的队伍 */
	protected Map<Integer, NvnTeam> teamDataMap = Maps.newHashMap();
	/** 用户数据 */
	protected Map<Long, NvnRank> userDataMap = Maps.newHashMap();
	/** 用户日志 */
	protected Map<Long, FixedSizeQueue<String>> userLogMap = Maps.newHashMap();
	/** 分段队伍map key:分段下标 value:分段底下的队伍 */
	protected Map<Integer, List<NvnTeam>> sectionTeamMap = new TreeMap<Integer, List<NvnTeam>>();
	/** 匹配到的队伍列表 */
	protected List<NvnMatchedTeam> matchedTeamList = new ArrayList<NvnMatchedTeam>();
	/** 每次心跳处理开战的匹配组数 */
	protected static int BATCH_NUM = 5;
	/** 每次心跳通知匹配结果的匹配组数 */
	protected static int NOTICE_BATCH_NUM = 20;
	/** lastMatchTime */
	protected long lastMatchTime;
	/** lastMatchEndTime */
	protected long lastMatchEndTime;
	/** noticeNum*/
	protected int noticeNum;

	/**
	 * Driven by heartBeat; onStartActivity submits an NvnChecker into it and onEndActivity clears
	 * it.
	 */
	protected HeartbeatTaskExecutor hbTaskExecutor = new HeartbeatTaskExecutorImpl();
	/**
	 * Orders teams by score high to low, then by team id low to high; checkMatchTeam uses it so
	 * that rank 1 is the strongest team.
	 */
	protected NvnTeamRankComparator teamSortor = new NvnTeamRankComparator();
	/**
	 * Sorted snapshot of userDataMap values rebuilt by refreshUserDataRank; records created later
	 * are absent from it until the next refresh, and buildNvnRankInfoList reads its first 20
	 * entries.
	 */
	protected List<NvnRank> userRankList = new ArrayList<NvnRank>();
	/**
	 * Orders player records for refreshUserDataRank; see NvnRankComparator for the tie-breaking
	 * chain.
	 */
	protected NvnRankComparator sortor = new NvnRankComparator();

	/**
	 * Prepares the reward display lists first, because buildGCNvnRule reads them. It then rebuilds
	 * userDataMap from every stored entity and ranks them without marking anything modified.
	 */
	@Override
	public void init() {
		// 配置表里的数据预处理
		Globals.getTemplateCacheService().getNvnTemplateCache().initShowRewardList();

		// A null or empty result leaves userDataMap empty, and the refresh below then returns at
		// once.
		List<NvnRankEntity> lst = Globals.getDaoService().getNvnRankDao().loadAllEntity();
		if (lst != null && !lst.isEmpty()) {
			for (NvnRankEntity entity : lst) {
				NvnRank nr = new NvnRank();
				nr.fromEntity(entity);
				addUserData(nr);
			}
		}
		// With rankAll false, only the top 100 records get a position; the rest get rank 0.
		refreshUserDataRank(false, false);
	}

	/**
	 * Keyed by role id, so a second record for the same role replaces the first.
	 */
	protected void addUserData(NvnRank nr) {
		userDataMap.put(nr.getRoleId(), nr);
	}

	protected NvnRank getUserData(long roleId) {
		return userDataMap.get(roleId);
	}

	/**
	 * Keyed by team id; a team that enters twice keeps one entry.
	 */
	protected void addTeamData(NvnTeam nt) {
		teamDataMap.put(nt.getTeamId(), nt);
	}

	protected NvnTeam getTeamData(int teamId) {
		return teamDataMap.get(teamId);
	}

	protected void delTeamData(int teamId) {
		teamDataMap.remove(teamId);
	}

	/**
	 * Entering the map creates the team straight into MATCHING, so it joins the next round without
	 * calling startMatch.
	 */
	protected NvnTeam getTeamDataWithAdd(int teamId) {
		NvnTeam nt = getTeamData(teamId);
		if (nt == null) {
			nt = buildInitNvnTeam(teamId);
			addTeamData(nt);
		}
		return nt;
	}
	
	/**
	 * The starting score is the average of the members' current player scores (see calcTeamScore).
	 */
	protected NvnTeam buildInitNvnTeam(int teamId) {
		NvnTeam nt = new NvnTeam(teamId);
		nt.setStatus(NvnTeamStatus.MATCHING);
		// 计算战队积分
		nt.setScore(calcTeamScore(teamId));
		return nt;
	}

	/**
	 * A missing record is created with the initial score and marked modified, so callers always
	 * get a non-null record.
	 */
	protected NvnRank getUserDataWithAdd(long roleId) {
		NvnRank nr = getUserData(roleId);
		if (nr == null) {
			nr = buildInitNvnRank(roleId);
			addUserData(nr);
		}
		return nr;
	}

	/**
	 * The list for a section is created on first use. sectionTeamMap is a TreeMap, so keys come
	 * out in ascending order, which genMatchedTeamList relies on when it pushes a leftover team
	 * into the following section.
	 */
	protected void addSectionTeam(int section, NvnTeam nt) {
		List<NvnTeam> m = sectionTeamMap.get(section);
		if (m == null) {
			m = new ArrayList<NvnTeam>();
			sectionTeamMap.put(section, m);
		}
		m.add(nt);
	}

	/**
	 * Each player gets a FixedSizeQueue of capacity 20 the first time a line is logged; these logs
	 * live only in this map.
	 */
	protected void addUserLog(long roleId, String log) {
		FixedSizeQueue<String> q = userLogMap.get(roleId);
		if (q == null) {
			q = new FixedSizeQueue<String>(20);
			userLogMap.put(roleId, q);
		}
		q.add(log);
	}

	/**
	 * Players with no log get a new empty list rather than null, so message builders can always
	 * iterate it.
	 */
	protected List<String> getUserLogList(long roleId) {
		FixedSizeQueue<String> q = userLogMap.get(roleId);
		if (q != null) {
			return q.getList(false);
		}
		return new ArrayList<String>(); 
	}

	/**
	 * Re-sorts every record. saveFlag marks each record modified. rankAll gives every record its
	 * position; otherwise positions beyond 100 are set to 0. Example: with 150 records and rankAll
	 * false, records 1 to 100 keep their positions and 101 to 150 get 0. An empty map returns
	 * early and leaves userRankList as it was.
	 */
	protected void refreshUserDataRank(boolean saveFlag, boolean rankAll) {
		if (userDataMap.isEmpty()) {
			return;
		}
		
		userRankList.clear();
		userRankList.addAll(userDataMap.values());
		
		// 排行
		Collections.sort(userRankList, sortor);
		
		int count = userRankList.size();
		int rankCount = 100;
		for (int i = 0; i < count; i++) {
			NvnRank nr = userRankList.get(i);
			int rank = i + 1;
			if (rankAll) {
				nr.setRank(rank);
			} else {
				if (rank <= rankCount) {
					nr.setRank(rank);
				} else {
					nr.setRank(0);
				}
			}
			
			if (saveFlag) {
				nr.setModified();
			}
		}
		
		Loggers.nvnLogger.info("refreshUserDataRank saveFlag=" + saveFlag + ";rankAll=" + rankAll);
	}

	/**
	 * lastMatchTime > 0 means a matched list is waiting for notices; lastMatchEndTime > 0 means
	 * notices are done and fights are pending. At most one of the two phases advances per batch,
	 * and both are zero only between rounds.
	 */
	public void heartBeat() {
		hbTaskExecutor.onHeartBeat();
		// When the last notice batch finishes, lastMatchTime is cleared and lastMatchEndTime
		// records that moment, which hands the round to the fight phase.
		if (lastMatchTime > 0) {
			boolean noticeEnd = checkNoticeTeamMatchResult();
			if (noticeEnd) {
				noticeNum = 0;
				lastMatchTime = 0;
				lastMatchEndTime = Globals.getTimeService().now();
				Loggers.nvnLogger.info("notice match result end.");
			}
		}
		// Fights start no earlier than 3000 ms after the notices ended. For example, if notices
		// end at t, the first batch starts on the first heartbeat after t + 3000.
		if (lastMatchEndTime > 0 && Globals.getTimeService().now() > lastMatchEndTime + 3000) {
			// Clearing lastMatchEndTime only once the list is empty is what lets checkMatchTeam
			// run the next round.
			boolean fightEnd = checkMatchedTeamFight();
			if (fightEnd) {
				lastMatchEndTime = 0;
				Loggers.nvnLogger.info("trigger fight end.");
			}
		}
	}

	/**
	 * Refreshes ranks before matching; lastMatchTime is set only if a round of pairings was
	 * actually produced.
	 */
	public void checkNvn() {
		// 刷新
		refreshUserDataRank(false, false);
		
		// 匹配队伍
		boolean flag = checkMatchTeam();
		if (flag) {
			lastMatchTime = Globals.getTimeService().now();
		}
	}

	/**
	 * Runs only when no earlier round is still being notified or fought; otherwise it logs a
	 * warning and returns false, so checkNvn leaves the timestamps alone.
	 */
	protected boolean checkMatchTeam() {
		if (lastMatchTime <= 0 && lastMatchEndTime <= 0) {
			// Drops leftovers from the previous round before any new sections are built.
			clearMatchData();
			
			// 1.生成等待匹配的队伍列表
			List<NvnTeam> matchingTeamList = genValidTeamList();
			// No eligible team means no round; lastMatchTime stays 0, so heartBeat does nothing.
			if (matchingTeamList.isEmpty()) {
				return false;
			}
			// 2.排序：分数由高到低
			Collections.sort(matchingTeamList, teamSortor);
			Loggers.nvnLogger.info("valid team size=" + matchingTeamList.size());

			// 3.分段：按照一定规则进行分段
			genSectionTeamMap(matchingTeamList);
			// 4.生成匹配好的队伍列表
			genMatchedTeamList();
			return true;
		} else {
			Loggers.nvnLogger.warn("checkMatchTeam but matchTime is not 0.lastMatchTime=" + lastMatchTime 
					+ ";lastMatchEndTime=" + lastMatchEndTime);
			return false;
		}
	}

	/**
	 * Resets the section buckets, pairings, both phase timestamps and the notice cursor together,
	 * so no stale state carries into a new round.
	 */
	protected void clearMatchData() {
		sectionTeamMap.clear();
		matchedTeamList.clear();
		lastMatchTime = 0;
		lastMatchEndTime = 0;
		noticeNum = 0;
	}

	/** 
	 * 1.生成等待匹配的队伍列表
	 * 
	 * @return 等待匹配的队伍列表
	 */
	protected List<NvnTeam> genValidTeamList() {
		List<NvnTeam> matchingTeamList = new ArrayList<NvnTeam>();
		for (NvnTeam nvnTeam : teamDataMap.values()) {
			if (nvnTeam.getStatus() == NvnTeamStatus.MATCHING && isTeamValid(nvnTeam.getTeamId())) {
				matchingTeamList.add(nvnTeam);
				//战队积分更新
				nvnTeam.setScore(calcTeamScore(nvnTeam.getTeamId()));
			}
		}
		return matchingTeamList;
	}

	/**
	 * 3.按照一定规则进行分段
	 * 
	 * @param matchingTeamList 等待匹配的队伍列表
	 */
	protected void genSectionTeamMap(List<NvnTeam> matchingTeamList) {
		int count = matchingTeamList.size();
		for (int i = 0; i < count; i++) {
			int rank = i + 1;
			// 在分段表中获取本次战队排名所在的区间
			int section = Globals.getTemplateCacheService().getNvnTemplateCache().getMatchRankRange(rank);
			NvnTeam nt = matchingTeamList.get(i);
			nt.setRank(rank);
			addSectionTeam(section, nt);
		}
	}

	/**
	 * 4.生成匹配好的队伍列表
	 * 循环所有区间，为每个区间内部的队伍进行组对，并且在匹配队伍列表中添加 一个新的匹配组对
	 */
	protected void genMatchedTeamList() {
		List<Integer> sectionList = new ArrayList<Integer>();
		sectionList.addAll(sectionTeamMap.keySet());
		int sectionCount = sectionList.size();
		for (int i = 0; i < sectionCount; i++) {
			int section = sectionList.get(i);
			List<NvnTeam> lst = sectionTeamMap.get(section);
			// An odd bucket gives up one randomly chosen team so that the rest can be paired.
			if (lst.size() % 2 != 0) {
				NvnTeam removeNt = lst.remove(MathUtils.random(0, lst.size() - 1));
				// Only the last section has nowhere to pass a leftover team, so only there does a
				// team get a bye.
				if (i == sectionCount - 1) {
					// 最后一个轮空
					removeNt.setStatus(NvnTeamStatus.NO_MATCHED);
					// The bye entry carries 0 as the defender id. The team is NO_MATCHED, so the
					// notice step sends it the no-match status and the fight step sends it to
					// onTeamNoMatch.
					NvnMatchedTeam nmt = new NvnMatchedTeam(removeNt.getTeamId(), 0);
					matchedTeamList.add(nmt);
				} else {
					// 该战队被延迟至下一段进入匹配 
					// 这里让该方法错过了一个分段，但是可以使得这个数据具有了被下个分段取到的机会
					addSectionTeam(sectionList.get(i + 1), removeNt);
				}
			}

			// 这里是偶数
			if (!lst.isEmpty()) {
				// 两两随机组对
				int num = lst.size() / 2;
				// Each pass removes two random teams, so both the pairing and which side attacks
				// are random, and the bucket ends empty.
				for (int j = 0; j < num; j++) {
					NvnTeam nt1 = lst.remove(MathUtils.random(0, lst.size() - 1));
					NvnTeam nt2 = lst.remove(MathUtils.random(0, lst.size() - 1));
					nt1.setStatus(NvnTeamStatus.MATCHED);
					nt2.setStatus(NvnTeamStatus.MATCHED);
					NvnMatchedTeam nmt = new NvnMatchedTeam(nt1.getTeamId(), nt2.getTeamId());
					matchedTeamList.add(nmt);
				}

			}
		}

		Loggers.nvnLogger.info("genMatchedTeamList end.matchedTeamList.size=" + matchedTeamList.size());
	}

	/**
	 * Advances noticeNum through matchedTeamList, handling up to NOTICE_BATCH_NUM entries per
	 * call, and returns true once every entry has been handled. Example: 45 entries take three
	 * calls (20, 20, then 5), and the third call returns true. The list itself is left intact for
	 * the fight phase.
	 */
	protected boolean checkNoticeTeamMatchResult() {
		int count = matchedTeamList.size();
		if (noticeNum >= count) {
			return true;
		}
		for (int i = 0; i < NOTICE_BATCH_NUM && noticeNum < count; i++) {
			NvnMatchedTeam nmt = matchedTeamList.get(noticeNum);
			noticeNum++;
			int aid = nmt.getTeamIdA();
			int did = nmt.getTeamIdD();
			NvnTeam ant = getTeamData(aid);
			NvnTeam dnt = getTeamData(did);
			Team aTeam = Globals.getTeamService().getTeam(aid);
			Team dTeam = Globals.getTeamService().getTeam(did);
			// The attacker hears about its opponent only if it is still MATCHED and the defender
			// still exists and is valid. A bye, or an opponent that dropped below the member
			// minimum, is reported as no match.
			if (ant != null && isTeamValid(aid)) {
				if (ant.getStatus() == NvnTeamStatus.MATCHED && dnt != null && isTeamValid(did)) {
					// 1.给主队成员发送自己匹配到的是谁
					Globals.getTeamService().getTeam(aid).noticeTeamMember(NvnMsgBuilder.buildGCNvnMatchStatus(ant.getStatus().getIndex()), false, true);
					Globals.getTeamService().getTeam(aid).noticeTeamMember(NvnMsgBuilder.buildGCNvnMatchedTeamInfo(dTeam, dnt), false, true);
				}else {
					// 2.没匹配到其他队伍，通知未匹配状态
					Globals.getTeamService().getTeam(aid).noticeTeamMember(NvnMsgBuilder.buildGCNvnMatchStatus(NvnTeamStatus.NO_MATCHED.getIndex()), false, true);
				}
			}
			
			// Mirrors the attacker branch, so each valid side of a pair is told something even
			// when the other side is gone.
			if (dnt != null && isTeamValid(did)) {
				if (dnt.getStatus() == NvnTeamStatus.MATCHED && ant != null && isTeamValid(aid)) {
					Globals.getTeamService().getTeam(did).noticeTeamMember(NvnMsgBuilder.buildGCNvnMatchStatus(dnt.getStatus().getIndex()), false, true);
					Globals.getTeamService().getTeam(did).noticeTeamMember(NvnMsgBuilder.buildGCNvnMatchedTeamInfo(aTeam, ant), false, true);
				} else {
					Globals.getTeamService().getTeam(did).noticeTeamMember(NvnMsgBuilder.buildGCNvnMatchStatus(NvnTeamStatus.NO_MATCHED.getIndex()), false, true);
				}
			}
		}
		
		Loggers.nvnLogger.info("noticeNum=" + noticeNum);
		if (noticeNum >= count) {
			return true;
		}
		return false;
	}
	
	/**
	 * Consumes matchedTeamList from the head, at most BATCH_NUM entries per call, and returns true
	 * once it is empty. A pair fights only if both teams are valid and still MATCHED. Otherwise
	 * each side that is valid and still MATCHED or NO_MATCHED goes through onTeamNoMatch. Teams
	 * that cancelled to IDLE in the meantime are skipped.
	 */
	protected boolean checkMatchedTeamFight() {
		if (matchedTeamList.isEmpty()) {
			return true;
		}
		// 分N次批量处理匹配到的队伍 开始对战
		for (int i = 0; i < BATCH_NUM && !matchedTeamList.isEmpty(); i++) {
			NvnMatchedTeam nmt = matchedTeamList.remove(0);
			int aid = nmt.getTeamIdA();
			int did = nmt.getTeamIdD();
			NvnTeam ant = getTeamData(aid);
			NvnTeam dnt = getTeamData(did);
			if (ant != null && dnt != null && isTeamValid(aid) && isTeamValid(did) 
					&& ant.getStatus() == NvnTeamStatus.MATCHED && dnt.getStatus() == NvnTeamStatus.MATCHED) {
				// 双方都有效且已匹配 开始战斗
				matchedTeamGoFight(ant, dnt);
			} else {
				// 未匹配到 改变状态 回到匹配池 重新进行匹配
				if (ant != null && isTeamValid(aid) && (ant.getStatus() == NvnTeamStatus.MATCHED || ant.getStatus() == NvnTeamStatus.NO_MATCHED)) {
					// 匹配到无效的队伍 回到匹配池 重新进行匹配
					onTeamNoMatch(aid);
				}
				if (dnt != null && isTeamValid(did) && (dnt.getStatus() == NvnTeamStatus.MATCHED || dnt.getStatus() == NvnTeamStatus.NO_MATCHED)) {
					onTeamNoMatch(did);
				}
			}
		}
		Loggers.nvnLogger.info("go fight or no match.matchedTeamList left num=" + matchedTeamList.size());
		return matchedTeamList.isEmpty();
	}
	
	/**
	 * Compensates a team that did not get a fight. Every NORMAL member gains the configured
	 * no-match score, floored at 0 by addScore, and gets a log line. The team then returns to
	 * MATCHING with a recalculated score. Callers make sure that both the team and its activity
	 * data exist.
	 */
	protected void onTeamNoMatch(int teamId) {
		Team team = Globals.getTeamService().getTeam(teamId);
		for (TeamMember tm : team.getMemberMap().values()) {
			if (tm.getStatus() != MemberStatus.NORMAL) {
				continue;
			}
			NvnRank nr = getUserDataWithAdd(tm.getRoleId());
			// 加挂机分
			addScore(nr, Globals.getGameConstants().getNvnNoMatchScore());
			nr.setModified();
			// 加入日志
			addUserLog(tm.getRoleId(), Globals.getLangService().readSysLang(
					LangConstants.NVN_NO_MATCH_LOG, Globals.getGameConstants().getNvnNoMatchScore()));
		}

		NvnTeam nt = getTeamData(teamId);
		// 回到匹配池等待下一次匹配
		nt.setStatus(NvnTeamStatus.MATCHING);
		// 计算战队积分
		nt.setScore(calcTeamScore(teamId));

		// 给队伍成员发我的车轮战信息
		noticeTeamMemberNvnMyInfo(team, nt);

		Loggers.nvnLogger.info("team no match.teamId=" + teamId + ";leaderId=" + team.getLeader().getRoleId()
				+ ";leaderName=" + team.getLeader().getName());
	}
	
	/**
	 * Returns the new score, clamped at 0. Example: a score of 10 with add of -25 becomes 0, not
	 * -15. A null record returns 0 without any change.
	 */
	protected int addScore(NvnRank nr, int add) {
		if (nr != null) {
			int s = nr.getScore() + add;
			if (s < 0) {
				s = 0;
			}
			nr.setScore(s);
			return nr.getScore();
		}
		return 0;
	}

	/**
	 * Both teams are set to FIGHTING before the checks. They are reverted to MATCHING if either
	 * team is missing, either team is already in a battle, or the battle id is not positive. On
	 * success they stay FIGHTING until onBattleEnd puts them back into MATCHING.
	 */
	protected void matchedTeamGoFight(NvnTeam ant, NvnTeam dnt) {
		//改变两个对战状态
		ant.setStatus(NvnTeamStatus.FIGHTING);
		dnt.setStatus(NvnTeamStatus.FIGHTING);
		Team aTeam = Globals.getTeamService().getTeam(ant.getTeamId());
		Team dTeam = Globals.getTeamService().getTeam(dnt.getTeamId());
		//开始对战，使用车轮战PVP模块
		if (aTeam != null && dTeam != null) {
			if (aTeam.isInBattle() || dTeam.isInBattle()) {
				Loggers.nvnLogger.error("team is in battle!aTeamLeaderId=" + aTeam.getLeader().getRoleId() 
						+ ";dTeamLeaderId=" + dTeam.getLeader().getRoleId());
				ant.setStatus(NvnTeamStatus.MATCHING);
				dnt.setStatus(NvnTeamStatus.MATCHING);
				return;
			}
			// 开始两队队长间的战斗
			int battleId = Globals.getTeamPvpService().startTeamPVPBattle(aTeam.getLeader().getRoleId(), dTeam.getLeader().getRoleId(), 
					BattleType.NVN_TEAM_PVP);
			if (battleId <= 0) {
				Loggers.nvnLogger.error("battleId is invalid!aLeaderId=" + aTeam.getLeader().getRoleId() 
						+ ";dTeamLeaderId=" + dTeam.getLeader().getRoleId());
				ant.setStatus(NvnTeamStatus.MATCHING);
				dnt.setStatus(NvnTeamStatus.MATCHING);
				return;
			}
			return;
		}
		ant.setStatus(NvnTeamStatus.MATCHING);
		dnt.setStatus(NvnTeamStatus.MATCHING);
	}

	/**
	 * Valid means the team exists and its member count is at least the configured minimum.
	 */
	protected boolean isTeamValid(int teamId) {
		boolean flag = false;
		Team team = Globals.getTeamService().getTeam(teamId);
		if (team != null && team.getTeamMemberNum() >= Globals.getGameConstants().getNvnTeamMemberNumMin()) {
			flag = true;
		}
		return flag;
	}

	/**
	 * Integer average over NORMAL members. Members without a record count in the divisor but add
	 * nothing. Example: scores 1000 and 1200 plus one member without a record gives 2200 / 3 =
	 * 733. A missing team, or one with no NORMAL members, scores 0.
	 */
	protected int calcTeamScore(int teamId) {
		int score = 0;
		Team team = Globals.getTeamService().getTeam(teamId);
		if (team != null) {
			int count = 0;
			for (TeamMember member : team.getMemberMap().values()) {
				if(member.getStatus() == MemberStatus.NORMAL) {
					count++;
					NvnRank nr = getUserData(member.getRoleId());
					if(nr != null) {
						score += nr.getScore();
					}
				}
			}
			if (count > 0) {
				score /= count;
			}
			return score;
		}
		return score;
	}

	/**
	 * Ignores other battle types. Both team averages are taken before any member changes, so
	 * winners and losers are scored against pre-battle values. Only members who have battle info
	 * and an existing record are scored; others are skipped, and a missing record is logged as an
	 * error. Both teams then go back to MATCHING automatically.
	 */
	public void onBattleEnd(TeamPvpBattleProcess bp, boolean isAttackerWin) {
		if (bp.getBattleType() != BattleType.NVN_TEAM_PVP) {
			return;
		}
		
		// 赢家与输家
		Team winTeam = isAttackerWin ? bp.getAttackerTeam() : bp.getDefenderTeam();
		Team lossTeam = isAttackerWin ? bp.getDefenderTeam() : bp.getAttackerTeam();
		
		// 胜利方 加分 并记入日志
		int winTeamScore = calcTeamScore(winTeam.getId());
		int lossTeamScore = calcTeamScore(lossTeam.getId());
		for (Long memberId : winTeam.getMemberMap().keySet()) {
			TeamPlayerBattleInfo info = bp.getPlayerInfo(memberId);
			if (info == null) {
				continue;
			}
			
			NvnRank nr = getUserData(memberId);
			if(nr == null){
				Loggers.nvnLogger.error("#NvnService#onBattleEnd#user data not exist!roleId=" + memberId);
				continue;
			}
			// 基础分 根据玩家自身积分与对方战队积分 系数
			int addScore = calcBattleScore(nr.getScore(), winTeamScore, lossTeamScore, true);
			// 连胜加分
			int nConWin = nr.getConWin() + 1;
			NvnConWinScoreTemplate conWinTpl = Globals.getTemplateCacheService()
					.getNvnTemplateCache().getNvnConWinScoreTemplate(nConWin);
			if(conWinTpl != null){
				addScore += conWinTpl.getScore();
			}
			addScore(nr, addScore);
			nr.setWin(nr.getWin() + 1);
			nr.setConWin(nConWin);
			
			nr.setModified();
			// 加入日志
			addUserLog(memberId, Globals.getLangService().readSysLang(
					LangConstants.NVN_FIGHT_WIN_LOG, lossTeam.getName(), addScore, nr.getConWin()));
		}
		// 计算战队积分
		NvnTeam wnt = getTeamData(winTeam.getId());
		if (wnt != null) {
			wnt.setScore(calcTeamScore(winTeam.getId()));
			wnt.setStatus(NvnTeamStatus.MATCHING);
			// 战队胜利后 通知成员自己信息
			noticeTeamMemberNvnMyInfo(winTeam, wnt);
		}
		
		
		// 失败方 扣分 并记入日志
		for (Long memberId : lossTeam.getMemberMap().keySet()) {
			TeamPlayerBattleInfo info = bp.getPlayerInfo(memberId);
			if (info == null) {
				continue;
			}
			
			NvnRank nr = getUserData(memberId);
			if(nr == null){
				Loggers.nvnLogger.error("#NvnService#onBattleEnd#user data not exist!roleId=" + memberId);
				continue;
			}
			// The result is negative for a loss. The streak is reset, and the log shows the
			// absolute amount, which can be larger than what was actually taken if the score was
			// floored at 0.
			int addScore = calcBattleScore(nr.getScore(), lossTeamScore, winTeamScore, false);
			addScore(nr, addScore);
			nr.setLoss(nr.getLoss() + 1);
			nr.setConWin(0);
			
			nr.setModified();
			// 加入日志
			addUserLog(memberId, Globals.getLangService().readSysLang(
					LangConstants.NVN_FIGHT_LOSS_LOG, winTeam.getName(), Math.abs(addScore)));
		}
		// 计算战队积分
		NvnTeam lnt = getTeamData(lossTeam.getId());
		if (lnt != null) {
			lnt.setScore(calcTeamScore(lossTeam.getId()));
			lnt.setStatus(NvnTeamStatus.MATCHING);
			// 战队失败后 通知成员自己信息
			noticeTeamMemberNvnMyInfo(lossTeam, lnt);
		}
	}

	/**
	 * The result is base × (1 + p2 + d2), rounded, and negated for a loss. p2 measures how far the
	 * player is above their own team's average, and d2 how far they are above the opponent's
	 * average. A win uses 1 − x, so stronger players gain less; a loss uses 1 + x, so stronger
	 * players lose more. Each term is clamped to its configured min and max. Example: base 10, p2
	 * 0.5, d2 1.0 gives 10 × 2.5 = 25, or −25 on a loss.
	 */
	protected int calcBattleScore(int myScore, int myTeamScore, int targetTeamScore, boolean isWin) {
		int score = 0;
		// 个人分
		double p = (myScore - myTeamScore) / Globals.getGameConstants().getNvnBattleScoreCoef1();
		double p1 = MathUtils.roundNum(p, 1);
		double p2 = isWin ? (1 - p1) : (1 + p1);
		if (p2 < Globals.getGameConstants().getNvnBattleScoreMin1()) {
			p2 = Globals.getGameConstants().getNvnBattleScoreMin1();
		} else if (p2 > Globals.getGameConstants().getNvnBattleScoreMax1()) {
			p2 = Globals.getGameConstants().getNvnBattleScoreMax1();
		}
		
		// 战队分
		double d = (myScore - targetTeamScore) / Globals.getGameConstants().getNvnBattleScoreCoef2();
		double d1 = MathUtils.roundNum(d, 1);
		double d2 = isWin ? (1 - d1) : (1 + d1);
		if (d2 < Globals.getGameConstants().getNvnBattleScoreMin2()) {
			d2 = Globals.getGameConstants().getNvnBattleScoreMin2();
		} else if (d2 > Globals.getGameConstants().getNvnBattleScoreMax2()) {
			d2 = Globals.getGameConstants().getNvnBattleScoreMax2();
		}

		int base = isWin ? Globals.getGameConstants().getNvnWinScoreBase() : Globals.getGameConstants().getNvnLossScoreBase();
		double ft = base * (1 + p2 + d2);
		score = (int)Math.round(ft);
		if (!isWin) {
			score = -score;
		}
		return score;
	}

	/**
	 * Iterates over a copy of the battle id set, so ending battles does not disturb the iteration.
	 * Only NVN_TEAM_PVP battles are ended.
	 */
	protected void forceEndAllBattle() {
		Set<Integer> allBattleIdSet = new HashSet<Integer>();
		allBattleIdSet.addAll(Globals.getTeamPvpService().getAllBattleIdSet());
		if (allBattleIdSet.isEmpty()) {
			return;
		}
		for (Integer battleId : allBattleIdSet) {
			TeamPvpBattleProcess bp = Globals.getTeamPvpService().getBattle(battleId);
			if (bp.getBattleType() != BattleType.NVN_TEAM_PVP) {
				continue;
			}
			
			Globals.getTeamPvpService().forceEndBattle(bp, "nvnFight end forceEnd!");
		}
	}

	/**
	 * Sends everyone in this activity's map back to their previous map; it relies on gameMap still
	 * being set.
	 */
	protected void allPlayerToBackMap() {
		Globals.getMapService().allPlayerToBackMap(gameMap);
	}

	/**
	 * 月刷新车轮战排行榜
	 * 排序分数
	 * @param source 调用来源
	 */
	public void refreshNvnRankMonthly(String source) {
		if (!TimeUtils.isFirstDayOfMonth(Globals.getTimeService().now())) {
			return;
		}
		
		// 刷新
		refreshUserDataRank(false, true);
		
		for (NvnRank nr : userRankList) {
			int rank = nr.getRank();
			// 删除
			nr.onDelete();
			// 奖励
			NvnRankRewardTemplate tpl = Globals.getTemplateCacheService().getNvnTemplateCache().getNvnRankRewardTemplate(rank); 
			if (tpl == null) {
				Loggers.nvnLogger.error("rank reward tpl is null!rank=" + rank);
				continue;
			}
			Reward reward = null;
			if (tpl.getRewardId() > 0) {
				reward = Globals.getRewardService().createReward(nr.getRoleId(), 
						tpl.getRewardId(), "refreshNvnRankMonthly");
				Globals.getMailService().sendSysMail(nr.getRoleId(), MailType.SYSTEM, 
						tpl.getMailTitle(), tpl.getMailContent(), reward);
			}
		}
		// 删除的记录移出排行，下月重新计分
		userDataMap.clear();
		userRankList.clear();
		Loggers.nvnLogger.info("refreshNvnRankMonthly end. source=" + source);
	}

	/**
	 * Clearing teamDataMap means that no team status from a previous run survives, so every team
	 * must enter again.
	 */
	protected void onStartActivity() {
		gameMap = new NvnMap();
		
		// 开始活动后丢CHECKER进hbTaskExecutor
		hbTaskExecutor.submit(new NvnChecker());
		
		teamDataMap.clear();
	}

	/**
	 * Battles are force-ended before players are moved out. Ranks are then saved with saveFlag
	 * true, which marks every record modified. Clearing the executor stops NvnChecker, so no
	 * further rounds are built.
	 */
	protected void onEndActivity() {
		// 对现在正在比赛中的队伍直接结束战斗
		forceEndAllBattle();
		
		// 回到原地图 拉回去
		allPlayerToBackMap();
		
		// 刷新排名
		refreshUserDataRank(true, false);
		
		// 清除心跳任务
		hbTaskExecutor.clear();
		
		// 活动结束后 所有队伍从Map删除
		teamDataMap.clear();
		
		gameMap = null;
	}
	

	/**
	 * Null outside an activity, because gameMap is only set between start and end.
	 */
	public AbstractGameMap getGameMap() {
		return gameMap;
	}

	/**
	 * 组队检测
	 * @param isAdd true:添加到该队伍 false:离开
	 */
	public void onTeamMemberChanged(long roleId, int teamId, boolean isAdd, boolean isLast) {
		NvnTeam nt = getTeamData(teamId);
		if (nt == null) {
			return;
		}

		Team team = Globals.getTeamService().getTeam(teamId);
		if(team != null){
			if(isAdd){
				// 更新新人数据 
				for (TeamMember tm : team.getMemberMap().values()) {
					if (tm.getStatus() == MemberStatus.NORMAL) {
						getUserDataWithAdd(tm.getRoleId());
					}
				}
			}
			
			// 人数不足强制改状态为IDLE
			if(team.getTeamMemberNum() < Globals.getGameConstants().getNvnTeamMemberNumMin()){
				if(nt.getStatus() != NvnTeamStatus.IDLE){
					nt.setStatus(NvnTeamStatus.IDLE);
				}
			}
			
			noticeTeamMemberNvnMyInfo(team, nt);
		}
		
		if(!isAdd){
			onTeamMemberLeaveOrAway(roleId, teamId, isLast);
		}
	}

	/**
	 * Only NORMAL members who are online with a Human get the message; the player's record may be
	 * null if none exists yet.
	 */
	protected void noticeTeamMemberNvnMyInfo(Team team, NvnTeam nt) {
		for (TeamMember tm : team.getMemberMap().values()) {
			if (tm.getStatus() != MemberStatus.NORMAL) {
				continue;
			}
			long memberId = tm.getRoleId();
			NvnRank nr = getUserData(memberId);
			Player playerMember = Globals.getOnlinePlayerService().getPlayer(memberId);
			if(playerMember != null && playerMember.getHuman() != null){
				playerMember.sendMessage(NvnMsgBuilder.buildGCNvnMyInfo(
						memberId, nt, nr, getUserLogList(memberId)));
			}
		}
	}

	/**
	 * The team data is deleted only when isLast is true; the player is moved back to their saved
	 * map only if the team service reports them online.
	 */
	protected void onTeamMemberLeaveOrAway(long roleId, int teamId, boolean isLast) {
		if (isLast) {
			// 最后一人离开时删除队伍数据
			delTeamData(teamId);
		}
		
		if(Globals.getTeamService().isPlayerOnline(roleId)){
			Human human = Globals.getOnlinePlayerService().getPlayer(roleId).getHuman();
			Globals.getMapService().enterMap(human, human.getBackMapId(), human.getBackX(), human.getBackY());
		}
	}

	/**
	 * 进入多对多车轮战
	 */
	public void enterNvn(Human human) {
		if(!isOpening()){
			human.sendErrorMessage(LangConstants.NVN_NOT_OPENED);
			return;
		}
		// 防刷
		if(human.getMapId() == Globals.getTemplateCacheService().getMapTemplateCache().getNvnMapId()){
			return;
		}
		long roleId = human.getCharId();
		// 只允许队长进入
		if(!Globals.getTeamService().isTeamLeader(roleId)){
			return;
		}
		// 人数不够不让进
		int curMemNum = Globals.getTeamService().getHumanTeamMemberNum(roleId);
		if(curMemNum < Globals.getGameConstants().getNvnTeamMemberNumMin()){
			human.sendErrorMessage(LangConstants.NVN_ENTER_FAIL_TEAM_MEMBER_LESS, Globals.getGameConstants().getNvnTeamMemberNumMin());
			return;
		}

		// 对象进入地图
		boolean flag = Globals.getMapService().enterMap(human, 
				Globals.getTemplateCacheService().getMapTemplateCache().getNvnMapId());
		if(!flag){
			Loggers.nvnLogger.error("enter nvn map failed!humanId=" + roleId);
			return;
		}
		
		// 给队伍每个成员发送我的车轮战信息
		Team team = Globals.getTeamService().getHumanTeam(roleId);
		// Creates the team in MATCHING status and makes sure every NORMAL member has a record
		// before anyone is notified.
		NvnTeam nt = getTeamDataWithAdd(team.getId());
		for (TeamMember tm : team.getMemberMap().values()) {
			if (tm.getStatus() != MemberStatus.NORMAL) {
				continue;
			}
			long memberId = tm.getRoleId();
			NvnRank nr = getUserDataWithAdd(memberId);
			Player playerMember = Globals.getOnlinePlayerService().getPlayer(memberId);
			if(playerMember != null && playerMember.getHuman() != null){
				playerMember.sendMessage(NvnMsgBuilder.buildGCNvnMyInfo(
						memberId, nt, nr, getUserLogList(memberId)));
			}
		}
		// 发送排行榜信息
		team.noticeTeamMember(NvnMsgBuilder.buildGCNvnRankList(buildNvnRankInfoList(), null), false, true);
	}

	/**
	 * 打开面板
	 */
	public void openNvnPanel(Human human) {
		if (!isOpening()) {
			return;
		}
		if(human.getMapId() != 
				Globals.getTemplateCacheService().getMapTemplateCache().getNvnMapId()){
			return;
		}
		long roleId = human.getCharId();
		// 没组队的不让进
		if(!Globals.getTeamService().isInTeamNormal(roleId)){
			return;
		}
		int teamId = Globals.getTeamService().getHumanTeam(roleId).getId();
		// 没打开面板 还没进入地图
		NvnTeam nt = getTeamData(teamId);
		if(nt == null){
			Loggers.nvnLogger.warn("nvnTeam data not exist!humanId=" + roleId);
			return;
		}
		// 发送我的车轮战信息
		human.sendMessage(NvnMsgBuilder.buildGCNvnMyInfo(
					roleId, getTeamDataWithAdd(teamId), getUserDataWithAdd(roleId), getUserLogList(roleId)));
		// 发送排行榜信息
		human.sendMessage(NvnMsgBuilder.buildGCNvnRankList(buildNvnRankInfoList(), getUserData(roleId)));
	}

	/**
	 * New records start at the configured initial score, carry an id from the NVN_RANK sequence,
	 * are not yet in the database, and are marked active and modified.
	 */
	protected NvnRank buildInitNvnRank(long roleId) {
		NvnRank nr = new NvnRank();
		nr.setId(Globals.getUUIDService().getNextUUID(UUIDType.NVN_RANK));
		nr.setRoleId(roleId);
		nr.setLastUpdateTime(Globals.getTimeService().now());
		nr.setScore(Globals.getGameConstants().getNvnInitScore());
		nr.setInDb(false);
		nr.active();
		nr.setModified();
		return nr;
	}

	/**
	 * 构建车轮战排名数据
	 * @return List<NvnRankInfo>
	 */
	public List<NvnRankInfo> buildNvnRankInfoList() {
		List<NvnRankInfo> infoList = new ArrayList<NvnRankInfo>();
		int count = Math.min(userRankList.size(), 20);
		for (int i = 0; i < count; i++) {
			NvnRank nr = userRankList.get(i);
			infoList.add(buildNvnRankInfo(nr));
		}
		return infoList;
	}

	protected NvnRankInfo buildNvnRankInfo(NvnRank nr) {
		NvnRankInfo info = new NvnRankInfo();
		info.setRoleId(nr.getRoleId());
		info.setRank(nr.getRank());
		info.setScore(nr.getScore());
		info.setConWinNum(nr.getConWin());
		info.setTplId(Globals.getOfflineDataService().getUserTplId(nr.getRoleId()));
		info.setName(Globals.getOfflineDataService().getUserName(nr.getRoleId()));
		return info;
	}

	/**
	 * 取消匹配
	 */
	public void cancelMatch(Human human) {
		if (!isOpening()) {
			return;
		}
		long roleId = human.getCharId();
		// 非队长无权改状态 过滤 防刷
		if(!Globals.getTeamService().isTeamLeader(roleId)){
			human.sendErrorMessage(LangConstants.NVN_ONLY_LEADER_CAN_OP);
			return;
		}
		Team team = Globals.getTeamService().getHumanTeam(roleId);
		NvnTeam nt = getTeamData(team.getId());
		if(nt == null){
			Loggers.nvnLogger.warn("nvnTeam data not exist!humanId=" + roleId);
			return;
		}
		
		if(nt.getStatus() == NvnTeamStatus.IDLE){
			return;
		}

		//只有闲置和匹配中两个状态
		if(!isTeamStateCanChange(nt.getStatus())){
			human.sendErrorMessage(LangConstants.NVN_OP_FAILED);
			return;
		}
		
		nt.setStatus(NvnTeamStatus.IDLE);
		team.noticeTeamMember(NvnMsgBuilder.buildGCNvnMatchStatus(nt.getStatus().getIndex()), false, true);
	}
	
	/**
	 * 只有闲置和匹配中两个状态可以切换
	 * @return boolean
	 */
	protected boolean isTeamStateCanChange(NvnTeamStatus status) {
		if(status != NvnTeamStatus.IDLE && status != NvnTeamStatus.MATCHING){
			return false;
		}
		return true;
	}

	/**
	 * 开始匹配
	 */
	public void startMatch(Human human) {
		if (!isOpening()) {
			return;
		}
		long roleId = human.getCharId();
		// 非队长无权改状态 过滤 防刷
		if(!Globals.getTeamService().isTeamLeader(roleId)){
			return;
		}
		
		Team team = Globals.getTeamService().getHumanTeam(roleId);
		NvnTeam nt = getTeamData(team.getId());
		if(nt == null){
			Loggers.nvnLogger.warn("nvnTeam data not exist!humanId=" + roleId);
			return;
		}
		
		if(nt.getStatus() == NvnTeamStatus.MATCHING){
			return;
		}
		//只有闲置和匹配中两个状态 
		if(!isTeamStateCanChange(nt.getStatus())){
			human.sendErrorMessage(LangConstants.NVN_OP_FAILED);
			return;
		}

		// 人数不够不让匹配
		if(team.getTeamMemberNum() < Globals.getGameConstants().getNvnTeamMemberNumMin()){
			human.sendErrorMessage(LangConstants.NVN_ENTER_FAIL_TEAM_MEMBER_LESS, 
					Globals.getGameConstants().getNvnTeamMemberNumMin());
			return;
		}
		
		nt.setStatus(NvnTeamStatus.MATCHING);
		team.noticeTeamMember(NvnMsgBuilder.buildGCNvnMatchStatus(nt.getStatus().getIndex()), false, true);
	}
	
	/**
	 * 退出比赛
	 */
	public void leaveNvn(Human human) {
		if (!isOpening()) {
			return;
		}
		long roleId = human.getCharId();
		// 只有队长可以操作
		if(!Globals.getTeamService().isTeamLeader(roleId)){
			return;
		}
		Team team = Globals.getTeamService().getHumanTeam(roleId);
		NvnTeam nt = getTeamData(team.getId());
		if(nt == null){
			Loggers.nvnLogger.warn("nvnTeam data not exist!humanId=" + roleId);
			return;
		}
		
		// 删除
		delTeamData(team.getId());
		// 拉回去
		Globals.getMapService().enterMap(human, human.getBackMapId(), human.getBackX(), human.getBackY());
	}
	
	/**
	 * The level is set only when an open-function template exists for this activity, and the
	 * reward lists are the ones prepared in init.
	 */
	public GCNvnRule buildGCNvnRule() {
		GCNvnRule msg = new GCNvnRule();

		// 可以点入的等级
		FuncOpenTemplate funcOpenTpl = Globals.getTemplateCacheService()
				.get(FuncDef.FuncTypeEnum.NVN.getIndex(), FuncOpenTemplate.class);
		if (funcOpenTpl != null) {
			msg.setLevel(funcOpenTpl.getLimitLevel());
		}
		
		// 人数限制
		msg.setMemberNum(Globals.getGameConstants().getNvnTeamMemberNumMin());

		// 奖励物品名
		msg.setShowRewardList(Globals.getTemplateCacheService().getNvnTemplateCache().getShowRewardList().toArray(new String[0]));
		
		msg.setShowRewardNameList(Globals.getTemplateCacheService().getNvnTemplateCache().getShowRewardNameList().toArray(new String[0]));
		
		return msg;
	}

	public void sendNvnRule(Human human) {
		human.sendMessage(buildGCNvnRule());
	}

	public void sendNvnRankList(Human human) {
		human.sendMessage(NvnMsgBuilder.buildGCNvnRankList(buildNvnRankInfoList(), getUserData(human.getCharId())));
	}

	/**
	 * A player who logs in inside the map without a normal team membership is sent back. Team id 0
	 * with isLast false means no team data is deleted.
	 */
	public void onPlayerLogin(Human human) {
		if (!isOpening()) {
			return;
		}
		// 不在车轮战地图中不处理
		if (human.getMapId() != 
				Globals.getTemplateCacheService().getMapTemplateCache().getNvnMapId()) {
			return;
		}
		
		long roleId = human.getCharId();
		// 没组队的不让留在地图
		if(!Globals.getTeamService().isInTeamNormal(roleId)){
			// 玩家登录时 在地图中 直接拉回罗街
			onTeamMemberLeaveOrAway(roleId, 0, false);
			return;
		}
	}
	
	/**
	 * 当前活动是否开启
	 * @return true == opening
	 */
	public boolean isOpening() {
		if (curActivity != null) {
			if (curActivity.getState() == ActivityState.OPENING) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 活动即将开始的通知
	 */
	public void handleActivityNoticeMsg(Activity curActivity) {
		if (curActivity.getState() != ActivityState.NOT_OPEN) {
			return;
		}

		Loggers.nvnLogger
				.info("#NvnService#handleActivityNoticeMsg#activity state=" + curActivity.getState());
	}

	/**
	 * 活动开始前一段时间的准备
	 */
	public void handleActivityReadyMsg(Activity curActivity) {
		if (curActivity.getState() != ActivityState.READY) {
			return;
		}
		Globals.getBroadcastService().broadcastWorldMessage(Globals.getGameConstants().getNvnReadyNoticeId());

		Loggers.nvnLogger
				.info("#NvnService#handleActivityReadyMsg#OK.activity state=" + curActivity.getState());
	}

	/**
	 * 活动开始
	 */
	public void handleActivityStartMsg(Activity curActivity) {
		if (curActivity.getState() != ActivityState.OPENING) {
			return;
		}

		// Storing the activity before onStartActivity runs means isOpening is true as soon as the
		// map and the checker exist.
		this.curActivity = curActivity;

		// 活动开始
		onStartActivity();

		// 发送广播
		Globals.getBroadcastService().broadcastWorldMessage(Globals.getGameConstants().getNvnStartNoticeId());

		Loggers.nvnLogger
				.info("#NvnService#handleActivityStartMsg#OK.activity state=" + curActivity.getState());
	}

	/**
	 * 活动结束
	 */
	public void handleActivityEndMsg() {
		if (curActivity.getState() != ActivityState.FINISHED) {
			return;
		}
		// 活动结束
		onEndActivity();
		Globals.getBroadcastService().broadcastWorldMessage(Globals.getGameConstants().getNvnEndNoticeId());

		Loggers.nvnLogger
				.info("#NvnService#handleActivityEndMsg#OK.activity state=" + curActivity.getState());
	}
	
	/**
	 * Orders records by score, then current win streak, then wins, all high to low, and finally by
	 * database id low to high. It never returns 0, so records with equal ids compare as greater in
	 * either order.
	 */
	class NvnRankComparator implements Comparator <NvnRank>{

		@Override
		public int compare(NvnRank o1, NvnRank o2) {
			// 先比较分数
			if (o1.getScore() > o2.getScore()) {
				return -1;
			}
			if (o1.getScore() < o2.getScore()) {
				return 1;
			}

			// 分数相同时 比较连胜次数
			if (o1.getConWin() > o2.getConWin()) {
				return -1;
			}
			if (o1.getConWin() < o2.getConWin()) {
				return 1;
			}

			// 连胜次数相同 比较胜利次数
			if (o1.getWin() > o2.getWin()) {
				return -1;
			}
			if (o1.getWin() < o2.getWin()) {
				return 1;
			}

			// 胜利次数相同 比较数据库id
			if (o1.getDbId() < o2.getDbId()) {
				return -1;
			}
			return 1;
		}
		
	}
	
	/**
	 * Orders teams by score high to low, then by team id low to high; it never returns 0.
	 */
	class NvnTeamRankComparator implements Comparator<NvnTeam> {
		@Override
		public int compare(NvnTeam o1, NvnTeam o2) {
			if (o1.getScore() > o2.getScore()) {
				return -1;
			}
			if (o1.getScore() < o2.getScore()) {
				return 1;
			}
			if (o1.getTeamId() < o2.getTeamId()) {
				return -1;
			}
			return 1;
		}
	}
}
