/*
 * Holds the game server's in-memory team state and runs the player-facing team operations:
 * creating, applying, inviting, auto-matching, going away and returning, leaving, leader changes,
 * following the leader across maps, offline timeouts and team quests. Membership is kept twice, in
 * teamMap by team id and in memberMap by role id. Every join goes through onMemberJoinTeam, and
 * departures go through onMemberLeaveTeam or dismissTeam, so the two maps stay in step. The show
 * sets and the auto-match and auto-join maps are side indexes, refreshed by onTeamChangedForShow
 * and the add/remove helpers whenever member count, target or auto state changes. While
 * team.isInBattle() is true, member requests are stored as an after-battle status, and
 * battleEndUpdateStatus applies them later.
 */
package com.elsabex.lj.gameserver.team;

import com.google.common.collect.Maps;
import com.elsabex.lj.common.InitializeRequired;
import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.common.model.team.TeamInfo;
import com.elsabex.lj.common.model.team.TeamInvitePlayerInfo;
import com.elsabex.lj.common.model.team.TeamMemberInfo;
import com.elsabex.lj.core.util.KeyUtil;
import com.elsabex.lj.gameserver.battle.helper.IntIdHelper;
import com.elsabex.lj.gameserver.battle.helper.RandomUtils;
import com.elsabex.lj.gameserver.battle.msg.GCBattleForceEnd;
import com.elsabex.lj.gameserver.broadcast.template.BroadcastTemplate;
import com.elsabex.lj.gameserver.chat.msg.GCChatMsg;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.event.TeamMemberChangeEvent;
import com.elsabex.lj.gameserver.func.FuncDef;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.map.model.AbstractGameMap;
import com.elsabex.lj.gameserver.map.msg.GCMapTeamLeaderPosition;
import com.elsabex.lj.gameserver.offlinedata.UserSnap;
import com.elsabex.lj.gameserver.player.Player;
import com.elsabex.lj.gameserver.quest.msg.GCQuestUpdate;
import com.elsabex.lj.gameserver.task.TaskDef;
import com.elsabex.lj.gameserver.task.TaskListener;
import com.elsabex.lj.gameserver.task.template.QuestTemplate;
import com.elsabex.lj.gameserver.team.model.Team;
import com.elsabex.lj.gameserver.team.model.TeamApplyer;
import com.elsabex.lj.gameserver.team.model.TeamMember;
import com.elsabex.lj.gameserver.team.model.TeamMemberChangeInfo;
import com.elsabex.lj.gameserver.team.msg.GCTeamApply;
import com.elsabex.lj.gameserver.team.msg.GCTeamApplyAuto;
import com.elsabex.lj.gameserver.team.msg.GCTeamCallBackNotice;
import com.elsabex.lj.gameserver.team.msg.GCTeamInviteList;
import com.elsabex.lj.gameserver.team.msg.GCTeamInvitePlayer;
import com.elsabex.lj.gameserver.team.msg.GCTeamInvitePlayerNotice;
import com.elsabex.lj.gameserver.team.msg.GCTeamQuit;
import com.elsabex.lj.gameserver.team.msg.TeamMsgBuilder;
import com.elsabex.lj.gameserver.team.task.TeamTask;
import com.elsabex.lj.gameserver.team.template.TeamTargetTemplate;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 组队功能服务类
 * 
 * 
 */
public class TeamService implements InitializeRequired {
	/** 缓存被创建的战斗实体 */
	protected TeamBattleLogic<TeamBattleProcess> battleLogic = new TeamBattleLogic<TeamBattleProcess>();
	/** 所有的组队 key-组队ID value-组队实体 */
	protected Map<Integer, Team> teamMap = Maps.newHashMap();
	/** 所有的队员 key-玩家ID value-组队队员 */
	protected Map<Long, TeamMember> memberMap = Maps.newHashMap();
	/** 离线但是还在队伍中的玩家 key-玩家ID */
	protected Set<Long> offlineSet = new LinkedHashSet<Long>();
	/** 自动匹配的队伍 key-team ID value-target id */
	protected Map<Integer, Integer> autoMatchTeamIdMap = Maps.newHashMap();
	/** 自动申请的玩家<key-玩家ID value-target id> */
	protected Map<Long, Integer> autoJoinPlayerIdMap = Maps.newHashMap();
	/** 可以展示的队伍ID */
	protected Set<Integer> teamIdSetForShow = new HashSet<Integer>();
	/** 各个目标可以展示的队伍ID */
	protected Map<Integer, Set<Integer>> targetTeamIdMapForShow = Maps.newHashMap();

	/**
	 * Required by InitializeRequired; every field already gets its value from its initializer, so
	 * nothing is set up here.
	 */
	public void init() {

	}

	/**
	 * 获取
	 * 
	 * @return the battleLogic {@link TeamBattleLogic}
	 */
	public TeamBattleLogic<TeamBattleProcess> getTeamBattleLogic() {
		// Shared battle cache; dismissTeam, onEscape and checkTeamBattleOnLogin all look a team's
		// battles up in this same instance.
		return battleLogic;
	}

	/**
	 * 玩家创建群
	 * 
	 * @param human
	 */
	public void playerCreateTeam(Human human) {
		// canCreateTeam is checked here and again inside createTeam; this outer check exists so
		// the player gets an error message, since createTeam alone just returns null.
		if (!canCreateTeam(human)) {
			human.sendErrorMessage(LangConstants.TEAM_CREATE_TEAM_FAIL);
			return;
		}
		// createTeam registers the team, makes the caller leader at position 1 and updates the
		// show lists before the two messages below are built from it.
		Team team = createTeam(human);
		human.sendMessage(TeamMsgBuilder.buildGCTeamMyTeamInfo(team));
		human.sendMessage(TeamMsgBuilder.buildGCTeamMyTeamMemberList(team));
		human.sendErrorMessage(LangConstants.TEAM_CREATE_OK);
	}

	/**
	 * 查看我的队伍
	 * 
	 * @param human
	 */
	public void showMyTeam(Human human) {
		long roleId = human.getCharId();
		if (!isInTeam(roleId)) {
			return;
		}
		Team team = this.getHumanTeam(roleId);
		human.sendMessage(TeamMsgBuilder.buildGCTeamMyTeamInfo(team));
		human.sendMessage(TeamMsgBuilder.buildGCTeamMyTeamMemberList(team));
	}

	/**
	 * 改变队伍的自动匹配状态
	 * 
	 * @param human
	 * @param isAuto 是否自动匹配
	 * @param notify 是否需要通知队员
	 */
	public void changeTeamAutoMatch(Human human, boolean isAuto, boolean notify) {
		long roleId = human.getCharId();
		if (!isTeamLeader(roleId)) {
			human.sendErrorMessage(LangConstants.TEAM_OP_FAIL);
			return;
		}
		Team team = getHumanTeam(roleId);
		if (team.isAutoMatch() == isAuto) {
			return;
		}
		if (isAuto) {
			TeamTargetTemplate pTpl = Globals.getTemplateCacheService().get(team.getTargetId(), TeamTargetTemplate.class);
			if (pTpl == null) {
				return;
			}
		}

		team.setAutoMatch(isAuto);
		if (isAuto) {
			addAutoMatchTeam(team.getId(), team.getTargetId());
			onTeamBecomeAutoMatch(team);
		} else {
			removeAutoMatchTeam(team.getId());
		}
		if (notify) {
			team.noticeTeamMember(TeamMsgBuilder.buildGCTeamMyTeamInfo(team), true, true);
		}
	}

	/**
	 * 打开申请列表面板
	 * 
	 * @param human
	 */
	public void openApplyListPanel(Human human) {
		long roleId = human.getCharId();
		if (!isTeamLeader(roleId)) {
			human.sendErrorMessage(LangConstants.TEAM_OP_FAIL);
			return;
		}
		// Expired applications and applicants who already sit NORMAL in a team are pruned first,
		// so the list sent below holds only live entries.
		Team team = getHumanTeam(roleId);
		// 清理申请
		this.checkApplyListOvertime(team);

		List<TeamMemberInfo> applyList = new ArrayList<TeamMemberInfo>();
		List<TeamApplyer> applySet = team.getApplySet();
		// An empty list lets the function service recompute the leader's team function icon now
		// that no applications remain.
		if (applySet.isEmpty()) {
			// 置功能图标状态
			Globals.getFuncService().onFuncChanged(human, FuncDef.FuncTypeEnum.TEAM);
		}
		for (TeamApplyer applyer : applySet) {
			// Applicants are resolved from offline snapshot data, so offline applicants still
			// appear; one without a snapshot is left out.
			TeamMemberInfo info = buildApplyerInfo(applyer.getRoleId());
			if (info != null) {
				applyList.add(info);
			}
		}
		human.sendMessage(TeamMsgBuilder.buildGCTeamApplyList(applyList));
	}

	/**
	 * 清理过期的申请
	 * 
	 * @param team
	 */
	protected void checkApplyListOvertime(Team team) {
		// Removals are collected first and deleted after the loop, because removing from the apply
		// list during the for-each would throw ConcurrentModificationException.
		List<TeamApplyer> removeList = new ArrayList<TeamApplyer>();
		for (TeamApplyer applyer : team.getApplySet()) {
			if (applyer == null) {
				continue;
			}
			// An application expires once createTime plus the configured expiry is before now;
			// e.g. created at 1,000 with expiry 60,000, it is dropped once now passes 61,000.
			if (applyer.getCreateTime() + Globals.getGameConstants().getTeamApplyExpiredTime() < Globals.getTimeService().now()) {
				removeList.add(applyer);
			}
			// 玩家可能已经入队
			if (Globals.getTeamService().isInTeamNormal(applyer.getRoleId())) {
				// An applicant both expired and already teamed is added twice, which removeAll
				// tolerates. Only NORMAL membership counts, so an applicant sitting AWAY in
				// another team stays listed.
				removeList.add(applyer);
			}
		}
		if (!removeList.isEmpty()) {
			team.getApplySet().removeAll(removeList);
		}
	}

	/**
	 * 清理申请列表
	 * 
	 * @param human
	 */
	public void clearApplyList(Human human) {
		long roleId = human.getCharId();
		if (!isTeamLeader(roleId)) {
			human.sendErrorMessage(LangConstants.TEAM_OP_FAIL);
			return;
		}
		Team team = getHumanTeam(roleId);
		// Nothing is sent when the list is already empty.
		if (team.getApplySet().isEmpty()) {
			return;
		}
		team.clearApplySet();
		// The leader gets an empty apply list so an open panel clears at once.
		human.sendMessage(TeamMsgBuilder.buildGCTeamApplyList(new ArrayList<TeamMemberInfo>()));
		// 置功能图标状态
		Human leaderHuman = getTeamLeaderHuman(team);
		// getTeamLeaderHuman returns null unless the leader is online and in a scene, so the icon
		// refresh is guarded.
		if (leaderHuman != null) {
			Globals.getFuncService().onFuncChanged(leaderHuman, FuncDef.FuncTypeEnum.TEAM);
		}
	}

	/**
	 * 同意申请者的请求
	 * 
	 * @param human
	 * @param targetRoleId
	 */
	public void agreeApplyer(Human human, long targetRoleId) {
		long roleId = human.getCharId();
		if (!isTeamLeader(roleId)) {
			human.sendErrorMessage(LangConstants.TEAM_OP_FAIL);
			return;
		}
		Team team = getHumanTeam(roleId);
		// Only a pending applicant of this leader's own team can be accepted; anything else is
		// ignored silently.
		TeamApplyer applyer = team.getApplyer(targetRoleId);
		if (applyer == null) {
			return;
		}
		Player targetPlayer = Globals.getOnlinePlayerService().getPlayer(targetRoleId);
		// The applicant must be online now; an offline applicant stays in the list for later.
		if (targetPlayer == null || targetPlayer.getHuman() == null || !targetPlayer.isOnline()) {
			human.sendErrorMessage(LangConstants.TEAM_OP_FAIL1);
			return;
		}
		// notify=false keeps canTeamBeJoined from messaging the applicant, the leader is passed as
		// noticeHuman to receive the specific refusal reason, and noticeJoiner=false suppresses
		// the generic failure to the applicant.
		boolean flag = joinTeam(targetPlayer.getHuman(), team.getId(), false, human, false);
		// On success the applicant is removed and openApplyListPanel resends the pruned list; on
		// failure the applicant stays listed and the leader also gets a generic failure after any
		// specific reason.
		if (flag) {
			// 成功了，移除申请者
			team.removeApplyer(applyer);
			// 打开队员申请列表
			openApplyListPanel(human);
			// 置功能图标状态
			Human leaderHuman = getTeamLeaderHuman(team);
			if (leaderHuman != null) {
				Globals.getFuncService().onFuncChanged(leaderHuman, FuncDef.FuncTypeEnum.TEAM);
			}
		} else {
			human.sendErrorMessage(LangConstants.TEAM_JOIN_FAIL1);
		}
	}

	/**
	 * 队长选择目标(功能，等级段)
	 * 
	 * @param human
	 * @param targetId
	 * @param levelMin
	 * @param levelMax
	 * @param isAutoMatch 是否自动匹配
	 */
	public void chooseTarget(Human human, int targetId, int levelMin, int levelMax, boolean isAutoMatch) {
		long roleId = human.getCharId();
		if (!isTeamLeader(roleId)) {
			human.sendErrorMessage(LangConstants.TEAM_OP_FAIL);
			return;
		}
		if (levelMax < levelMin) {
			return;
		}
		TeamTargetTemplate targetTpl = Globals.getTemplateCacheService().get(targetId, TeamTargetTemplate.class);
		// For a known target both levelMin and the leader's own level must reach the template's
		// limit; e.g. a limit of 30 rejects levelMin 25, and rejects a level-28 leader even with
		// levelMin 30.
		if (targetTpl != null) {
			if (levelMin < targetTpl.getLevelLimit()) {
				return;
			}
			if (human.getLevel() < targetTpl.getLevelLimit()) {
				return;
			}
		} else {
			// 目标不存在不能设置自动匹配
			isAutoMatch = false;
		}
		// An unknown target id is still stored on the team; only auto-match is forced off for it.
		Team team = getHumanTeam(roleId);
		// The old target and auto flag are read before mutation: the old target is needed to
		// unlink the team from its previous show bucket, and the old flag to spot an auto team
		// whose target changed.
		int oldTargetId = team.getTargetId();
		boolean wasAuto = team.isAutoMatch();
		team.setTargetId(targetId);
		team.setLevelMin(levelMin);
		team.setLevelMax(levelMax);
		// 自动匹配
		changeTeamAutoMatch(human, isAutoMatch, false);
		// changeTeamAutoMatch does nothing when the team was auto and stays auto, so this branch
		// rewrites the map entry itself. Example: an auto team on target 3 switches to 7; the
		// entry becomes 7 and players waiting on 7 are offered the team.
		if (wasAuto && isAutoMatch && oldTargetId != targetId) {
			addAutoMatchTeam(team.getId(), team.getTargetId());
			onTeamBecomeAutoMatch(team);
		}

		// 需要更新可展示队伍
		removeTargetTeam(oldTargetId, team.getId());
		// Removing from the old bucket and then re-adding by current state moves the team between
		// target buckets; with an unchanged target it removes and re-adds the same id.
		onTeamChangedForShow(team);

		// 返回消息
		team.noticeTeamMember(TeamMsgBuilder.buildGCTeamMyTeamInfo(team), true, true);
	}

	/**
	 * 打开组队列表
	 * 
	 * @param human
	 * @param targetId
	 */
	public void openTeamListPanel(Human human, int targetId) {
		long roleId = human.getCharId();
		// A player already in any team gets no list at all.
		if (isInTeam(roleId)) {
			return;
		}
		List<TeamInfo> teamInfoList = new ArrayList<TeamInfo>();
		// targetId 0 samples from all showable teams, otherwise only from that target's bucket;
		// null means no bucket exists yet.
		List<Integer> teamIdList = this.randShowTeam(targetId);
		if (teamIdList != null && !teamIdList.isEmpty()) {
			for (Integer teamId : teamIdList) {
				Team team = getTeam(teamId);
				// The show sets hold only ids, so each is resolved again and a team gone from
				// teamMap is skipped.
				if (team != null) {
					TeamInfo info = this.buildTeamInfo(human, team);
					teamInfoList.add(info);
				}
			}
		}
		// The reply also carries the global counts of auto-matching teams and auto-joining
		// players.
		human.sendMessage(TeamMsgBuilder.buildGCTeamShowList(teamInfoList, this.getAutoMatchTeamNum(), getAutoJoinPlayerNum()));
	}

	/**
	 * 申请加入队伍
	 * 
	 * @param human
	 * @param teamId
	 */
	public void applyJoinTeam(Human human, int teamId) {
		if (!canPlayerJoinTeam(human)) {
			return;
		}
		Team team = getTeam(teamId);
		if (team == null) {
			human.sendErrorMessage(LangConstants.TEAM_NOT_EXIST);
			return;
		}
		boolean canTeamJoin = canTeamBeJoined(team, human, true, null);
		if (!canTeamJoin) {
			return;
		}
		if (team.isAutoMatch()) {
			joinTeam(human, teamId, true, null, true);
		} else {
			if (!team.isApplyer(human.getCharId())) {
				team.addApplyer(new TeamApplyer(human.getCharId()));
				// 置功能图标状态
				Human leaderHuman = getTeamLeaderHuman(team);
				if (leaderHuman != null) {
					Globals.getFuncService().onFuncChanged(leaderHuman, FuncDef.FuncTypeEnum.TEAM);
				}
			}
			human.sendMessage(new GCTeamApply(teamId));
		}
	}

	/**
	 * 玩家是否有申请者
	 * 
	 * @param human
	 * @return
	 */
	public boolean hasApplyer(Human human) {
		long roleId = human.getCharId();
		if (isTeamLeader(roleId)) {
			return !getHumanTeam(roleId).getApplySet().isEmpty();
		} else {
			return false;
		}
	}

	/**
	 * 自动加入队伍
	 * @param human
	 * @param isAuto
	 * @param targetId
	 */
	public void autoApplyJoinTeam(Human human, boolean isAuto, int targetId) {
		if (!this.canPlayerJoinTeam(human)) {
			return;
		}
		long roleId = human.getCharId();
		// Asking for the state the player already has is rejected with the same message, whether
		// switching on or off.
		boolean isAutoPlayer = this.isAutoJoinPlayer(roleId);
		// 如果自动加入的状态相同
		if (isAutoPlayer == isAuto) {
			human.sendErrorMessage(LangConstants.TEAM_IS_ALREADY_AUTO_MATCH);
			return;
		}
		TeamTargetTemplate targetTpl = Globals.getTemplateCacheService().get(targetId, TeamTargetTemplate.class);
		// A target template is required only when switching on; switching off accepts any
		// targetId.
		if (isAuto && targetTpl == null) {
			human.sendErrorMessage(LangConstants.TEAM_NEED_TARGET);
			return;
		}
		if (isAuto) {
			// Registering before trying to join matters: a successful joinTeam calls
			// onMemberJoinTeam, which removes the player from autoJoinPlayerIdMap again, so the
			// player stays queued only when no current team fits.
			addAutoJoinPlayer(roleId, targetId);
			letPlayerJoinAutoTeam(human, targetId);
		} else {
			removeAutoJoinPlayer(roleId);
		}
		// The reply echoes the requested state even when the player was placed in a team right
		// away.
		human.sendMessage(new GCTeamApplyAuto(isAuto ? 1 : 0, targetId));
	}

	/**
	 * 显示可邀请的列表
	 * 
	 * @param human
	 * @param invType 邀请类型
	 */
	public void showInviteList(Human human, TeamDef.TeamInviteType invType) {
		long roleId = human.getCharId();
		if (!isInTeam(roleId)) {
			return;
		}
		Team team = getHumanTeam(roleId);
		// A team of 5 cannot invite, so no list is built.
		if (isTeamFull(team)) {
			human.sendErrorMessage(LangConstants.TEAM_IS_FULL);
			return;
		}
		List<Long> fList = null;
		List<TeamInvitePlayerInfo> retList = new ArrayList<TeamInvitePlayerInfo>();
		// Only FRIEND and CORPS are handled; any other type leaves fList null and an empty list is
		// sent.
		if (invType == TeamDef.TeamInviteType.FRIEND) {
			fList = Globals.getRelationService().getPlayerOnlineFriendList(human);
		} else if (invType == TeamDef.TeamInviteType.CORPS) {
			fList = Globals.getCorpsService().getCorpsOnlinePlayerList(human);
		}
		if (fList != null && !fList.isEmpty()) {
			for (Long rid : fList) {
				// Entries come from offline snapshots; a listed player without a snapshot is
				// dropped.
				TeamInvitePlayerInfo info = this.buildTeamInvitePlayerInfo(rid);
				if (info != null) {
					retList.add(info);
				}
			}
		}
		human.sendMessage(new GCTeamInviteList(invType.getIndex(), retList.toArray(new TeamInvitePlayerInfo[0])));
	}

	/**
	 * 邀请玩家加入队伍
	 * 
	 * @param human
	 * @param invType
	 * @param targetRoleId
	 */
	public void invitePlayerJoinTeam(Human human, TeamDef.TeamInviteType invType, long targetRoleId) {
		long roleId = human.getCharId();
		// Any member may invite, not only the leader.
		if (!isInTeam(roleId)) {
			return;
		}
		Team team = getHumanTeam(roleId);
		if (isTeamFull(team)) {
			human.sendErrorMessage(LangConstants.TEAM_IS_FULL, Globals.getOfflineDataService().getUserName(roleId));
			return;
		}
		// The target must be in no team at all, whatever the status.
		if (isInTeam(targetRoleId)) {
			human.sendErrorMessage(LangConstants.TEAM_INVITE_FAIL1, Globals.getOfflineDataService().getUserName(targetRoleId));
			return;
		}
		List<Long> fList = null;
		if (invType == TeamDef.TeamInviteType.FRIEND) {
			fList = Globals.getRelationService().getPlayerOnlineFriendList(human);
		} else if (invType == TeamDef.TeamInviteType.CORPS) {
			fList = Globals.getCorpsService().getCorpsOnlinePlayerList(human);
		}
		// The target must be in the inviter's current online friend or corps list for the chosen
		// type, so only players on that list can be invited.
		if (fList == null || !fList.contains(targetRoleId)) {
			human.sendErrorMessage(LangConstants.TEAM_INVITE_FAIL2);
			return;
		}
		Player tPlayer = Globals.getOnlinePlayerService().getPlayer(targetRoleId);
		if (tPlayer == null || tPlayer.getHuman() == null) {
			return;
		}
		Human targetHuman = tPlayer.getHuman();
		// notify=false with the inviter as noticeHuman sends any refusal reason to the inviter
		// rather than to the target.
		boolean flag = canTeamBeJoined(team, targetHuman, false, human);
		if (!flag) {
			return;
		}
		// The invite records the inviter for the target; invitedPlayerAnswer later looks the
		// inviter up by the target's role id.
		team.addInvite(roleId, targetRoleId);
		human.sendMessage(new GCTeamInvitePlayer(targetRoleId));
		targetHuman.sendMessage(new GCTeamInvitePlayerNotice(team.getId(), human.getCharId(), human.getName()));
	}

	/**
	 * 被邀请的玩家回复
	 * 
	 * @param human
	 * @param teamId
	 * @param isAgree
	 */
	public void invitedPlayerAnswer(Human human, int teamId, boolean isAgree) {
		long roleId = human.getCharId();
		// The team may have been dismissed after the invite was sent.
		if (!hasTeam(teamId)) {
			human.sendErrorMessage(LangConstants.TEAM_NOT_EXIST);
			return;
		}
		Human invHuman = null;
		Team team = getTeam(teamId);
		Long inviterId = team.getInviterId(roleId);
		// Without a pending invite a refusal is ignored silently, while an acceptance gets an
		// error.
		if (inviterId == null) {
			if (isAgree) {
				human.sendErrorMessage(LangConstants.TEAM_INVITE_TARGET_JOIN_FAIL1);
			}
			return;
		}
		// 如果邀请者存在
		team.removeInvite(roleId);
		// The invite is consumed before any outcome, so each one can be answered once; the inviter
		// hears back only if still online.
		Player invPlayer = Globals.getOnlinePlayerService().getPlayer(inviterId);
		if (invPlayer != null && invPlayer.getHuman() != null) {
			invHuman = invPlayer.getHuman();
		}
		// 如果不同意
		if (!isAgree) {
			if (invHuman != null) {
				invHuman.sendErrorMessage(LangConstants.TEAM_INVITE_TARGET_DENY, human.getName());
			}
			return;
		}
		// 如果同意了
		if (isInTeam(roleId)) {
			// Reached when the accepting player already belongs to a team, possibly one joined
			// after this invite.
			if (invHuman != null) {
				invHuman.sendErrorMessage(LangConstants.TEAM_INVITE_TARGET_HAD_JOIN, human.getName());
			}
			return;
		}
		// Team conditions are checked again at answer time, since the team may have filled up,
		// changed its level range or started a run since the invite.
		boolean flag = canTeamBeJoined(team, human, false, null);
		if (!flag) {
			if (invHuman != null) {
				invHuman.sendErrorMessage(LangConstants.TEAM_INVITE_TARGET_JOIN_FAIL, human.getName());
			}
			return;
		}
		// joinTeam repeats the checks and reports player-side failures to the joiner via
		// noticeJoiner=true; the inviter hears only about success.
		boolean jFlag = this.joinTeam(human, teamId, false, null, true);
		if (jFlag && invHuman != null) {
			invHuman.sendErrorMessage(LangConstants.TEAM_INVITE_TARGET_JOIN_OK, human.getName());
		}
	}

	/**
	 * 玩家暂离队伍
	 * 
	 * @param human
	 */
	public void playerAwayFromTeam(Human human) {
		long roleId = human.getCharId();
		// 不在群中
		if (!isInTeam(roleId)) {
			return;
		}
		// 是队长
		if (isTeamLeader(roleId)) {
			// Leaders cannot go away by request; only memberAwayFromTeam, reached through offline
			// timeouts or escapes, handles a leader by handing over leadership first.
			return;
		}
		// 已经是暂离状态了
		if (isAwayStatus(roleId)) {
			return;
		}
		// During a battle the request is stored as the after-battle status and applied by
		// battleEndUpdateStatus when the battle ends; for now the player is told it failed.
		if (getHumanTeam(roleId).isInBattle()) {
			this.getTeamMember(roleId).setAfterBattleStatus(TeamDef.MemberAfterBattleStatus.AWAY);
			human.sendErrorMessage(LangConstants.TEAM_AWAY_FAIL);
			return;
		}
		// memberAwayFromTeam may instead remove the player outright when the team is in its
		// no-away run phase (isDoingNoAway).
		memberAwayFromTeam(roleId);
	}

	/**
	 * 玩家离开队伍
	 * 
	 * @param human
	 */
	public void playerLeaveTeam(Human human) {
		long roleId = human.getCharId();
		// 不在群中
		if (!isInTeam(roleId)) {
			return;
		}
		// Same deferral as going away, with LEAVE applied after the battle. A leader may leave;
		// memberLeaveTeam hands over leadership or dismisses the team.
		if (getHumanTeam(roleId).isInBattle()) {
			this.getTeamMember(roleId).setAfterBattleStatus(TeamDef.MemberAfterBattleStatus.LEAVE);
			human.sendErrorMessage(LangConstants.TEAM_LEAVE_FAIL);
			return;
		}
		memberLeaveTeam(roleId);
	}

	/**
	 * 强制队员离开队伍
	 * 
	 * @param roleId 角色ID
	 * @param source 来源
	 */
	public void forceMemberLeaveTeam(long roleId, String source) {
		if (!isInTeam(roleId)) {
			return;
		}
		// Unlike playerLeaveTeam this does not wait for a running battle to end.
		this.memberLeaveTeam(roleId);
		// The source string is used only in this warning log line.
		Loggers.teamLogger.warn("forceMemberLeaveTeam roleId=" + roleId + ";source=" + source);
	}

	/**
	 * 玩家归队
	 * 
	 * @param human
	 */
	public void playerReturnTeam(Human human) {
		long roleId = human.getCharId();
		if (!isInTeam(roleId)) {
			return;
		}
		// 已经是正常状态
		if (isInTeamNormal(roleId)) {
			return;
		}
		// Returning is refused while the player is in any battle of their own.
		if (human.isInAnyBattle()) {
			human.sendErrorMessage(LangConstants.TEAM_RETURN_FAIL1);
			return;
		}
		// A team in a run (isDoing) does not take back away members.
		Team team = this.getHumanTeam(roleId);
		// 进入副本了
		if (team.isDoing()) {
			human.sendErrorMessage(LangConstants.TEAM_JOIN_FAIL4);
			return;
		}
		// If the team is fighting, NORMAL is stored as the after-battle status;
		// battleEndUpdateStatus applies it only if the player is online at that time.
		if (team.isInBattle()) {
			this.getTeamMember(roleId).setAfterBattleStatus(TeamDef.MemberAfterBattleStatus.NORMAL);
			human.sendErrorMessage(LangConstants.TEAM_RETURN_FAIL2);
			return;
		}
		// memberReturnTeam can still refuse, e.g. while gathering, and pauses GuaJi as a side
		// effect.
		this.memberReturnTeam(human);
	}

	/**
	 * 呼叫玩家
	 * 
	 * @param human
	 * @param targetRoleId
	 */
	public void callPlayerBack(Human human, long targetRoleId) {
		long roleId = human.getCharId();
		if (!isTeamLeader(roleId)) {
			return;
		}
		Team team = getHumanTeam(roleId);
		if (!team.hasMember(targetRoleId)) {
			return;
		}
		if (!isAwayStatus(targetRoleId)) {
			return;
		}
		// Only a notice to an online away member; no state changes here, and the member must still
		// call playerReturnTeam.
		Player targetPlayer = Globals.getOnlinePlayerService().getPlayer(targetRoleId);
		if (targetPlayer != null && targetPlayer.getHuman() != null) {
			targetPlayer.sendMessage(new GCTeamCallBackNotice());
		}
	}

	/**
	 * 输出组队招募
	 * 
	 * @param human
	 */
	public void teamChatJoin(Human human) {
		long roleId = human.getCharId();
		if (!isTeamLeader(roleId)) {
			return;
		}
		Team team = getHumanTeam(roleId);
		if (isTeamFull(team)) {
			human.sendErrorMessage(LangConstants.TEAM_IS_FULL);
			return;
		}
		// Recruitment needs a valid target because the broadcast text includes the target's name.
		TeamTargetTemplate tpl = Globals.getTemplateCacheService().get(team.getTargetId(), TeamTargetTemplate.class);
		if (tpl == null) {
			human.sendErrorMessage(LangConstants.TEAM_NEED_TARGET);
			return;
		}
		// 判断时间间隔（组队招募频道）
		int scope = 32;
		// The same scope value keys both the cooldown length and the player's last chat time; e.g.
		// snapTime 30,000 and a last post 10,000 ms ago gives 10,000 < 30,000, so the post is
		// throttled.
		long snapTime = Globals.getChatService().getSnapTime(scope);
		if (Globals.getTimeService().now() - human.getPlayer().getLastChatTime(scope) < snapTime) {

			String channel = Globals.getLangService().readSysLang(LangConstants.CHAT_COMMON_TEAM_CHANNEL);
			human.sendSystemMessage(LangConstants.CHAT_WORLD_TOO_FAST, channel, Globals.getGameConstants().getCommonTeamChat());
			return;
		}
		// {0}：XXX级-XXX级，点击可申请加入我的队伍，队伍ID：{1}
		BroadcastTemplate broadcastTpl = Globals.getTemplateCacheService().get(Globals.getGameConstants().getTeamChatJoinTplId(),
				BroadcastTemplate.class);
		if (broadcastTpl != null) {
			// The template gets four arguments: target name, level min, level max and team id. The
			// id is passed as a string so MessageFormat does not add grouping separators, e.g.
			// 1234 rendering as 1,234.
			String contents = MessageFormat.format(broadcastTpl.getContents(), tpl.getName(), team.getLevelMin(), team.getLevelMax(),
					team.getId() + "");
			Globals.getChatService().handleCommonTeamChat(human, contents);
		}
	}

	/**
	 * 修改角色位置
	 * 
	 * @param human
	 * @param targetRoleId
	 * @param targetPosition 目标位置
	 */
	public void changePlayerPosition(Human human, long targetRoleId, int targetPosition) {
		long roleId = human.getCharId();
		if (!isTeamLeader(roleId)) {
			return;
		}
		Team team = getHumanTeam(roleId);
		if (!team.hasMember(targetRoleId)) {
			return;
		}
		// 不能修改队长
		if (roleId == targetRoleId) {
			return;
		}
		// 不能调整到队长之前
		if (targetPosition <= 1 || targetPosition > team.getMemberNum()) {
			return;
		}
		// Positions are 1-based with the leader at 1, so the check above accepts 2 to the member
		// count; e.g. with 4 members only 2, 3 or 4 pass.
		TeamMember tm = this.getTeamMember(targetRoleId);
		if (tm.getPosition() == targetPosition) {
			return;
		}
		// Reordering is blocked during battle and reuses the kick failure message.
		if (team.isInBattle()) {
			human.sendErrorMessage(LangConstants.TEAM_KICK_FAIL);
			return;
		}
		// The member is removed from the list from getMemberList, reinserted at index
		// targetPosition-1, and every member in it is renumbered from 1. Example: A,B,C,D moving D
		// to 2 gives A,D,B,C with positions 1 to 4.
		List<TeamMember> memberList = team.getMemberList();
		if (memberList.remove(tm)) {
			memberList.add(targetPosition - 1, tm);
			int pos = 0;
			for (TeamMember m : memberList) {
				pos++;
				m.setPosition(pos);
			}
		}
		team.noticeTeamMember(TeamMsgBuilder.buildGCTeamMyTeamMemberList(team), true, true);
	}

	/**
	 * 玩家移交队长
	 * 
	 * @param human
	 * @param targetRoleId
	 */
	public void playerChangeLeader(Human human, long targetRoleId) {
		long roleId = human.getCharId();
		if (!isTeamLeader(roleId)) {
			return;
		}
		Team team = getHumanTeam(roleId);
		if (!team.hasMember(targetRoleId)) {
			return;
		}
		// The current leader must be NORMAL to hand over; changeLeader also requires the new
		// leader to be NORMAL and silently ignores the request otherwise.
		if (!isInTeamNormal(roleId)) {
			human.sendErrorMessage(LangConstants.TEAM_CHANGE_LEADER_FAIL);
			return;
		}
		if (roleId == targetRoleId) {
			return;
		}
		// 组队正在战斗
		if (team.isInBattle()) {
			human.sendErrorMessage(LangConstants.TEAM_KICK_FAIL);
			return;
		}
		changeLeader(team, targetRoleId);
	}

	/**
	 * 踢出玩家
	 * 
	 * @param human
	 * @param targetRoleId
	 */
	public void kickPlayer(Human human, long targetRoleId) {
		long roleId = human.getCharId();
		if (!isTeamLeader(roleId)) {
			human.sendErrorMessage(LangConstants.TEAM_OP_FAIL2);
			return;
		}
		Team team = getHumanTeam(roleId);
		if (!team.hasMember(targetRoleId)) {
			return;
		}
		// 不能踢自己
		if (roleId == targetRoleId) {
			return;
		}
		// 组队正在战斗
		if (team.isInBattle()) {
			human.sendErrorMessage(LangConstants.TEAM_KICK_FAIL);
			return;
		}
		// Kicking takes the voluntary leave path, so the kicked player receives GCTeamQuit and the
		// leave notice if online.
		memberLeaveTeam(targetRoleId);
	}

	/**
	 * 根据玩家ID创建组队玩家实体
	 * 
	 * @param roleId 玩家ID
	 * @return 组队玩家实体
	 */
	protected TeamInvitePlayerInfo buildTeamInvitePlayerInfo(long roleId) {
		// Returns null without a snapshot; showInviteList skips null entries.
		UserSnap userSnap = Globals.getOfflineDataService().getUserSnap(roleId);
		if (userSnap != null) {
			TeamInvitePlayerInfo info = new TeamInvitePlayerInfo();
			info.setUuid(roleId);
			info.setJobTypeId(userSnap.getHumanJobTypeId());
			info.setLevel(userSnap.getLevel());
			info.setName(userSnap.getName());
			info.setTplId(userSnap.getHumanTplId());
			return info;
		}
		return null;
	}

	/**
	 * 玩家加入自动匹配队伍
	 * 
	 * @param human
	 * @param targetId
	 */
	protected void letPlayerJoinAutoTeam(Human human, int targetId) {
		// Tries auto-matching teams with the same target in HashMap iteration order and stops at
		// the first successful join; joinTeam rejects teams that are full or out of level range,
		// so a failure just moves on.
		for (Map.Entry<Integer, Integer> entry : autoMatchTeamIdMap.entrySet()) {
			// 符合自动匹配条件
			if (targetId == entry.getValue()) {
				int teamId = entry.getKey();
				// noticeJoiner=true reports only player-side failures to the joiner; team-side
				// refusals stay silent because notify is false and noticeHuman is null.
				boolean flag = this.joinTeam(human, teamId, false, null, true);
				if (flag) {
					return;
				}
			}
		}
	}

	/**
	 * 队伍改为自动匹配后，设置符合条件的玩家加入队伍
	 * 
	 * @param team
	 */
	protected void onTeamBecomeAutoMatch(Team team) {
		if (!team.isAutoMatch()) {
			return;
		}
		int targetId = team.getTargetId();
		// A team without a positive target never pulls players, matching addAutoMatchTeam's
		// rejection of such targets.
		if (targetId <= 0) {
			return;
		}
		// Iterates over a copy of the waiting players because a successful join removes that
		// player from autoJoinPlayerIdMap.
		Set<Long> tmp = new HashSet<Long>();
		tmp.addAll(autoJoinPlayerIdMap.keySet());
		for (Long roleId : tmp) {
			// Each role id came from the map's key set just copied, so get returns the stored
			// target id.
			int tId = autoJoinPlayerIdMap.get(roleId);
			if (tId == targetId && isPlayerOnline(roleId)) {
				Human human = Globals.getOnlinePlayerService().getPlayer(roleId).getHuman();
				// At most one player is added per call: the method returns after the first
				// successful join, and also as soon as the team refuses a candidate.
				if (canPlayerJoinTeam(human)) {
					boolean canTeamJoin = canTeamBeJoined(team, human, false, null);
					// 不符合条件了
					if (!canTeamJoin) {
						return;
					}
					boolean flag = this.joinTeam(human, team.getId(), false, null, true);
					if (flag) {
						return;
					}
				}
			}
		}
	}

	/**
	 * 随机返回一些队伍ID
	 * 
	 * @param targetId 目标ID
	 * @return 随机的队伍ID
	 */
	protected List<Integer> randShowTeam(int targetId) {
		Set<Integer> randSet = null;
		// targetId 0 means all showable teams rather than one target's bucket.
		if (targetId == 0) {
			randSet = teamIdSetForShow;
		} else {
			randSet = targetTeamIdMapForShow.get(targetId);
		}
		if (randSet == null) {
			return null;
		}
		List<Integer> hitList = new ArrayList<Integer>();
		int max = Globals.getGameConstants().getTeamShowMaxNum();
		// At most max teams are returned as they are; otherwise RandomUtils.hitObjects picks max
		// of them from a list copy, e.g. 8 showable teams with a max of 6 yields 6.
		if (randSet.size() <= max) {
			hitList.addAll(randSet);
			return hitList;
		}
		List<Integer> tmp = new ArrayList<Integer>();
		tmp.addAll(randSet);
		hitList = RandomUtils.hitObjects(tmp, max);
		return hitList;
	}

	/**
	 * 队伍变化的时候更新队伍是否还需要展示
	 * 
	 * @param team {@link Team}
	 */
	protected void onTeamChangedForShow(Team team) {
		// A team is listed while it has room and unlisted once full; it runs after every join,
		// leave and target change so the show indexes track member count.
		if (!isTeamFull(team)) {
			addShowTeamId(team);
			addTargetTeam(team);
		} else {
			removeShowTeamId(team.getId());
			removeTargetTeam(team.getTargetId(), team.getId());
		}
	}

	/**
	 * 判断队伍是否已经满了
	 * 
	 * @param team
	 * @return
	 */
	public boolean isTeamFull(Team team) {
		// The team size cap of 5 is the same literal canTeamBeJoined checks, so both must change
		// together.
		if (team.getMemberNum() >= 5) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 创建前端成员消息实体
	 * 
	 * @param tm {@link TeamMember}
	 * @return 成员消息实体 {@link TeamMemberInfo}
	 */
	public TeamMemberInfo buildTeamMemberInfo(TeamMember tm) {
		TeamMemberInfo info = new TeamMemberInfo();
		info.setUuid(tm.getRoleId());
		info.setJobTypeId(tm.getJobTypeId());
		info.setLevel(tm.getLevel());
		info.setName(tm.getName());
		info.setTplId(tm.getTplId());
		// The leader flag is 1 or 0 from the member type; the weapon id is looked up per role from
		// the equip service.
		info.setIsLeader(tm.getType() == TeamDef.MemberType.LEADER ? 1 : 0);
		info.setPosition(tm.getPosition());
		info.setStatus(tm.getStatus().getIndex());
		info.setEquipWeaponId(Globals.getEquipService().getLeaderWeaponTplId(tm.getRoleId()));
		return info;
	}

	/**
	 * 根据玩家ID创建申请者实体
	 * 
	 * @param charId 玩家ID
	 * @return 申请者实体
	 */
	public TeamMemberInfo buildApplyerInfo(long charId) {
		// Only snapshot fields are filled; leader flag, position and status stay unset for
		// applicants.
		UserSnap userSnap = Globals.getOfflineDataService().getUserSnap(charId);
		if (userSnap != null) {
			TeamMemberInfo info = new TeamMemberInfo();
			info.setUuid(charId);
			info.setJobTypeId(userSnap.getHumanJobTypeId());
			info.setLevel(userSnap.getLevel());
			info.setName(userSnap.getName());
			info.setTplId(userSnap.getHumanTplId());
			return info;
		}
		return null;
	}

	/**
	 * 创建前端队伍消息实体
	 * 
	 * @param human
	 * @param team
	 * @return 展示队伍消息实体 {@link TeamInfo}
	 */
	protected TeamInfo buildTeamInfo(Human human, Team team) {
		TeamInfo info = new TeamInfo();
		info.setTeamId(team.getId());
		info.setLevelMin(team.getLevelMin());
		info.setLevelMax(team.getLevelMax());
		info.setMemberNum(team.getMemberNum());
		info.setTargetId(team.getTargetId());
		info.setLevel(team.getLeader().getLevel());
		info.setName(team.getLeader().getName());
		info.setJobTypeId(team.getLeader().getJobTypeId());
		// applyStatus is 1 when the viewing player already has a pending application to this team.
		info.setApplyStatus(team.isApplyer(human.getCharId()) ? 1 : 0);
		info.setTeamStatus(team.getStatus().getIndex());
		return info;
	}

	/**
	 * 加入可能暂离的队员列表
	 * 
	 * @param roleId 角色ID
	 */
	protected void addOffline(long roleId) {
		// offlineSet keeps insertion order, which checkTeamMemberAway relies on when it stops at
		// the first member still inside the grace period.
		offlineSet.add(roleId);
	}

	/**
	 * 从可能暂离的队员列表移除
	 * 
	 * @param roleId
	 */
	protected void removeOffline(long roleId) {
		offlineSet.remove(roleId);
	}

	/**
	 * 获取组队实体
	 * 
	 * @param teamId 组队ID
	 * @return 组队实体
	 */
	public Team getTeam(int teamId) {
		// Returns null for an unknown id.
		return teamMap.get(teamId);
	}

	/**
	 * 是否存在组队
	 * 
	 * @param teamId 组队id
	 * @return true 如果组队存在
	 */
	protected boolean hasTeam(int teamId) {
		return teamMap.containsKey(teamId);
	}

	/**
	 * 新增组队到队伍缓存列表中
	 * 
	 * @param team {@link Team}
	 */
	protected void addTeam(Team team) {
		teamMap.put(team.getId(), team);
	}

	/**
	 * 从队伍缓存列表移除组队
	 * 
	 * @param team {@link Team}
	 */
	protected void removeTeam(Team team) {
		teamMap.remove(team.getId());
	}

	/**
	 * 通过角色id查组队成员
	 * 
	 * @param roleId 角色ID
	 * @return 组队成员 {@link TeamMember}
	 */
	public TeamMember getTeamMember(long roleId) {
		// null means the role is in no team; memberMap is what isInTeam consults.
		return memberMap.get(roleId);
	}

	/**
	 * 新增组队成员到缓存列表中
	 * 
	 * @param member {@link TeamMember}
	 */
	protected void addMember(TeamMember member) {
		memberMap.put(member.getRoleId(), member);
	}

	/**
	 * 从组队成员缓存列表中移除
	 * 
	 * @param member
	 */
	protected void removeMember(TeamMember member) {
		memberMap.remove(member.getRoleId());
	}

	/**
	 * 新增自动匹配的队伍
	 * 
	 * @param teamId
	 * @param targetId
	 */
	protected void addAutoMatchTeam(int teamId, int targetId) {
		// Non-positive ids are ignored, so a team without a positive target never enters the
		// auto-match map even if its isAutoMatch flag is set.
		if (targetId <= 0 || teamId <= 0) {
			return;
		}
		autoMatchTeamIdMap.put(teamId, targetId);
	}

	/**
	 * 移除自动匹配的队伍
	 * 
	 * @param teamId
	 */
	protected void removeAutoMatchTeam(int teamId) {
		autoMatchTeamIdMap.remove(teamId);
	}

	/**
	 * 总共自动匹配的队伍数量
	 * 
	 * @return 数量
	 */
	protected int getAutoMatchTeamNum() {
		return autoMatchTeamIdMap.size();
	}

	/**
	 * 获取总共自动匹配的玩家
	 * 
	 * @return 自动匹配的玩家数量
	 */
	protected int getAutoJoinPlayerNum() {
		return autoJoinPlayerIdMap.size();
	}

	/**
	 * 增加自动加入队伍的玩家
	 * 
	 * @param roleId 角色ID
	 * @param targetId 目标ID
	 */
	protected void addAutoJoinPlayer(long roleId, int targetId) {
		// Non-positive ids are ignored, so such a request never queues the player.
		if (roleId <= 0 || targetId <= 0) {
			return;
		}
		autoJoinPlayerIdMap.put(roleId, targetId);
	}

	/**
	 * 移除自动加入队伍的玩家
	 * 
	 * @param roleId 角色ID
	 */
	protected void removeAutoJoinPlayer(long roleId) {
		autoJoinPlayerIdMap.remove(roleId);
	}

	/**
	 * 判断玩家是否是自动加入队伍的玩家
	 * 
	 * @param roleId 角色ID
	 * @return 是否是自动加入队伍的玩家
	 */
	protected boolean isAutoJoinPlayer(long roleId) {
		return autoJoinPlayerIdMap.containsKey(roleId);
	}

	/**
	 * 获取自动加入队伍的目标ID
	 * 
	 * @param roleId 角色ID
	 * @return 自动加入队伍的目标ID
	 */
	protected int getAutoJoinPlayerTargetId(long roleId) {
		// Returns 0 when the player is not waiting.
		if (isAutoJoinPlayer(roleId)) {
			return autoJoinPlayerIdMap.get(roleId);
		} else {
			return 0;
		}
	}

	/**
	 * 新增可展示的队伍ID
	 * 
	 * @param team {@link Team}
	 */
	protected void addShowTeamId(Team team) {
		teamIdSetForShow.add(team.getId());
	}

	/**
	 * 移除不需要展示的队伍ID
	 * 
	 * @param teamId 组队ID
	 */
	protected void removeShowTeamId(int teamId) {
		teamIdSetForShow.remove(teamId);
	}

	/**
	 * 新增可展示的目标队伍
	 * 
	 * @param team {@link Team}
	 */
	protected void addTargetTeam(Team team) {
		int targetId = team.getTargetId();
		// Teams without a positive target live only in the global show set; buckets are created on
		// first use and are not removed when they empty.
		if (targetId > 0) {
			Set<Integer> s = targetTeamIdMapForShow.get(targetId);
			if (s == null) {
				s = new HashSet<Integer>();
				targetTeamIdMapForShow.put(targetId, s);
			}
			s.add(team.getId());
		}
	}

	/**
	 * 移除队伍目标展示
	 * 
	 * @param targetId
	 * @param teamId
	 */
	protected void removeTargetTeam(int targetId, int teamId) {
		Set<Integer> s = targetTeamIdMapForShow.get(targetId);
		// Unknown target ids such as 0 are ignored.
		if (s != null) {
			s.remove(teamId);
		}
	}

	/**
	 * 判断玩家是否在组队里
	 * 
	 * @param roleId 角色ID
	 * @return true 如果玩家存在组队里
	 */
	public boolean isInTeam(long roleId) {
		return memberMap.containsKey(roleId);
	}

	/**
	 * 成员加入组队
	 * 
	 * @param member 组队成员
	 * @param team 组队
	 */
	protected void onMemberJoinTeam(TeamMember member, Team team) {
		// Links both directions and registers the member globally; joining also ends any pending
		// auto-join wait for that player.
		team.addMember(member);
		member.setTeam(team);
		addMember(member);
		this.removeAutoJoinPlayer(member.getRoleId());
	}

	/**
	 * 成员离开组队
	 * 
	 * @param member 组队成员
	 */
	protected void onMemberLeaveTeam(TeamMember member) {
		// The global entry goes first; memberLeaveTeam still reads tm.getTeam() afterwards to
		// notify the remaining members.
		removeMember(member);
		member.getTeam().removeMember(member);
		// 需要去除在线更新玩家
		removeOffline(member.getRoleId());

	}

	/**
	 * 队员是否在组队中且处于正常
	 * 
	 * @param roleId 角色ID
	 * @return true 在组队且正常状态
	 */
	public boolean isInTeamNormal(long roleId) {
		// False for non-members and for AWAY members.
		TeamMember tm = getTeamMember(roleId);
		if (tm != null && tm.getStatus() == TeamDef.MemberStatus.NORMAL) {
			return true;
		}
		return false;
	}

	/**
	 * 创建组队成员
	 * 
	 * @param human
	 * @param status 成员状态 见{@link TeamDef.MemberStatus}
	 * @param mt 成员类型 见{@link TeamDef.MemberType}
	 * @param pos 位置 从1开始
	 * @return
	 */
	protected TeamMember createTeamMember(Human human, TeamDef.MemberStatus status, TeamDef.MemberType mt, int pos) {
		// Only role id, status, type and position are set here.
		long roleId = human.getCharId();
		TeamMember tm = new TeamMember();
		tm.setRoleId(roleId);
		tm.setStatus(status);
		tm.setType(mt);
		tm.setPosition(pos);
		return tm;
	}

	/**
	 * 玩家是否能够创建组队
	 * 
	 * @param human
	 * @return true 如果玩家可以创建组队
	 */
	protected boolean canCreateTeam(Human human) {
		// Unlike canPlayerJoinTeam, creating also forbids any battle but does not check GuaJi.
		long roleId = human.getCharId();

		// 判断是否在组队中
		if (isInTeam(roleId)) {
			return false;
		}

		// 判断是否在战斗中
		if (human.isInAnyBattle()) {
			return false;
		}
		// 判断是否在单人副本中
		if (Globals.getWizardRaidService().isPlayerInSingle(roleId)) {
			return false;
		}

		// 采集时不能组队
		if (human.isInGather()) {
			return false;
		}

		return true;
	}

	/**
	 * 创建组队
	 * 
	 * @param human {@link Human}
	 * @return 组队 {@link Team}
	 */
	protected Team createTeam(Human human) {
		if (!canCreateTeam(human)) {
			return null;
		}
		Team team = new Team();
		// The id comes from IntIdHelper against the current key set; a result of 0 falls back to
		// the team object's hashCode.
		int teamId = IntIdHelper.genNextIntId(IntIdHelper.IntIdType.TEAM, teamMap.keySet());
		if (teamId == 0) {
			teamId = team.hashCode();
		}
		team.setId(teamId);
		team.setStatus(TeamDef.TeamStatus.NORMAL);
		// A new team accepts every level from 1 to the configured maximum until the leader narrows
		// it with chooseTarget.
		team.setLevelMin(1);
		team.setLevelMax(Globals.getGameConstants().getLevelMax());
		// 玩家所在地图
		team.setMapId(human.getMapId());
		team.setX(human.getX());
		team.setY(human.getY());
		// 回城点
		team.setBackMapId(human.getBackMapId());
		team.setBackX(human.getBackX());
		team.setBackY(human.getBackY());

		// 将队伍加入到缓存
		this.addTeam(team);

		// 设置队长
		TeamMember leader = createTeamMember(human, TeamDef.MemberStatus.NORMAL, TeamDef.MemberType.LEADER, getTeamNextPos(team));

		// 队伍通知玩家加入
		onMemberJoinTeam(leader, team);

		// 是否可展示
		onTeamChangedForShow(team);

		// 附近同屏幕玩家触发，地图队长数据变更
		noticeNearLeaderChanged(leader.getRoleId());

		// 事件通知
		Globals.getEventService().fireEvent(
			new TeamMemberChangeEvent(new TeamMemberChangeInfo(leader.getRoleId(), team.getId(), true, false, false, team.isDoing(), false)));

		// The team returned is registered, has its leader at position 1 (getTeamNextPos on an
		// empty team), is in the show sets and has fired a join event for the leader.
		return team;
	}

	/**
	 * 是否能够加入组队
	 * 
	 * @param human
	 * @return true 如果可以加入组队
	 */
	protected boolean canPlayerJoinTeam(Human human) {
		// Joining, unlike creating, is allowed during a battle; joinTeam then enters the player as
		// AWAY.
		long roleId = human.getCharId();
		// 判断是否在组队中
		if (isInTeam(roleId)) {
			return false;
		}
		// 判断是否在单人副本中
		if (Globals.getWizardRaidService().isPlayerInSingle(roleId)) {
			return false;
		}
		// 采集时不能组队
		if (human.isInGather()) {
			return false;
		}
		if (human.isInGuaJi()) {
			return false;
		}
		return true;
	}

	/**
	 * 队伍是否可以被加入
	 * 
	 * @param team
	 * @param joiner
	 * @param notify 是否需要通知玩家
	 * @param noticeHuman 通知的队长
	 * @return true 如果可以加入
	 */
	protected boolean canTeamBeJoined(Team team, Human joiner, boolean notify, Human noticeHuman) {
		// 不满足被加入的条件（数量、等级、是否副本进行中、地图等限制）
		if (team.getMemberNum() >= 5) {
			// Each failed check sends the same message to the joiner when notify is true and to
			// noticeHuman when given, then stops at the first failure.
			if (notify) {
				joiner.sendErrorMessage(LangConstants.TEAM_JOIN_FAIL2);
			}
			if (noticeHuman != null) {
				noticeHuman.sendErrorMessage(LangConstants.TEAM_JOIN_FAIL2);
			}
			return false;
		}
		// The level range is inclusive at both ends; e.g. 20-40 accepts 20 and 40 but not 41.
		if (joiner.getLevel() < team.getLevelMin() || joiner.getLevel() > team.getLevelMax()) {
			if (notify) {
				joiner.sendErrorMessage(LangConstants.TEAM_JOIN_FAIL3);
			}
			if (noticeHuman != null) {
				noticeHuman.sendErrorMessage(LangConstants.TEAM_JOIN_FAIL3);
			}
			return false;
		}
		// A team in a run (isDoing) takes nobody.
		if (team.isDoing()) {
			if (notify) {
				joiner.sendErrorMessage(LangConstants.TEAM_JOIN_FAIL4);
			}
			if (noticeHuman != null) {
				noticeHuman.sendErrorMessage(LangConstants.TEAM_JOIN_FAIL4);
			}
			return false;
		}
		long roleId = joiner.getCharId();
		// The joiner must be allowed into the map the team has recorded.
		if (!isPlayerSatisfyMapLimit(roleId, team)) {
			if (notify) {
				joiner.sendErrorMessage(LangConstants.TEAM_JOIN_FAIL5);
			}
			if (noticeHuman != null) {
				noticeHuman.sendErrorMessage(LangConstants.TEAM_JOIN_FAIL5);
			}
			return false;
		}

		// If the team holds a current task, the joiner's level must also suit that task.
		if (!canPlayerAcceptTeamTaskForJoinCheck(team, roleId)) {
			if (notify) {
				joiner.sendErrorMessage(LangConstants.TEAM_JOIN_FAIL6);
			}
			if (noticeHuman != null) {
				noticeHuman.sendErrorMessage(LangConstants.TEAM_JOIN_FAIL6);
			}
			return false;
		}
		return true;
	}

	/**
	 * 玩家是否满足地图限制
	 * 
	 * @param roleId
	 * @param team
	 * @return 如果满足地图限制
	 */
	protected boolean isPlayerSatisfyMapLimit(long roleId, Team team) {
		// The map is found by the team's map id together with the leader's role id; a missing map
		// counts as not satisfied.
		AbstractGameMap gameMap = Globals.getMapService().getGameMap(team.getMapId(), team.getLeader().getRoleId());
		if (gameMap != null) {
			return gameMap.canUserEnterMap(roleId, false);
		} else {
			// 理论上地图一定存在
			return false;
		}
	}

	/**
	 * 玩家能不能在队伍进行目标条件下接取任务
	 * 
	 * @param team
	 * @param roleId
	 * @return 如果可以
	 */
	protected boolean canPlayerAcceptTeamTaskForJoinCheck(Team team, long roleId) {
		TeamTask curTask = team.getTaskManager().getCurTask();
		// 接了一个任务，需要判断下能否入队伍
		if (curTask != null) {
			// The level comes from the offline snapshot; without one it is checked as 0.
			int level = 0;
			UserSnap us = Globals.getOfflineDataService().getUserSnap(roleId);
			if (us != null) {
				level = us.getLevel();
			}
			return team.getTaskManager().levelCheckOnAccept(curTask.getTemplate(), level);
		} else {
			// 当前没有组队任务则都可以入队伍
			return true;
		}
	}

	/**
	 * 加入组队
	 * 
	 * @param human
	 * @param teamId 组队id
	 * @param notify 是否通知加入的玩家或队长
	 * @param noticeHuman 通知玩家
	 * @param noticeJoiner 是否通知加入者
	 * @return true 如果加入成功
	 */
	protected boolean joinTeam(Human human, int teamId, boolean notify, Human noticeHuman, boolean noticeJoiner) {
		// Every non-leader join in this class comes through here; hasTeam covers a team dismissed
		// since the caller looked it up.
		if (!hasTeam(teamId)) {
			return false;
		}
		// Player-side failures give a generic message only when noticeJoiner is true; team-side
		// failures are reported by canTeamBeJoined according to notify and noticeHuman.
		if (!canPlayerJoinTeam(human)) {
			if (noticeJoiner) {
				human.sendErrorMessage(LangConstants.TEAM_JOIN_FAIL1);
			}
			return false;
		}
		Team joinTeam = getTeam(teamId);
		boolean canTeamJoin = canTeamBeJoined(joinTeam, human, notify, noticeHuman);
		if (!canTeamJoin) {
			return false;
		}
		TeamDef.MemberStatus status = TeamDef.MemberStatus.NORMAL;
		// A player joining while the team or the player is fighting starts AWAY, so onReturnTeam
		// below does not move them to the team map.
		if (joinTeam.isInBattle() || human.isInAnyBattle()) {
			status = TeamDef.MemberStatus.AWAY;
		}
		// Position is member count plus one, taken before the member is added.
		TeamMember member = createTeamMember(human, status, TeamDef.MemberType.MEMBER, getTeamNextPos(joinTeam));
		// 队伍通知玩家加入
		onMemberJoinTeam(member, joinTeam);
		// 是否可展示
		onTeamChangedForShow(joinTeam);

		// 如果队伍满人，则取消自动匹配并清空邀请
		if (isTeamFull(joinTeam)) {
			// Reaching 5 members ends auto-match and drops pending invites; onTeamChangedForShow
			// above has already unlisted the team.
			removeAutoMatchTeam(teamId);
			joinTeam.setAutoMatch(false);
			joinTeam.clearInviteSet();
		}

		// 组队成员消息通知（有新成员加入消息）
		joinTeam.noticeTeamMember(TeamMsgBuilder.buildGCTeamMyTeamMemberList(joinTeam), true, true);
		// 下发新加入人的组队信息
		human.sendMessage(TeamMsgBuilder.buildGCTeamMyTeamInfo(joinTeam));
		// 如果有组队任务，下发任务
		if (joinTeam.getTaskManager().isDoing()) {
			human.sendMessage(new GCQuestUpdate(joinTeam.getTaskManager().getCurTask().buildQuestInfo()));
		}
		// Only a NORMAL joiner is moved to the team map and sent the leader position.
		if (member.getStatus() == TeamDef.MemberStatus.NORMAL) {
			// 地图跳转等操作
			onReturnTeam(joinTeam, member.getRoleId());
		}
		// 事件通知
		Globals.getEventService().fireEvent(
			new TeamMemberChangeEvent(new TeamMemberChangeInfo(member.getRoleId(), joinTeam.getId(), true, false, false, joinTeam.isDoing(), false)));
		return true;
	}

	/**
	 * 获取要加入队员的位置
	 * 
	 * @param team
	 * @return 位置
	 */
	protected int getTeamNextPos(Team team) {
		// Gives the next 1-based position after the current members; e.g. 3 members gives 4.
		return team.getMemberNum() + 1;
	}

	/**
	 * 角色暂离
	 * 
	 * @param roleId
	 */
	protected void memberAwayFromTeam(long roleId) {
		TeamMember tm = getTeamMember(roleId);
		if (tm == null) {
			return;
		}
		// 暂离的不需要处理
		if (tm.getStatus() == TeamDef.MemberStatus.AWAY) {
			return;
		}
		// A leader going away first hands leadership to a NORMAL member; if none exists
		// autoChangeLeader dismisses the team and nobody is left to mark.
		if (tm.getType() == TeamDef.MemberType.LEADER) {
			boolean flag = autoChangeLeader(tm.getTeam());
			if (!flag) {
				// 无法选出新队长则队伍解散
				return;
			}
		}
		// 处于进副本过程，暂离失败，直接离开队伍
		if (tm.getTeam().isDoingNoAway()) {
			// This runs after the leader handover above, so a former leader leaves as an ordinary
			// member.
			this.memberLeaveTeam(roleId);
			return;
		}
		// Status changes to AWAY only here; memberReturnTeam is the reverse path.
		tm.setStatus(TeamDef.MemberStatus.AWAY);

		// 组队成员消息通知
		tm.getTeam().noticeTeamMember(TeamMsgBuilder.buildGCTeamMyTeamMemberList(tm.getTeam()), true, true);
		// 事件通知
		Globals.getEventService().fireEvent(
			new TeamMemberChangeEvent(new TeamMemberChangeInfo(roleId, tm.getTeam().getId(), false, true, false, tm.getTeam().isDoing(), false)));

	}

	/**
	 * 角色归队
	 * 
	 * @param human
	 */
	protected void memberReturnTeam(Human human) {
		// 有可能处于其它活动中
		if (!canPlayerReturnTeam(human)) {
			return;
		}
		long roleId = human.getCharId();
		TeamMember tm = getTeamMember(roleId);
		if (tm == null) {
			return;
		}
		// 已经是在组队中
		if (tm.getStatus() == TeamDef.MemberStatus.NORMAL) {
			return;
		}
		// The member is set NORMAL before the notice and the map move, so onReturnTeam and the
		// event both see the returned state.
		tm.setStatus(TeamDef.MemberStatus.NORMAL);

		// 组队成员消息通知
		tm.getTeam().noticeTeamMember(TeamMsgBuilder.buildGCTeamMyTeamMemberList(tm.getTeam()), true, true);
		onReturnTeam(tm.getTeam(), roleId);
		// 事件通知
		Globals.getEventService().fireEvent(
			new TeamMemberChangeEvent(new TeamMemberChangeInfo(tm.getRoleId(), tm.getTeam().getId(), true, false, false, tm.getTeam().isDoing(), false)));

	}

	/**
	 * 玩家能否归队
	 * 
	 * @param human
	 * @return
	 */
	private boolean canPlayerReturnTeam(Human human) {

		// A battle blocks returning silently, gathering blocks it with a message, and GuaJi is
		// paused rather than blocking.
		if (human.isInAnyBattle()) {
			return false;
		}
		// 终止挂机
		if (human.isInGuaJi()) {
			Globals.getGuaJiService().pauseGuaJi(human);
		}

		// 采集
		if (human.isInGather()) {
			human.sendErrorMessage(LangConstants.USE_LIFE_SKILL_DOING);
			return false;
		}

		return true;
	}

	/**
	 * 玩家归队后的处理
	 * 
	 * @param team
	 * @param roleId
	 */
	protected void onReturnTeam(Team team, long roleId) {
		// The leader defines the team's map and position, so nothing happens for the leader.
		if (team.getLeader().getRoleId() == roleId) {
			return;
		}
		// Offline members are skipped; checkNeedEnterTeamMapOnLogin redirects them when they log
		// in.
		if (isPlayerOnline(roleId)) {
			Human human = Globals.getOnlinePlayerService().getPlayer(roleId).getHuman();
			// The map changes only when the member is elsewhere; either way the member is sent the
			// leader's last recorded position.
			if (human.getMapId() != team.getMapId()) {
				Globals.getMapService().enterMap(human, team.getMapId());
			}
			human.sendMessage(new GCMapTeamLeaderPosition(team.getLeader().getRoleId(), team.getMapId(), team.getX(), team.getY()));
		}

	}

	/**
	 * 成员离开队伍
	 * 
	 * @param roleId
	 */
	protected void memberLeaveTeam(long roleId) {
		TeamMember tm = getTeamMember(roleId);
		if (tm == null) {
			return;
		}
		// 离开的队长要重新选队长
		if (tm.getType() == TeamDef.MemberType.LEADER) {
			// A leaving leader first hands over; if no NORMAL member exists the team is dismissed,
			// which already removes and notifies everyone, so the rest is skipped.
			boolean flag = autoChangeLeader(tm.getTeam());
			if (!flag) {
				// 无法选出新队长则队伍解散
				return;
			}
		}
		Team team = tm.getTeam();
		int teamId = team.getId();
		// Id and isDoing are read before removal so the event reports the team as it was when the
		// member left.
		boolean isDoing = team.isDoing();
		onMemberLeaveTeam(tm);

		// The show status is recomputed, e.g. a full team dropping from 5 to 4 becomes listable
		// again.
		onTeamChangedForShow(team);
		// 组队成员消息通知
		tm.getTeam().noticeTeamMember(TeamMsgBuilder.buildGCTeamMyTeamMemberList(tm.getTeam()), true, true);
		// 自己退出通知
		Player player = Globals.getOnlinePlayerService().getPlayer(roleId);
		// The leaver is notified only if online; the remaining members got the new list just
		// above.
		if (player != null && player.getHuman() != null) {
			player.sendMessage(new GCTeamQuit());
			// 自己退出通知的错误提示
			player.sendErrorMessage(LangConstants.TEAM_QUIT_OK);
		}

		// 事件通知
		Globals.getEventService().fireEvent(
			new TeamMemberChangeEvent(new TeamMemberChangeInfo(roleId, teamId, false, false, false, isDoing, false)));

	}

	/**
	 * 解散组队
	 * 
	 * @param teamId
	 */
	protected void dismissTeam(int teamId) {
		Team team = getTeam(teamId);
		if (team == null) {
			return;
		}
		// 解散前需要强制结束战斗
		if (team.isInBattle() && battleLogic.getBattle(team.getCurBattleId()) != null) {
			battleLogic.forceEndBattle(battleLogic.getBattle(team.getCurBattleId()), "dismissTeam");
		}

		// The leader id is kept to refresh nearby players once the memberships are gone.
		long leaderId = team.getLeader().getRoleId();
		// Members are dropped from the global member and offline indexes, but the team keeps its
		// own member map, so the notices and dismiss events below still reach them.
		for (TeamMember tm : team.getMemberMap().values()) {
			long roleId = tm.getRoleId();
			this.removeMember(tm);
			// 需要去除在线更新缓存中的玩家
			this.removeOffline(roleId);
		}

		// 移除组队缓存
		this.removeTeam(team);

		// 移除可展示的队伍ID
		this.removeShowTeamId(teamId);
		// 移除可展示的队伍目标
		this.removeTargetTeam(team.getTargetId(), teamId);
		// 移除自动匹配列表
		this.removeAutoMatchTeam(teamId);

		// 队伍的成员收到队伍解散通知
		team.noticeTeamMember(new GCTeamQuit(), true, true);
		// 自己退出通知的错误提示
		team.noticeTeamMemberErrorMsg(LangConstants.TEAM_QUIT_OK);

		// 附近同屏幕玩家触发，地图队长数据变更
		noticeNearLeaderChanged(leaderId);

		// 事件通知
		this.onTeamDismiss(team);
	}

	/**
	 * 组队解散后的处理
	 * 
	 * @param team
	 */
	protected void onTeamDismiss(Team team) {
		// One event per former member; only the final one has isLast=true, e.g. with 3 members the
		// third event.
		int size = team.getMemberMap().size();
		int i = 0;
		for (TeamMember tm : team.getMemberMap().values()) {
			i++;
			boolean isLast = false;
			if (i == size) {
				isLast = true;
			}
			Globals.getEventService().fireEvent(
				new TeamMemberChangeEvent(new TeamMemberChangeInfo(tm.getRoleId(), team.getId(), false, false, isLast, team.isDoing(), false)));
		}
	}

	/**
	 * 改变队长
	 * 
	 * @param team
	 * @param newLeaderId
	 */
	protected void changeLeader(Team team, long newLeaderId) {
		// No-op for the current leader, a non-member or a non-NORMAL member.
		if (team.getLeader().getRoleId() == newLeaderId) {
			return;
		}
		TeamMember nl = team.getMember(newLeaderId);
		if (nl == null) {
			return;
		}
		// 暂离不能成为队长
		if (nl.getStatus() != TeamDef.MemberStatus.NORMAL) {
			return;
		}
		team.changeLeader(nl);
		// 组队成员消息通知
		team.noticeTeamMember(TeamMsgBuilder.buildGCTeamMyTeamMemberList(team), true, true);
		// 事件通知
		Globals.getEventService().fireEvent(
			new TeamMemberChangeEvent(new TeamMemberChangeInfo(team.getLeader().getRoleId(), team.getId(), false, false, false, team.isDoing(), true)));
	}

	/**
	 * 队长换人
	 * 
	 * @param team
	 * @return 新队长
	 */
	protected TeamMember selectNewLeader(Team team) {
		// Takes the first NORMAL non-leader and keeps scanning only until an online one turns up,
		// which replaces an earlier offline pick. Returns null when no NORMAL non-leader exists,
		// and may return an offline member when none is online.
		TeamMember nl = null;
		for (TeamMember tm : team.getMemberMap().values()) {
			if (tm.getType() == TeamDef.MemberType.LEADER) {
				continue;
			}
			if (tm.getStatus() != TeamDef.MemberStatus.NORMAL) {
				continue;
			}
			if (nl != null) {
				if (isOnlineNow(tm)) {
					nl = tm;
				}
			} else {
				nl = tm;
			}
			// 选了个在线的就返回
			if (isOnlineNow(nl)) {
				break;
			}
		}
		return nl;
	}

	/**
	 * 获取目前是否在线
	 * 
	 * @param member 组队成员
	 * @return true 组队成员是否在线
	 */
	public boolean isOnlineNow(TeamMember member) {
		return isPlayerOnline(member.getRoleId());
	}

	/**
	 * 通过角色id判断玩家是否在线
	 * 
	 * @param roleId
	 * @return true 组队成员是否在线
	 */
	public boolean isPlayerOnline(long roleId) {
		// Online here means a player with a Human who is in a scene; a connected player outside a
		// scene counts as offline.
		Player player = Globals.getOnlinePlayerService().getPlayer(roleId);
		if (player != null && player.getHuman() != null && player.isInScene()) {
			return true;
		}
		return false;
	}

	/**
	 * 通过组队实体获取队长人物实体
	 * 
	 * @param team {@link Team}
	 * @return {@link Human}
	 */
	public Human getTeamLeaderHuman(Team team) {
		// null when the leader is not online in the sense of isPlayerOnline.
		if (isOnlineNow(team.getLeader())) {
			return Globals.getOnlinePlayerService().getPlayer(team.getLeader().getRoleId()).getHuman();
		}
		return null;
	}

	/**
	 * 通过组队成员实体获取组队成员人物实体
	 * 
	 * @param tm {@link TeamMember}
	 * @return {@link Human}
	 */
	public Human getTeamMemberHuman(TeamMember tm) {
		if (isOnlineNow(tm)) {
			return Globals.getOnlinePlayerService().getPlayer(tm.getRoleId()).getHuman();
		}
		return null;
	}

	/**
	 * 离开的队长自动选一个队长，否则解散队伍
	 * 
	 * @param team 组队
	 * @return 是否选择成功
	 */
	protected boolean autoChangeLeader(Team team) {
		TeamMember nl = selectNewLeader(team);
		if (nl == null) {
			// 选不出来则解散队伍
			Loggers.teamLogger.warn("autoChangeLeader fail so dismiss team auto!" + "teamId=" + team.getId() + ";leaderId=" + team.getLeader().getRoleId());
			// Returning false tells the caller the team is gone and it must stop.
			dismissTeam(team.getId());
			return false;
		}
		long oldLeaderId = team.getLeader().getRoleId();
		// selectNewLeader already filtered for NORMAL, and unlike changeLeader an offline member
		// may be chosen here.
		team.changeLeader(nl);
		Loggers.teamLogger.info("autoChangeLeader teamId=" + team.getId() + ";oldLeaderId=" + oldLeaderId + ";newLeaderId=" + team.getLeader().getRoleId());
		// 组队成员消息通知
		team.noticeTeamMember(TeamMsgBuilder.buildGCTeamMyTeamMemberList(team), true, true);
		// 事件通知
		Globals.getEventService().fireEvent(
			new TeamMemberChangeEvent(new TeamMemberChangeInfo(team.getLeader().getRoleId(), team.getId(), false, false, false, team.isDoing(), true)));
		return true;
	}

	/**
	 * 通知附近玩家队长信息变化（地图队长变化了）
	 * 
	 * @param roleId
	 */
	public void noticeNearLeaderChanged(long roleId) {
		// Only an online player can trigger the nearby refresh.
		if (this.isPlayerOnline(roleId)) {
			Human human = Globals.getOnlinePlayerService().getPlayer(roleId).getHuman();
			Globals.getMapService().noticeNearMapInfoChanged(human);
		}
	}

	/**
	 * 改变组队的状态
	 * 
	 * @param teamId
	 * @param status
	 */
	public boolean changeTeamStatus(int teamId, TeamDef.TeamStatus status) {
		Team team = this.getTeam(teamId);
		// true only when the status actually changed; a null status or unknown team gives false.
		if (team != null && status != null && team.getStatus() != status) {
			team.setStatus(status);
			return true;
		}
		return false;
	}

	/**
	 * 是非暂离状态的队员且队伍正在战斗
	 * 
	 * @param roleId
	 * @return
	 */
	public boolean isInTeamBattle(long roleId) {
		// AWAY members are not counted as in the team battle even while their team fights.
		if (isInTeamNormal(roleId)) {
			return this.getTeamMember(roleId).getTeam().isInBattle();
		}
		return false;
	}

	/**
	 * 玩家是否可以进地图
	 * 
	 * @param human
	 * @param targetMapId
	 * @return 如果进得了图
	 */
	public boolean canPlayerEnterMap(Human human, int targetMapId) {
		long roleId = human.getCharId();
		// Rules: a non-member may always enter; a NORMAL leader only if every member can follow; a
		// NORMAL non-leader only into the team's current map; an away member anywhere unless the
		// team is in a run.
		if (isInTeam(roleId)) {
			if (isInTeamNormal(roleId)) {
				if (isTeamLeader(roleId)) {
					return this.canTeamEnterMap(human, targetMapId);
				} else {
					if (this.getHumanTeam(roleId).getMapId() != targetMapId) {
						return false;
					}
				}
			} else {
				if (this.getHumanTeam(roleId).isDoing()) {
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * 队长是否可以进地图
	 * 
	 * @param human
	 * @param targetMapId
	 * @return
	 */
	protected boolean canTeamEnterMap(Human human, int targetMapId) {
		long roleId = human.getCharId();
		if (!isTeamLeader(roleId)) {
			return false;
		}
		Team team = this.getHumanTeam(roleId);
		int curMapId = team.getMapId();
		// The team map is set to the target before checking because isPlayerSatisfyMapLimit reads
		// team.getMapId(); on failure it is restored to curMapId, on success it stays at the
		// target.
		team.setMapId(targetMapId);

		for (TeamMember tm : team.getMemberMap().values()) {
			if (tm.getType() == TeamDef.MemberType.LEADER) {
				continue;
			}
			boolean tmFlag = false;
			long tmRoleId = tm.getRoleId();
			tmFlag = isPlayerSatisfyMapLimit(tmRoleId, team);
			// 如果队员在线，且不是暂离状态
			if (tmFlag && isOnlineNow(tm) && tm.getStatus() != TeamDef.MemberStatus.AWAY) {
				tmFlag = Globals.getMapService().canEnterMap(Globals.getOnlinePlayerService().getPlayer(tmRoleId).getHuman(), targetMapId, false, null);
			}
			if (!tmFlag) {
				team.setMapId(curMapId);
				// The check stops at the first blocking member, and the leader is told that
				// member's name.
				human.sendErrorMessage(LangConstants.TEAM_ENTER_MAP_FAIL, tm.getName());
				return false;
			}
		}

		return true;
	}

	/**
	 * 队长进地图
	 * 
	 * @param human
	 */
	public void onLeaderEnterMap(Human human) {
		long roleId = human.getCharId();
		if (!isTeamLeader(roleId)) {
			return;
		}
		int targetMapId = human.getMapId();
		Team team = this.getHumanTeam(roleId);

		// 先变地图，否则后进去的队员以为地图就是这张就不会改
		team.setMapId(targetMapId);

		// Moves each online NORMAL member into the leader's new map; a failure is only logged and
		// does not undo the leader's move.
		for (TeamMember tm : team.getMemberMap().values()) {
			// 队长本身、非正常状态和不在线的队员不进图
			if (tm.getType() == TeamDef.MemberType.LEADER || tm.getStatus() != TeamDef.MemberStatus.NORMAL || !isOnlineNow(tm)) {
				continue;
			}

			// 向地图中加入
			boolean flag = Globals.getMapService().enterMap(Globals.getOnlinePlayerService().getPlayer(tm.getRoleId()).getHuman(), targetMapId);

			if (!flag) {
				Loggers.teamLogger.error("team enter map fail!" + "teamId=" + team.getId() + ";roleId=" + tm.getRoleId());
			}

		}
	}

	/**
	 * 队长移动
	 * 
	 * @param human
	 */
	public void onLeaderMove(Human human) {
		long roleId = human.getCharId();
		if (!isTeamLeader(roleId)) {
			return;
		}
		Team team = this.getHumanTeam(roleId);
		// The coordinates are cached on the team, seeded by createTeam from the creator, so
		// returning or logging-in members receive the latest known spot.
		team.setX(human.getX());
		team.setY(human.getY());
		team.noticeTeamMember(new GCMapTeamLeaderPosition(team.getLeader().getRoleId(), team.getMapId(), team.getX(), team.getY()), false, false);
	}

	/**
	 * 玩家登录检查是否需要进组队地图 是组队队员但不是组队队长，且所在地图不是组队地图需要进组队地图
	 * 
	 * @param human
	 * @return 所在地图号
	 */
	public int checkNeedEnterTeamMapOnLogin(Human human) {
		int mapId = human.getMapId();
		long roleId = human.getCharId();
		// Only NORMAL non-leaders are redirected; otherwise the player's own map id is returned
		// unchanged.
		if (this.isInTeamNormal(roleId) && !isTeamLeader(roleId)) {
			int teamMapId = getHumanTeam(roleId).getMapId();
			if (human.getMapId() != teamMapId) {
				mapId = teamMapId;
			}
		}
		return mapId;
	}

	/**
	 * 登录时检查是否需要发送队长位置
	 * 
	 * @param human
	 */
	public void checkSendLeaderPositionOnLogin(Human human) {
		long roleId = human.getCharId();
		// Same condition as the map redirect, so a redirected member also learns where the leader
		// stands.
		if (this.isInTeamNormal(roleId) && !isTeamLeader(roleId)) {
			Team team = getHumanTeam(roleId);
			human.sendMessage(new GCMapTeamLeaderPosition(team.getLeader().getRoleId(), team.getMapId(), team.getX(), team.getY()));
		}
	}

	/**
	 * 是否在队伍且为队长
	 * 
	 * @param roleId 角色ID
	 * @return 是否是队长
	 */
	public boolean isTeamLeader(long roleId) {
		if (isInTeam(roleId)) {
			if (this.getTeamMember(roleId).getType() == TeamDef.MemberType.LEADER) {
				return true;
			} else {
				return false;
			}
		}
		return false;
	}

	/**
	 * 玩家是否在暂离状态
	 * 
	 * @param roleId 角色ID
	 * @return 是不是在暂离状态
	 */
	public boolean isAwayStatus(long roleId) {
		if (isInTeam(roleId)) {
			if (this.getTeamMember(roleId).getStatus() == TeamDef.MemberStatus.AWAY) {
				return true;
			} else {
				return false;
			}
		}
		return false;
	}

	/**
	 * 队长是否能触发战斗
	 * 
	 * @param roleId 角色ID
	 * @return 队长是不是可以触发战斗
	 */
	public boolean canTriggerTeamBattle(long roleId) {
		if (this.isTeamLeader(roleId) && !this.getHumanTeam(roleId).isInBattle()) {
			return true;
		}
		return false;
	}

	/**
	 * 要么自己不属于任何队伍，要么是处于暂离状态的队员
	 * 
	 * @param roleId 角色ID
	 * @return 是不是能触发战斗
	 */
	public boolean canTriggerSingleBattle(long roleId) {
		if (isInTeam(roleId)) {
			if (this.isAwayStatus(roleId)) {
				return true;
			}
			return false;
		}
		return true;
	}

	/**
	 * 角色触发战斗的等级限制
	 * 
	 * @param roleId 角色ID
	 * @return 是否满足等级限制
	 */
	public boolean triggerBattleLevelLimit(long roleId) {
		// The level comes from offline data and the limit is inclusive; e.g. a limit of 10 allows
		// level 10.
		if (Globals.getOfflineDataService().getUserLevel(roleId) >= Globals.getGameConstants().getMapMeetMonsterLevelLimit()) {
			return true;
		}
		return false;
	}

	/**
	 * 队长或未组队或组队却是暂离状态则能触发战斗 且满足等级限制
	 * 
	 * @param roleId 角色ID
	 * @return 是否能触发组队战斗
	 */
	public boolean canTriggerBattle(long roleId) {
		// A NORMAL non-leader fails both checks and cannot start battles; a leader or soloist must
		// also meet the level limit.
		boolean flag = canTriggerTeamBattle(roleId) || canTriggerSingleBattle(roleId);
		if (flag && !triggerBattleLevelLimit(roleId)) {
			// 等级不足不能战斗
			return false;
		}
		return flag;
	}

	/**
	 * 角色所在的队伍（无组队返回null）
	 * 
	 * @param roleId 角色ID
	 * @return 组队实体
	 */
	public Team getHumanTeam(long roleId) {
		if (isInTeam(roleId)) {
			return getTeamMember(roleId).getTeam();
		}
		return null;
	}

	/**
	 * 返回队伍正常状态队员个数，如果队伍内全是暂离状态则为0
	 * 
	 * @param teamId 组队ID
	 * @return 正常状态队员个数
	 */
	public int getMemberNumOfNormal(int teamId) {
		int num = 0;
		if (hasTeam(teamId)) {
			// 0 for an unknown team id.
			num = this.getTeam(teamId).getTeamMemberNum();
		}
		return num;
	}

	/**
	 * 角色队伍里正常状态队员个数
	 * 
	 * @param roleId
	 * @return
	 */
	public int getHumanTeamMemberNum(long roleId) {
		int num = 0;
		if (isInTeam(roleId)) {
			num = this.getHumanTeam(roleId).getTeamMemberNum();
		}
		return num;
	}

	/**
	 * 队员逃离（队员在战斗过程中临阵脱逃）
	 * 
	 * @param roleId 角色ID
	 */
	public void onEscape(long roleId) {
		if (!isInTeamNormal(roleId)) {
			return;
		}
		TeamMember tm = getTeamMember(roleId);
		Team team = tm.getTeam();
		if (!team.isInBattle()) {
			return;
		}
		// The battle is found by the player's own battle id rather than the team's current battle
		// id; without one nothing happens.
		TeamBattleProcess bp = battleLogic.getBattle(battleLogic.getPlayerBattleId(roleId));
		if (bp == null) {
			return;
		}
		// The escapee is removed from the battle before any status change.
		bp.removeBattleInfo(roleId);
		// 如果是在线玩家逃跑则需要告知前端结束战斗
		if (isOnlineNow(tm)) {
			Globals.getOnlinePlayerService().getPlayer(roleId).sendMessage(new GCBattleForceEnd());
		}
		// Every escapee goes away except a leader whose team reports one member from
		// getTeamMemberNum; for a leader, memberAwayFromTeam would first try to hand over
		// leadership.
		if (tm.getType() != TeamDef.MemberType.LEADER || team.getTeamMemberNum() != 1) {
			// 如果队长是单独一个人则不做暂离处理
			this.memberAwayFromTeam(tm.getRoleId());
		}
	}

	/**
	 * 玩家登录后检查
	 * 
	 * @param human {@link Human}
	 */
	public void onPlayerLogin(Human human) {
		long roleId = human.getUUID();
		TeamMember tm = getTeamMember(roleId);
		// 不在组队中
		if (tm == null) {
			// A player with no team is sent GCTeamQuit and, if still waiting to auto-join, the
			// auto flag with the stored target id.
			human.sendMessage(new GCTeamQuit());
			// 是自动匹配的玩家
			if (isAutoJoinPlayer(roleId)) {
				human.sendMessage(new GCTeamApplyAuto(1, getAutoJoinPlayerTargetId(roleId)));
			}
			return;
		}
		// Clearing the offline time and the offline-set entry keeps checkTeamMemberAway from
		// turning this member away.
		tm.setLastOfflineTime(0);
		removeOffline(roleId);
		showMyTeam(human);
		// 如果有组队任务，下发任务
		if (tm.getTeam().getTaskManager().isDoing()) {
			human.sendMessage(new GCQuestUpdate(tm.getTeam().getTaskManager().getCurTask().buildQuestInfo()));
		}
		// 登录时处于战斗状态就下发一下战斗详细信息
		checkTeamBattleOnLogin(human);
	}

	/**
	 * 玩家登录的时候组队战斗监测
	 * 
	 * @param human {@link Human}
	 */
	protected void checkTeamBattleOnLogin(Human human) {
		long roleId = human.getUUID();
		if (!Globals.getTeamService().isInTeamBattle(roleId)) {
			return;
		}
		// The team's battle id may belong to the PvE battle cache or to the team PvP service; each
		// is asked in turn and a missing battle is logged.
		int battleId = this.getTeamMember(roleId).getTeam().getCurBattleId();
		if (battleLogic.getBattle(battleId) != null) {
			battleLogic.onPlayerLogin(human);
		} else if (Globals.getTeamPvpService().getBattle(battleId) != null) {
			Globals.getTeamPvpService().onPlayerLogin(human);
		} else {
			Loggers.battleLogger.error("battleId not exist!" + "humanId=" + human.getCharId() + ";battleId=" + battleId);
		}
	}

	/**
	 * 角色离线
	 * 
	 * @param roleId 角色ID
	 */
	public void onPlayerOffline(long roleId) {
		// 离线需要清除自动申请
		if (isAutoJoinPlayer(roleId)) {
			// Going offline ends any auto-join wait.
			removeAutoJoinPlayer(roleId);
		}
		TeamMember tm = getTeamMember(roleId);
		if (tm == null) {
			return;
		}
		// 记录角色离开时间
		tm.setLastOfflineTime(Globals.getTimeService().now());
		// Members of any status are queued; checkTeamMemberAway later drops non-NORMAL ones and
		// times out NORMAL ones.
		addOffline(roleId);
	}

	/**
	 * 战斗结束后根据队员记录的战斗后状态更新队伍成员状态
	 * 
	 * @param team 组队
	 */
	public void battleEndUpdateStatus(Team team) {
		// 复制一份，避免遍历时修改集合
		List<TeamMember> col = new ArrayList<TeamMember>();
		col.addAll(team.getMemberMap().values());
		for (TeamMember tm : col) {
			long roleId = tm.getRoleId();
			// 战斗结束 则看下队员是否有战斗结束后要改变的状态
			TeamDef.MemberAfterBattleStatus changeStatus = tm.getAfterBattleStatus();
			if (changeStatus != null) {
				// Deferred requests run in member order: NORMAL only for members online now, AWAY
				// via memberAwayFromTeam, which may hand over leadership, and LEAVE via
				// memberLeaveTeam, which may dismiss the team.
				switch (changeStatus) {
					case NORMAL:
						if (isOnlineNow(tm)) {
							memberReturnTeam(Globals.getOnlinePlayerService().getPlayer(roleId).getHuman());
						}
						break;
					case AWAY:
						memberAwayFromTeam(roleId);
						break;
					case LEAVE:
						memberLeaveTeam(roleId);
						break;
				}
			}
			// The deferred status is cleared for every member whether applied or not, so an
			// offline member's return request is dropped.
			tm.setAfterBattleStatus(null);
		}
	}

	/**
	 * 根据玩家最近登出时间看是否要转为暂离状态
	 */
	public void checkTeamMemberAway() {
		// Scans offlineSet in insertion order, pruning members who left the team, came back online
		// or are already away. The grace period is 20 * 60 * 1000 = 1,200,000 ms, and the scan
		// stops at the first member still inside it, leaving later entries for a later call.
		long now = Globals.getTimeService().now();
		Iterator<Long> it = offlineSet.iterator();
		// 需要转为暂离的玩家
		Set<Long> awaySet = new LinkedHashSet<Long>();
		while (it.hasNext()) {
			Long roleId = it.next();
			TeamMember tm = getTeamMember(roleId);
			if (tm == null) {
				it.remove();
				continue;
			}
			// Example: offline at 1,000,000 with now at 2,100,000 gives 2,200,000 >= 2,100,000, so
			// that member is still inside the grace period.
			long offlineTime = tm.getLastOfflineTime();
			// 在线
			if (offlineTime <= 0) {
				it.remove();
				continue;
			}
			// 离线时候还是暂离
			if (tm.getStatus() != TeamDef.MemberStatus.NORMAL) {
				it.remove();
				continue;
			}
			// 离线时长不超过20分钟
			if (offlineTime + 20 * 60 * 1000 >= now) {
				break;
			}
			// 战斗结束后变暂离状态
			if (tm.getTeam().isInBattle()) {
				// Timed-out members of a fighting team get AWAY deferred to battle end.
				tm.setAfterBattleStatus(TeamDef.MemberAfterBattleStatus.AWAY);
			} else {
				// 组队--可能会影响到离线遍历remove操作
				awaySet.add(roleId);
			}
			// Timed-out entries leave the set either way.
			it.remove();
		}
		// The away transitions run after the loop because they can change offlineSet through
		// removeOffline on leave or dismissal, which would break the live iterator.
		for (Long roleId : awaySet) {
			memberAwayFromTeam(roleId);
		}
	}

	/**
	 * 单独玩家也可以检测自身是否被离线到暂离状态
	 * 
	 * @param roleId 玩家角色ID
	 */
	public void checkTeamMemberAway(long roleId) {
		// Applies the away transition to one member at once, without looking at offline time or
		// offlineSet.
		TeamMember tm = getTeamMember(roleId);
		if (tm == null) {
			return;
		}
		// 离线时候还是暂离
		if (tm.getStatus() != TeamDef.MemberStatus.NORMAL) {
			return;
		}
		// 战斗结束后变暂离状态
		if (tm.getTeam().isInBattle()) {
			tm.setAfterBattleStatus(TeamDef.MemberAfterBattleStatus.AWAY);
		} else {
			// 组队--可能会影响到离线遍历remove操作
			memberAwayFromTeam(roleId);
		}
	}

	/**
	 * 组队是否能够接取组队任务
	 * 
	 * @param team 组队实体
	 * @param questId 需要接取的任务ID
	 * @param notifyHuman 需要通知队员的对象
	 * @return 如果可以接取
	 */
	public boolean canTeamAcceptTask(Team team, int questId, Human notifyHuman) {

		// Unknown quests and quests that are not team quests are refused silently.
		QuestTemplate questTpl = Globals.getTemplateCacheService().get(questId, QuestTemplate.class);
		if (questTpl == null) {
			return false;
		}
		// 只能接收组队任务
		if (questTpl.getQuestTypeEnum() != TaskDef.QuestType.TEAM) {
			return false;
		}
		// 满足队伍人数且符合等级限制则接人
		if (!team.getTaskManager().teamMemberNumCheck(questTpl, this.getMemberNumOfNormal(team.getId()))) {
			// The count checked is the team's normal-member count from getMemberNumOfNormal.
			if (notifyHuman != null) {
				notifyHuman.sendErrorMessage(LangConstants.TEAM_ACCEPT_TASK_FAIL2);
			}
			return false;
		}
		// 是否完成了前置且不可重复的任务了
		boolean preFlag = team.getTaskManager().preQuestCheckOnAccept(questTpl);
		// A missing prerequisite is only logged, not reported to the player.
		if (!preFlag) {
			Loggers.questLogger.warn("队长试图接受一个没有完成前置任务的任务." + "leaderId=" + team.getLeader().getRoleId() + ";questId=" + questId);
			return false;
		}
		// Every member, away ones included, must pass the level check using the member's level
		// field.
		for (TeamMember tm : team.getMemberMap().values()) {
			boolean lvFlag = team.getTaskManager().levelCheckOnAccept(questTpl, tm.getLevel());
			if (!lvFlag) {
				if (notifyHuman != null) {
					notifyHuman.sendErrorMessage(LangConstants.TEAM_ACCEPT_TASK_FAIL, tm.getName());
				}
				return false;
			}
		}
		return true;
	}

	/**
	 * 接受组队任务
	 * 
	 * @param human 执行的玩家实体
	 * @param questId 需要接取的任务ID
	 */
	public void acceptTask(Human human, int questId) {
		// 队长接任务
		long roleId = human.getCharId();
		if (!isTeamLeader(roleId)) {
			return;
		}
		Team team = getHumanTeam(human.getCharId());
		boolean teamFlag = this.canTeamAcceptTask(team, questId, human);
		if (!teamFlag) {
			return;
		}
		// canTeamAcceptTask has already confirmed this template exists.
		QuestTemplate questTpl = Globals.getTemplateCacheService().get(questId, QuestTemplate.class);
		// An auto-accept quest is only logged as unexpected; accepting still goes ahead.
		if (questTpl.isAutoAccept()) {
			Loggers.questLogger.warn("队长试图接受一个自动接受的任务." + "humanId=" + human.getCharId() + ";questId=" + questId);
		}
		// The task gets a fresh UUID key and the current time as both start and last update time,
		// then is accepted.
		TeamTask tt = buildInitTask(team, questTpl);
		tt.onAcceptTask();

	}

	/**
	 * 组队接取任务
	 * 
	 * @param team
	 * @param tt {@link TeamTask}
	 * @return 如果接取成功
	 */
	public boolean onAcceptTask(Team team, TeamTask tt) {
		// A quest with preQuestId 0 starts a new chain, so the finished set is cleared; quests
		// with a prerequisite keep it.
		if (tt.getTemplate().getPreQuestId() == 0) {
			// 清空之前的任务信息
			team.getTaskManager().clearFinishedSet();
		}
		// 设置当前任务
		team.getTaskManager().setCurTask(tt);
		// onAccept时候通知队员
		team.noticeTeamMember(new GCQuestUpdate(tt.buildQuestInfo()), true, true);
		// Always returns true.
		return true;
	}

	/**
	 * 组队接取任务初期化
	 * 
	 * @param team
	 * @param questTpl {@link QuestTemplate}
	 * @return 组队任务
	 */
	protected TeamTask buildInitTask(Team team, QuestTemplate questTpl) {
		long now = Globals.getTimeService().now();
		TeamTask task = new TeamTask(team, questTpl);
		task.setId(KeyUtil.UUIDKey());
		task.setStartTime(now);
		task.setLastUpdateTime(now);
		return task;
	}

	/**
	 * 完成任务
	 * 
	 * @param human
	 * @param questId
	 */
	public void finishTask(Human human, int questId) {
		// 队长完成任务
		long roleId = human.getCharId();
		if (!isTeamLeader(roleId)) {
			return;
		}
		Team team = getHumanTeam(human.getCharId());
		// Only the leader can finish, and only the team's current quest id.
		TeamTask curTask = team.getTaskManager().getCurTask();
		// 不是此任务不能完成
		if (curTask == null || curTask.getQuestId() != questId) {
			return;
		}

		QuestTemplate pTpl = Globals.getTemplateCacheService().get(questId, QuestTemplate.class);
		// As with accepting, auto-finish quests are only logged.
		if (pTpl.isAutoFinish()) {
			Loggers.questLogger.warn("队长试图完成一个自动完成的任务." + "humanId=" + human.getCharId() + ";questId=" + questId);
		}

		// A false result means the task could not be finished and is logged as an error.
		boolean flag = curTask.onFinishTask();

		if (!flag) {
			Loggers.questLogger.error("队长试图完成一个不可完成的任务！" + "humanId=" + human.getCharId() + ";questId=" + questId);
			return;
		}
	}

	/**
	 * 完成任务后的事后检查
	 * 
	 * @param team
	 * @param finishedQuestId
	 */
	public void checkAfterFinishTask(Team team, int finishedQuestId) {
		// onFinish时候通知队员
		team.noticeTeamMember(new GCQuestUpdate(team.getTaskManager().getCurTask().buildQuestInfo()), true, true);
		// 加入完成列表
		team.getTaskManager().addFinishedTask(finishedQuestId);
		// Post-quest ids come from the quest template cache; the first that the team can accept
		// and that is auto-accept is started, and the rest are ignored.
		Set<Integer> pIdSet = Globals.getTemplateCacheService().getQuestTemplateCache().getPostQuestIdSet(finishedQuestId);
		// 检查后续任务
		if (pIdSet != null && !pIdSet.isEmpty()) {
			for (Integer pId : pIdSet) {
				QuestTemplate questTpl = Globals.getTemplateCacheService().get(pId, QuestTemplate.class);
				// 检查是否满足需求
				if (canTeamAcceptTask(team, pId, null) && questTpl.isAutoAccept()) {
					TeamTask tt = this.buildInitTask(team, questTpl);
					tt.onAcceptTask();
					break;
				}
			}
		}
	}

	/**
	 * 取得组队任务监听器
	 * 
	 * @param human {@link Human}
	 * @return 组队任务监听器 {@link TaskListener}
	 */
	public TaskListener<Team> getTeamTaskListener(Human human) {
		// Returns the listener only for a leader whose team has a task in progress; anyone else,
		// including a null human, gets null.
		if (human != null) {
			long roleId = human.getCharId();
			if (isTeamLeader(roleId)) {
				Team team = this.getHumanTeam(roleId);
				if (team.getTaskManager().isDoing()) {
					return team.getTaskListener();
				}
			}
		}
		return null;
	}

	/**
	 * 发送组队消息
	 * 
	 * @param human {@link Human}
	 * @param chatMsg {@link GCChatMsg}
	 */
	public void sendTeamChatMsg(Human human, GCChatMsg chatMsg) {
		long roleId = human.getCharId();
		// Messages from players in no team are dropped.
		if (this.isInTeam(roleId)) {
			Team team = this.getHumanTeam(roleId);
			team.noticeTeamMember(chatMsg, true, true);
		}
	}

	/**
	 * 组队同步地图战斗状态到多人地图玩家界面
	 * 
	 * @param bp 战斗过程
	 */
	public void noticeNearMapInfoChanged(TeamBattleProcess bp) {
		if (bp == null || bp.getBattleInfoMap() == null) {
			return;
		}
		// Every online participant of the battle triggers a nearby map refresh.
		for (Long uuid : bp.getBattleInfoMap().keySet()) {
			if (this.isPlayerOnline(uuid)) {
				Globals.getMapService().noticeNearMapInfoChanged(Globals.getOnlinePlayerService().getPlayer(uuid).getHuman());
			}
		}
	}

	/**
	 * 玩家信息改变返回消息
	 * 
	 * @param human {@link Human}
	 */
	public void onTeamMemberInfoChanged(Human human) {
		long roleId = human.getCharId();
		// Resends the full member list to the team whenever one member's shown info changes.
		if (isInTeam(roleId)) {
			Team team = getHumanTeam(roleId);
			team.noticeTeamMember(TeamMsgBuilder.buildGCTeamMyTeamMemberList(team), true, true);
		}
	}

}
