/*
 * Walks one team through its member operations on the server. Three roles are used: a leader, a
 * who applies, and b who joins by auto match. Each step waits for a reply and then checks
 * TeamService state directly. It covers positions, away and callback, the invite list, a leader
 * change, a kick and a leave. Requests from a role outside any team and from a non-leader get the
 * TEAM_OP_FAIL and TEAM_OP_FAIL2 notices. The second test changes an auto-matching team's target
 * and shows an auto apply for the new target joins that team.
 */
package com.elsabex.lj.gameserver.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.gameserver.activity.ActivityClients;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.startup.TestClient;
import com.elsabex.lj.gameserver.team.model.Team;
import com.elsabex.lj.gameserver.team.msg.CGTeamApply;
import com.elsabex.lj.gameserver.team.msg.CGTeamApplyAgree;
import com.elsabex.lj.gameserver.team.msg.CGTeamApplyAuto;
import com.elsabex.lj.gameserver.team.msg.CGTeamAway;
import com.elsabex.lj.gameserver.team.msg.CGTeamCallBack;
import com.elsabex.lj.gameserver.team.msg.CGTeamChangeLeader;
import com.elsabex.lj.gameserver.team.msg.CGTeamChangePosition;
import com.elsabex.lj.gameserver.team.msg.CGTeamChooseTarget;
import com.elsabex.lj.gameserver.team.msg.CGTeamCreate;
import com.elsabex.lj.gameserver.team.msg.CGTeamInviteList;
import com.elsabex.lj.gameserver.team.msg.CGTeamKick;
import com.elsabex.lj.gameserver.team.msg.CGTeamLeave;
import com.elsabex.lj.gameserver.team.msg.GCTeamApply;
import com.elsabex.lj.gameserver.team.msg.GCTeamApplyAuto;
import com.elsabex.lj.gameserver.team.msg.GCTeamCallBackNotice;
import com.elsabex.lj.gameserver.team.msg.GCTeamInviteList;
import com.elsabex.lj.gameserver.team.msg.GCTeamMyTeamInfo;
import com.elsabex.lj.gameserver.team.msg.GCTeamMyTeamMemberList;
import com.elsabex.lj.gameserver.team.msg.GCTeamQuit;

import org.junit.Test;

/**
 * 队伍成员的管理：申请与同意、按目标自动加入、换站位、暂离后召回、可邀请列表、换队长、踢人、离队；非队长和不在队中的被拒绝
 */
public class TeamMembersTest {

	@Test(timeout = 60000)
	public void leaderManagesTheMembersAndOthersAreRefused() throws Exception {
		TestClient leader = TestClient.enter("i19tm1", "甲队务", 1);
		TestClient a = TestClient.enter("i19tm2", "乙队务", 2);
		TestClient b = TestClient.enter("i19tm3", "丙队务", 1);
		TeamService teams = Globals.getTeamService();
		leader.send(new CGTeamCreate());
		int teamId = leader.next(GCTeamMyTeamInfo.class).getTeamId();
		Team team = teams.getTeam(teamId);

		// 不在队中的人不能同意申请
		b.send(new CGTeamApplyAgree(a.getRoleUUID()));
		assertEquals(lang(LangConstants.TEAM_OP_FAIL), b.nextSystemMessage());

		// a's application is recorded: a stays an applicant until the leader agrees.
		a.send(new CGTeamApply(teamId));
		assertEquals(teamId, a.next(GCTeamApply.class).getTeamId());
		assertTrue(team.isApplyer(a.getRoleUUID()));
		leader.send(new CGTeamApplyAgree(a.getRoleUUID()));
		a.next(GCTeamMyTeamMemberList.class);
		assertTrue(teams.isInTeamNormal(a.getRoleUUID()));

		// 队长选目标并自动匹配，按该目标自动加入的人入队
		leader.send(new CGTeamChooseTarget(1, 1, 100, 1));
		leader.next(GCTeamMyTeamInfo.class);
		// b's auto apply for target 1 lands it in the team directly, bringing it to three members.
		b.send(new CGTeamApplyAuto(1, 1));
		assertEquals(1, b.next(GCTeamApplyAuto.class).getIsAuto());
		assertEquals(3, team.getMemberNum());

		leader.send(new CGTeamChangePosition(b.getRoleUUID(), 2));
		// The predicate reads server-side positions, waiting until b sits at 2; a is then pushed
		// to 3.
		leader.next(GCTeamMyTeamMemberList.class, m -> teams.getTeamMember(b.getRoleUUID()).getPosition() == 2);
		assertEquals(3, teams.getTeamMember(a.getRoleUUID()).getPosition());

		a.send(new CGTeamAway());
		// The predicate waits until the server marks a as away, then the leader calls a back.
		leader.next(GCTeamMyTeamMemberList.class, m -> teams.isAwayStatus(a.getRoleUUID()));
		leader.send(new CGTeamCallBack(a.getRoleUUID()));
		a.next(GCTeamCallBackNotice.class);

		leader.send(new CGTeamInviteList(TeamDef.TeamInviteType.FRIEND.getIndex()));
		// The reply echoes the requested invite type.
		assertEquals(TeamDef.TeamInviteType.FRIEND.getIndex(), leader.next(GCTeamInviteList.class).getInviteTypeId());

		// 非队长不能踢人
		a.send(new CGTeamKick(b.getRoleUUID()));
		// a is not leader, so the kick is refused with TEAM_OP_FAIL2 and the count stays at 3.
		assertEquals(lang(LangConstants.TEAM_OP_FAIL2), a.nextSystemMessage());
		assertEquals(3, team.getMemberNum());

		// Leadership passes to b. The old leader can then be kicked by b, leaving two members.
		leader.send(new CGTeamChangeLeader(b.getRoleUUID()));
		b.next(GCTeamMyTeamMemberList.class, m -> teams.isTeamLeader(b.getRoleUUID()));
		assertFalse(teams.isTeamLeader(leader.getRoleUUID()));
		b.send(new CGTeamKick(leader.getRoleUUID()));
		leader.next(GCTeamQuit.class);
		assertFalse(teams.isInTeam(leader.getRoleUUID()));
		assertEquals(2, team.getMemberNum());

		// a leaves on its own, so only b remains.
		a.send(new CGTeamLeave());
		a.next(GCTeamQuit.class);
		assertFalse(teams.isInTeam(a.getRoleUUID()));
		assertEquals(1, team.getMemberNum());
	}

	@Test(timeout = 60000)
	public void autoMatchTeamFollowsItsNewTarget() throws Exception {
		// Both roles are created at level 8 so they meet the new target's level floor.
		TestClient leader = ActivityClients.enterLevel("i38tm1", "甲换目标", 8);
		leader.send(new CGTeamCreate());
		Team team = Globals.getTeamService().getTeam(leader.next(GCTeamMyTeamInfo.class).getTeamId());
		// 自动匹配中换目标，按新目标自动加入的人入队
		leader.send(new CGTeamChooseTarget(1, 1, 100, 1));
		leader.next(GCTeamMyTeamInfo.class);
		// Target changed to 2 with levels 8 to 100 while auto matching stays on.
		leader.send(new CGTeamChooseTarget(2, 8, 100, 1));
		leader.next(GCTeamMyTeamInfo.class);
		TestClient b = ActivityClients.enterLevel("i38tm2", "乙换目标", 8);
		// b auto-applies for target 2; joining the same Team shows matching follows the new
		// target.
		b.send(new CGTeamApplyAuto(1, 2));
		b.next(GCTeamApplyAuto.class);
		assertSame(team, Globals.getTeamService().getHumanTeam(b.getRoleUUID()));
	}

	/**
	 * Resolves a language key so expected notices match the server's text exactly.
	 */
	private static String lang(Integer id) {
		return Globals.getLangService().readSysLang(id);
	}
}
