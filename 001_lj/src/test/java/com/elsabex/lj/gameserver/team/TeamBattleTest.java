/*
 * Plays two-client team battles against npc 2 through the real message flow. The first test shows
 * a member's click starts nothing. The leader's click sends both clients a START report for the
 * attacking side with auto on. The member then cancels auto, and the rounds reported to it include
 * at least one manual round. Both clients must send read-end before either gets GCBattleEnd. The
 * second test shows a leave request during battle is refused. The member is still removed once the
 * battle ends. isEnd checks that each round report has the ROUND type and spots the end by the
 * BATTLE_END key.
 */
package com.elsabex.lj.gameserver.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.elsabex.lj.gameserver.activity.ActivityClients;
import com.elsabex.lj.gameserver.battle.core.BattleDef;
import com.elsabex.lj.gameserver.battle.msg.CGBattleLeaderReadyTeam;
import com.elsabex.lj.gameserver.battle.msg.CGBattleNextRoundTeam;
import com.elsabex.lj.gameserver.battle.msg.CGBattleReadReportEnd;
import com.elsabex.lj.gameserver.battle.msg.CGBattleTeamCancelAuto;
import com.elsabex.lj.gameserver.battle.msg.GCBattleEnd;
import com.elsabex.lj.gameserver.battle.msg.GCBattleReadyChangedTeam;
import com.elsabex.lj.gameserver.battle.msg.GCBattleReportTeam;
import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.gameserver.battlereport.BattleReportDefine;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.msg.GCSystemMessage;
import com.elsabex.lj.gameserver.map.msg.CGMapClickFightTarget;
import com.elsabex.lj.gameserver.startup.TestClient;
import com.elsabex.lj.gameserver.team.model.Team;
import com.elsabex.lj.gameserver.team.msg.CGTeamLeave;
import com.elsabex.lj.gameserver.team.msg.GCTeamQuit;

import net.sf.json.JSONObject;

import org.junit.Test;

/**
 * 两人组队战斗：队长点战斗npc开战（队员不能），队长准备，逐回合（托管和取消托管后手动），双方看完战报结束；战斗中离队的队员在战斗结束后离开
 */
public class TeamBattleTest {

	@Test(timeout = 60000)
	public void aTeamOfTwoFightsAnNpcToItsEnd() throws Exception {
		TestClient leader = TestClient.enter("i19tb1", "甲组战", 1);
		TestClient member = TestClient.enter("i19tb2", "乙组战", 2);
		// formTeam returns the team id, which is used to fetch the server-side Team for state
		// checks.
		Team team = Globals.getTeamService().getTeam(ActivityClients.formTeam(leader, member, "乙组战"));

		// 队员不能触发队伍战斗
		member.send(new CGMapClickFightTarget(2, ""));
		// A member's click must start nothing: the leader sees no team report within 500 ms and
		// the team is not in battle.
		assertNull(leader.poll(GCBattleReportTeam.class, 500));
		assertFalse(team.isInBattle());

		leader.send(new CGMapClickFightTarget(2, ""));
		// The member's start report is checked field by field; the leader's copy is then consumed
		// so later reads line up.
		GCBattleReportTeam start = member.next(GCBattleReportTeam.class);
		assertEquals(BattleDef.ReportMsgType.START.getIndex(), start.getPlayType());
		assertEquals(team.getId(), start.getTeamId());
		assertEquals(BattleDef.SideType.ATTACKER.getIndex(), start.getSide());
		assertEquals(1, start.getIsAuto());
		leader.next(GCBattleReportTeam.class);
		assertTrue(team.isInBattle());
		assertTrue(member.human().isInAnyBattle());

		leader.send(new CGBattleLeaderReadyTeam());
		// The leader's ready reaches the member as a ready-changed message naming the leader pet's
		// UUID.
		assertEquals(leader.human().getPetManager().getLeader().getUUID(), member.next(GCBattleReadyChangedTeam.class).getLeaderPetUUId());

		member.send(new CGBattleTeamCancelAuto());
		boolean endL = false, endM = false;
		int manualRounds = 0;
		// Both clients send a round command on every pass. A client's report is read only until
		// its own end flag is set, so no read waits for a report that will not come.
		while (!endL || !endM) {
			leader.send(new CGBattleNextRoundTeam(1, 0, 0, 0, 0, 0, 0, 0));
			member.send(new CGBattleNextRoundTeam(0, 1, 101, 0, 0, 0, 0, 0));
			if (!endL) {
				endL = isEnd(leader.next(GCBattleReportTeam.class));
			}
			if (!endM) {
				GCBattleReportTeam round = member.next(GCBattleReportTeam.class);
				// Counts the rounds the member saw with isAuto 0, meaning rounds played manually
				// after cancelling auto.
				manualRounds += round.getIsAuto() == 0 ? 1 : 0;
				endM = isEnd(round);
			}
		}
		// 取消托管后的回合为手动
		assertTrue(manualRounds > 0);
		leader.send(new CGBattleReadReportEnd());
		member.send(new CGBattleReadReportEnd());
		// GCBattleEnd arrives for both clients only after both have sent read-end.
		leader.next(GCBattleEnd.class);
		member.next(GCBattleEnd.class);
		assertFalse(team.isInBattle());
		assertFalse(leader.human().isInAnyBattle());
		// After the battle the member is still in the team in normal status.
		assertTrue(Globals.getTeamService().isInTeamNormal(member.getRoleUUID()));
	}

	@Test(timeout = 60000)
	public void aMemberLeavingInBattleLeavesWhenItEnds() throws Exception {
		TestClient leader = TestClient.enter("i29tl1", "甲战中离队", 1);
		TestClient member = TestClient.enter("i29tl2", "乙战中离队", 2);
		Team team = Globals.getTeamService().getTeam(ActivityClients.formTeam(leader, member, "乙战中离队"));
		// Starts the battle and consumes both start reports before trying to leave.
		leader.send(new CGMapClickFightTarget(2, ""));
		leader.next(GCBattleReportTeam.class);
		member.next(GCBattleReportTeam.class);

		// A leave during battle is refused with the TEAM_LEAVE_FAIL notice, and the member stays
		// on the team's roster.
		member.send(new CGTeamLeave());
		String fail = Globals.getLangService().readSysLang(LangConstants.TEAM_LEAVE_FAIL);
		member.next(GCSystemMessage.class, m -> fail.equals(m.getContent()));
		assertTrue(team.hasMember(member.getRoleUUID()));
		leader.send(new CGBattleLeaderReadyTeam());
		boolean end;
		do {
			leader.send(new CGBattleNextRoundTeam(1, 0, 0, 0, 0, 0, 0, 0));
			member.send(new CGBattleNextRoundTeam(1, 0, 0, 0, 0, 0, 0, 0));
			// Rounds use identical commands from both clients; the leader's report decides the
			// end.
			end = isEnd(leader.next(GCBattleReportTeam.class));
			member.next(GCBattleReportTeam.class);
		} while (!end);
		leader.send(new CGBattleReadReportEnd());
		member.send(new CGBattleReadReportEnd());
		// After read-end the held leave takes effect: the member gets GCTeamQuit and the team
		// shrinks to just the leader.
		member.next(GCTeamQuit.class);
		assertFalse(team.hasMember(member.getRoleUUID()));
		assertEquals(1, team.getMemberNum());
	}

	private static boolean isEnd(GCBattleReportTeam report) {
		assertEquals(BattleDef.ReportMsgType.ROUND.getIndex(), report.getPlayType());
		// Any report that is not of ROUND type fails the assertion. The end is spotted by the
		// BATTLE_END key in the report's JSON.
		return JSONObject.fromObject(report.getReportPack()).containsKey(String.valueOf(BattleReportDefine.BATTLE_END));
	}
}
