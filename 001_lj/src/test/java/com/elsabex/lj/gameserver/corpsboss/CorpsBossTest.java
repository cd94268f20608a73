/*
 * Tests the corps boss flow for a two-player team from one corps. Both players start at level 40
 * and form a team. Before any fight, the test checks that there is no best replay and that a
 * non-leader's request is refused. After the minimum membership time, the leader asks for stage 1
 * and both agree. The battle is stepped round by round until the report shows its end. The corps
 * then appears in both ranks, and its replay id matches. A final agreement with no new request
 * must not start another battle.
 */
package com.elsabex.lj.gameserver.corpsboss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.common.model.corps.CorpsBossRankInfo;
import com.elsabex.lj.gameserver.activity.ActivityClients;
import com.elsabex.lj.gameserver.battle.core.BattleDef;
import com.elsabex.lj.gameserver.battle.msg.CGBattleLeaderReadyTeam;
import com.elsabex.lj.gameserver.battle.msg.CGBattleNextRoundTeam;
import com.elsabex.lj.gameserver.battle.msg.CGBattleReadReportEnd;
import com.elsabex.lj.gameserver.battle.msg.GCBattleEnd;
import com.elsabex.lj.gameserver.battle.msg.GCBattleReportTeam;
import com.elsabex.lj.gameserver.battle.msg.GCPlayBattleReport;
import com.elsabex.lj.gameserver.battlereport.BattleReportDefine;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.msg.GCSystemMessage;
import com.elsabex.lj.gameserver.corps.CorpsClients;
import com.elsabex.lj.gameserver.corpsboss.msg.CGCorpsbossAnswerEnterTeam;
import com.elsabex.lj.gameserver.corpsboss.msg.CGCorpsbossAskEnterTeam;
import com.elsabex.lj.gameserver.corpsboss.msg.CGCorpsbossCountRankList;
import com.elsabex.lj.gameserver.corpsboss.msg.CGCorpsbossRankList;
import com.elsabex.lj.gameserver.corpsboss.msg.CGCorpsbossRankReplay;
import com.elsabex.lj.gameserver.corpsboss.msg.GCCorpsbossAskEnterTeam;
import com.elsabex.lj.gameserver.corpsboss.msg.GCCorpsbossCountRankList;
import com.elsabex.lj.gameserver.corpsboss.msg.GCCorpsbossRankList;
import com.elsabex.lj.gameserver.startup.TestClient;

import net.sf.json.JSONObject;

import org.junit.Test;

/**
 * 帮派boss: 队长申请、队员都同意后组队挑战第1关, 胜后进入boss排行和击杀数排行, 能回放本帮的最佳战报; 队员不能申请
 */
public class CorpsBossTest {

	@Test(timeout = 120000)
	public void teamAsksAndAgreesFightsTheBossAndFillsTheRanks() throws Exception {
		TestClient leader = ActivityClients.enterLevel("i21boss1", "i21帮主甲", 40);
		TestClient member = ActivityClients.enterLevel("i21boss2", "i21帮众甲", 40);
		long corpsId = CorpsClients.createCorps(leader, "i21boss帮");
		CorpsClients.join(leader, corpsId, member);
		ActivityClients.formTeam(leader, member, "i21帮众甲");

		leader.send(new CGCorpsbossRankReplay());
		String none = text(LangConstants.CORPSBOSS_BEST_REPLAY_NOT_EXIST);
		// No battle has been fought yet, so asking for the best replay returns the not-exist text.
		leader.next(GCSystemMessage.class, m -> none.equals(m.getContent()));
		// Only the leader may ask to enter; the member's request is refused.
		member.send(new CGCorpsbossAskEnterTeam(1));
		String notLeader = text(LangConstants.CORPS_BOSS_NOT_LEADER);
		member.next(GCSystemMessage.class, m -> notLeader.equals(m.getContent()));

		// 入帮须满corpsBossMinJoinTime
		Thread.sleep(Globals.getGameConstants().getCorpsBossMinJoinTime() + 100);
		leader.send(new CGCorpsbossAskEnterTeam(1));
		// Both team members receive the stage-1 request.
		assertEquals(1, member.next(GCCorpsbossAskEnterTeam.class).getBossLevel());
		assertEquals(1, leader.next(GCCorpsbossAskEnterTeam.class).getBossLevel());
		leader.send(new CGCorpsbossAnswerEnterTeam(1));
		member.send(new CGCorpsbossAnswerEnterTeam(1));
		// Once both agree, the battle starts and each side gets a START report.
		assertEquals(BattleDef.ReportMsgType.START.getIndex(), leader.next(GCBattleReportTeam.class).getPlayType());
		member.next(GCBattleReportTeam.class);
		leader.send(new CGBattleLeaderReadyTeam());
		JSONObject round;
		// Both players send a round action and both reports are consumed each turn. The loop ends
		// when the leader's report JSON contains the BATTLE_END key. The test timeout bounds the
		// loop if that never happens.
		do {
			leader.send(new CGBattleNextRoundTeam(1, 0, 0, 0, 0, 0, 0, 0));
			member.send(new CGBattleNextRoundTeam(1, 0, 0, 0, 0, 0, 0, 0));
			member.next(GCBattleReportTeam.class);
			round = JSONObject.fromObject(leader.next(GCBattleReportTeam.class).getReportPack());
		} while (!round.containsKey(String.valueOf(BattleReportDefine.BATTLE_END)));
		// The attacking team, the players, must win for the ranks to be filled.
		assertEquals(BattleDef.BattleResult.ATTACKER.getIndex(), round.getInt(String.valueOf(BattleReportDefine.BATTLE_RESULT)));
		leader.send(new CGBattleReadReportEnd());
		member.send(new CGBattleReadReportEnd());
		// Both players send read-end; the leader then receives the battle end.
		leader.next(GCBattleEnd.class);

		leader.send(new CGCorpsbossRankList());
		CorpsBossRankInfo own = leader.next(GCCorpsbossRankList.class).getCbRankInfo();
		assertEquals(corpsId, own.getCorpsId());
		assertEquals(1, own.getBossLevel());
		leader.send(new CGCorpsbossCountRankList());
		assertEquals(corpsId, leader.next(GCCorpsbossCountRankList.class).getCbCountRankInfo().getCorpsId());
		leader.send(new CGCorpsbossRankReplay());
		// The replay id in the rank entry is a string, so the played report's numeric id is
		// compared as text.
		assertEquals(own.getReplay(), String.valueOf(leader.next(GCPlayBattleReport.class).getId()));

		// 战后再答一次同意, 不会不经申请又开一场
		member.send(new CGCorpsbossAnswerEnterTeam(1));
		// poll waits up to 2000 ms and expects no new battle report.
		assertNull(leader.poll(GCBattleReportTeam.class, 2000));
	}

	private static String text(Integer key) {
		// Reads the system language text for a key, so expected messages match the server's
		// wording.
		return Globals.getLangService().readSysLang(key);
	}
}
