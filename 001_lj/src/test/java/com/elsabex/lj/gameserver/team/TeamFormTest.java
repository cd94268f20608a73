/*
 * Covers forming a team by invitation and posting a recruit line. createAndInvite makes the
 * invitee a friend, creates the team and sends a FRIEND-type invite, then checks the notice's team
 * and inviter ids. Accepting puts both roles into the same Team object. Refusing sends the leader
 * a deny notice with the invitee's name and leaves the team at one member. A chosen target then
 * appears in the team's recruit chat line.
 */
package com.elsabex.lj.gameserver.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.gameserver.chat.msg.GCChatMsg;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.msg.GCSystemMessage;
import com.elsabex.lj.gameserver.relation.RelationTypeEnum;
import com.elsabex.lj.gameserver.relation.msg.CGAddRelationByName;
import com.elsabex.lj.gameserver.relation.msg.GCAddRelation;
import com.elsabex.lj.gameserver.startup.TestClient;
import com.elsabex.lj.gameserver.team.msg.CGTeamChatJoin;
import com.elsabex.lj.gameserver.team.msg.CGTeamChooseTarget;
import com.elsabex.lj.gameserver.team.msg.CGTeamCreate;
import com.elsabex.lj.gameserver.team.msg.CGTeamInvitePlayer;
import com.elsabex.lj.gameserver.team.msg.CGTeamInvitePlayerAnswer;
import com.elsabex.lj.gameserver.team.msg.GCTeamInvitePlayerNotice;
import com.elsabex.lj.gameserver.team.msg.GCTeamMyTeamInfo;
import com.elsabex.lj.gameserver.team.msg.GCTeamMyTeamMemberList;

import org.junit.Test;

/**
 * 组队：队长建队、邀请好友，被邀请者同意后两人同队；拒绝时不入队；队长在组队频道招募
 */
public class TeamFormTest {

	@Test(timeout = 30000)
	public void twoRolesFormATeamByCreateInviteAndAnswer() throws Exception {
		TestClient leader = TestClient.enter("i16team1", "甲组队", 1);
		TestClient member = TestClient.enter("i16team2", "乙组队", 1);
		int teamId = createAndInvite(leader, member, "乙组队");

		// An answer of 1 accepts the invite.
		member.send(new CGTeamInvitePlayerAnswer(teamId, 1));
		assertEquals(2, member.next(GCTeamMyTeamMemberList.class).getTeamMemberInfos().length);
		// The leader may first get member lists with only one entry; the predicate waits for the
		// two-member list.
		assertEquals(2, leader.next(GCTeamMyTeamMemberList.class, m -> m.getTeamMemberInfos().length == 2)
				.getTeamMemberInfos().length);
		TeamService teams = Globals.getTeamService();
		// Both lookups must return the very same Team object, not just equal ids.
		assertSame(teams.getHumanTeam(leader.getRoleUUID()), teams.getHumanTeam(member.getRoleUUID()));
		assertEquals(teamId, teams.getHumanTeam(member.getRoleUUID()).getId());
	}

	@Test(timeout = 30000)
	public void refusedInviteJoinsNothing() throws Exception {
		TestClient leader = TestClient.enter("i16team3", "丙组队", 1);
		TestClient member = TestClient.enter("i16team4", "丁组队", 1);
		int teamId = createAndInvite(leader, member, "丁组队");

		// An answer of 0 refuses. The leader's deny notice is formatted with the refusing role's
		// name.
		member.send(new CGTeamInvitePlayerAnswer(teamId, 0));
		String deny = Globals.getLangService().readSysLang(LangConstants.TEAM_INVITE_TARGET_DENY, "丁组队");
		leader.next(GCSystemMessage.class, m -> deny.equals(m.getContent()));
		assertFalse(Globals.getTeamService().isInTeam(member.getRoleUUID()));
		// After the refusal the team still holds only its leader.
		assertEquals(1, Globals.getTeamService().getTeam(teamId).getMemberNum());
	}

	@Test(timeout = 30000)
	public void recruitChatSendsTheTeamsTargetAndLevels() throws Exception {
		TestClient leader = TestClient.enter("i27team1", "i27招募", 1);
		leader.send(new CGTeamCreate());
		int teamId = leader.next(GCTeamMyTeamInfo.class).getTeamId();
		// Picks target 1 with levels 1 to 100. The last argument is 0, where TeamMembersTest
		// passes 1 to turn auto matching on.
		leader.send(new CGTeamChooseTarget(1, 1, 100, 0));
		leader.next(GCTeamMyTeamInfo.class);
		leader.send(new CGTeamChatJoin());
		// The recruit line carries the target's name, the 1 to 100 level range and the team id
		// appended at the end.
		assertEquals("野外挂机：1级-100级，点击可申请加入我的队伍，队伍ID：" + teamId,
				leader.next(GCChatMsg.class).getChatInfo().getContent());
	}

	/** 队长加对方为好友、建队并邀请，对方收到邀请；返回队伍id */
	private static int createAndInvite(TestClient leader, TestClient member, String memberName) throws Exception {
		// The friend relation is added first because the invite below uses the FRIEND invite type.
		leader.send(new CGAddRelationByName(RelationTypeEnum.FRIEND.getIndex(), memberName));
		leader.next(GCAddRelation.class);
		leader.send(new CGTeamCreate());
		int teamId = leader.next(GCTeamMyTeamInfo.class).getTeamId();
		// The invitee is addressed by role UUID; the notice must then carry this team id and the
		// leader as inviter.
		leader.send(new CGTeamInvitePlayer(TeamDef.TeamInviteType.FRIEND.getIndex(), member.getRoleUUID()));
		GCTeamInvitePlayerNotice notice = member.next(GCTeamInvitePlayerNotice.class);
		assertEquals(teamId, notice.getTeamId());
		assertEquals(leader.getRoleUUID(), notice.getInviterId());
		return teamId;
	}
}
