/*
 * Keeps the in-memory state of one team: members keyed by role id in join order, pending
 * applicants, pending invites, the chosen target and level range, the current map position with a
 * return point, and the current battle. No leader field exists; the leader is whichever member has
 * the LEADER type, found by a scan, and the team's name and task level are read from that member.
 * Members are looked up by role id in the map, or ordered by their position field through
 * getMemberList. Messages reach only members the online-player service finds. The team owns its
 * task manager and task listener, both built with this team as owner.
 */
package com.elsabex.lj.gameserver.team.model;

import com.elsabex.lj.core.msg.IMessage;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.player.Player;
import com.elsabex.lj.gameserver.task.ITaskOwner;
import com.elsabex.lj.gameserver.task.TaskListener;
import com.elsabex.lj.gameserver.team.TeamDef;
import com.elsabex.lj.gameserver.team.task.TeamTaskManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 队伍：成员、申请者、邀请、所在地图和回城点、当前战斗
 */
public class Team implements ITaskOwner {
	private int id;
	/**
	 * Stays null until setStatus is called; while null, isDoing and isDoingNoAway both return
	 * false.
	 */
	private TeamDef.TeamStatus status;
	/** 成员，key=roleId */
	private final Map<Long, TeamMember> memberMap = new LinkedHashMap<Long, TeamMember>();
	/** 申请者 */
	private final List<TeamApplyer> applySet = new ArrayList<TeamApplyer>();
	/** 被邀请者 -> 邀请者 */
	private final Map<Long, Long> inviteMap = new HashMap<Long, Long>();
	/** 队伍目标 */
	private int targetId;
	private int levelMin;
	private int levelMax;
	/** 是否自动匹配 */
	private boolean autoMatch;
	/**
	 * A value above 0 means the team is in a battle; 0 or a negative value means it is not.
	 */
	private int curBattleId;
	private int mapId;
	private int x;
	private int y;
	/**
	 * The return point; onUseBackMap copies it, together with backX and backY, into the current
	 * map and coordinates.
	 */
	private int backMapId;
	private int backX;
	private int backY;
	/** 组队任务管理器 */
	private final TeamTaskManager taskManager = new TeamTaskManager(this);
	/** 组队任务监听器，须在taskManager之后创建 */
	private final TaskListener<Team> taskListener = new TaskListener<Team>(this);

	public void addMember(TeamMember member) {
		// The back-reference is set before the map insert. Adding a second member with the same
		// role id replaces the first, and the entry keeps its original place in join order.
		member.setTeam(this);
		memberMap.put(member.getRoleId(), member);
	}

	public void removeMember(TeamMember member) {
		// Only the map entry, keyed by role id, is removed; the member object's team field is not
		// changed.
		memberMap.remove(member.getRoleId());
	}

	public TeamMember getMember(long roleId) {
		return memberMap.get(roleId);
	}

	public boolean hasMember(long roleId) {
		return memberMap.containsKey(roleId);
	}

	public Map<Long, TeamMember> getMemberMap() {
		// Returns the live map, so changes made by callers change the team directly.
		return memberMap;
	}

	/** 按站位排序的成员 */
	public List<TeamMember> getMemberList() {
		// Sorting works on a copy, so the map's join order is untouched. The sort is stable:
		// positions 2, 1, 2 in join order come back as 1, then the two 2s in their join order.
		List<TeamMember> list = new ArrayList<TeamMember>(memberMap.values());
		Collections.sort(list, new Comparator<TeamMember>() {
			@Override
			public int compare(TeamMember o1, TeamMember o2) {
				return Integer.compare(o1.getPosition(), o2.getPosition());
			}
		});
		return list;
	}

	public int getMemberNum() {
		return memberMap.size();
	}

	public int getTeamMemberNum() {
		// Counts every member, whatever its status, just as getMemberNum does.
		return memberMap.size();
	}

	/** 任务用的等级：队长等级 */
	@Override
	public int getLevel() {
		TeamMember leader = getLeader();
		// With no leader the task level is 0.
		return leader != null ? leader.getLevel() : 0;
	}

	public TeamMember getLeader() {
		// The scan follows join order, so if more than one member has the LEADER type, the first
		// to have joined is returned.
		for (TeamMember tm : memberMap.values()) {
			if (tm.getType() == TeamDef.MemberType.LEADER) {
				return tm;
			}
		}
		return null;
	}

	/** 换队长 */
	public void changeLeader(TeamMember newLeader) {
		// The old leader is demoted before the new one is promoted. If newLeader already is the
		// leader, it is set to MEMBER and then back to LEADER, so it stays leader.
		TeamMember old = getLeader();
		if (old != null) {
			old.setType(TeamDef.MemberType.MEMBER);
		}
		newLeader.setType(TeamDef.MemberType.LEADER);
	}

	/** 正常状态成员的平均等级 */
	public int getAvgLevel() {
		int sum = 0;
		int num = 0;
		for (TeamMember tm : memberMap.values()) {
			// Only NORMAL members count, so away members do not pull the average down or up.
			if (tm.getStatus() == TeamDef.MemberStatus.NORMAL) {
				sum += tm.getLevel();
				num++;
			}
		}
		// Integer division truncates: levels 30 and 31 give 30. With no NORMAL member the result
		// is 0, which avoids dividing by zero.
		return num == 0 ? 0 : sum / num;
	}

	/**
	 * 通知在线成员
	 * 
	 * @param includeAway 是否通知暂离的成员
	 * @param includeLeader 是否通知队长
	 */
	public void noticeTeamMember(IMessage msg, boolean includeAway, boolean includeLeader) {
		for (TeamMember tm : memberMap.values()) {
			// The leader is skipped unless includeLeader is set, and non-NORMAL members are
			// skipped unless includeAway is set. With both false, only online NORMAL non-leaders
			// get the message.
			if ((!includeLeader && tm.getType() == TeamDef.MemberType.LEADER)
					|| (!includeAway && tm.getStatus() != TeamDef.MemberStatus.NORMAL)) {
				continue;
			}
			// Members the online-player service does not return get nothing, and are not queued
			// for later.
			Player player = Globals.getOnlinePlayerService().getPlayer(tm.getRoleId());
			if (player != null) {
				player.sendMessage(msg);
			}
		}
	}

	/** 给在线成员发错误提示 */
	public void noticeTeamMemberErrorMsg(Integer langId, Object... params) {
		// Unlike noticeTeamMember, this sends to every online member, including the leader and
		// away members.
		for (TeamMember tm : memberMap.values()) {
			Player player = Globals.getOnlinePlayerService().getPlayer(tm.getRoleId());
			if (player != null) {
				player.sendErrorMessage(langId, params);
			}
		}
	}

	public List<TeamApplyer> getApplySet() {
		return applySet;
	}

	public void addApplyer(TeamApplyer applyer) {
		// Duplicates are rejected by role id, so a repeat application keeps the first entry and
		// its original time.
		if (!isApplyer(applyer.getRoleId())) {
			applySet.add(applyer);
		}
	}

	public TeamApplyer getApplyer(long roleId) {
		// Linear scan in application order; a missing role gives null.
		for (TeamApplyer a : applySet) {
			if (a.getRoleId() == roleId) {
				return a;
			}
		}
		return null;
	}

	public boolean isApplyer(long roleId) {
		return getApplyer(roleId) != null;
	}

	public void removeApplyer(TeamApplyer applyer) {
		// Every entry with a matching role id is removed, and a missing role is a no-op.
		for (Iterator<TeamApplyer> it = applySet.iterator(); it.hasNext();) {
			if (it.next().getRoleId() == applyer.getRoleId()) {
				it.remove();
			}
		}
	}

	public void clearApplySet() {
		applySet.clear();
	}

	/** 记录邀请 */
	public void addInvite(long inviterId, long targetId) {
		// Keyed by the invited role, so a second invite to the same role overwrites the earlier
		// inviter.
		inviteMap.put(targetId, inviterId);
	}

	/** 被邀请者的邀请者，没有为null */
	public Long getInviterId(long targetId) {
		// Returns the boxed Long, so an absent entry comes back as null rather than 0.
		return inviteMap.get(targetId);
	}

	public void removeInvite(long targetId) {
		inviteMap.remove(targetId);
	}

	public void clearInviteSet() {
		inviteMap.clear();
	}

	/** 回到回城点 */
	public void onUseBackMap() {
		// Only the current map and coordinates change; the return point itself is kept.
		mapId = backMapId;
		x = backX;
		y = backY;
	}

	public boolean isInBattle() {
		return curBattleId > 0;
	}

	/** 是否在做任务 */
	public boolean isDoing() {
		// Both DOING and DOING_NO_AWAY count as doing a task.
		return status == TeamDef.TeamStatus.DOING || status == TeamDef.TeamStatus.DOING_NO_AWAY;
	}

	/** 是否在做不需暂离的任务 */
	public boolean isDoingNoAway() {
		return status == TeamDef.TeamStatus.DOING_NO_AWAY;
	}

	public TeamTaskManager getTaskManager() {
		return taskManager;
	}

	public TaskListener<Team> getTaskListener() {
		return taskListener;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		TeamMember leader = getLeader();
		// With no leader the team name is an empty string.
		return leader != null ? leader.getName() : "";
	}

	public TeamDef.TeamStatus getStatus() {
		return status;
	}

	public void setStatus(TeamDef.TeamStatus status) {
		this.status = status;
	}

	public int getTargetId() {
		return targetId;
	}

	public void setTargetId(int targetId) {
		this.targetId = targetId;
	}

	public int getLevelMin() {
		return levelMin;
	}

	public void setLevelMin(int levelMin) {
		this.levelMin = levelMin;
	}

	public int getLevelMax() {
		return levelMax;
	}

	public void setLevelMax(int levelMax) {
		this.levelMax = levelMax;
	}

	public boolean isAutoMatch() {
		return autoMatch;
	}

	public void setAutoMatch(boolean autoMatch) {
		this.autoMatch = autoMatch;
	}

	public int getCurBattleId() {
		return curBattleId;
	}

	public void setCurBattleId(int curBattleId) {
		this.curBattleId = curBattleId;
	}

	public int getMapId() {
		return mapId;
	}

	public void setMapId(int mapId) {
		this.mapId = mapId;
	}

	public int getX() {
		return x;
	}

	public void setX(int x) {
		this.x = x;
	}

	public int getY() {
		return y;
	}

	public void setY(int y) {
		this.y = y;
	}

	public int getBackMapId() {
		return backMapId;
	}

	public void setBackMapId(int backMapId) {
		this.backMapId = backMapId;
	}

	public int getBackX() {
		return backX;
	}

	public void setBackX(int backX) {
		this.backX = backX;
	}

	public int getBackY() {
		return backY;
	}

	public void setBackY(int backY) {
		this.backY = backY;
	}
}
