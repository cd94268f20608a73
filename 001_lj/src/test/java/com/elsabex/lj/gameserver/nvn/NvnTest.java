/*
 * Runs the team wheel battle activity end to end with two one-member teams. The activity is moved
 * through FINISHED, READY and OPENING by ticking across its schedule boundaries, and the test
 * waits for the service to build its map before the teams enter. Matching runs from a single
 * checkNvn call, not the heartbeat. Both clients send next-round commands until each has seen a
 * report holding the battle-end key. Afterwards the score messages must show exactly one win and
 * one loss, with the winner above and the loser below the configured initial score.
 */
package com.elsabex.lj.gameserver.nvn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.gameserver.activity.Activity;
import com.elsabex.lj.gameserver.activity.ActivityClients;
import com.elsabex.lj.gameserver.activity.function.ActivityDef.ActivityState;
import com.elsabex.lj.gameserver.battle.core.BattleDef;
import com.elsabex.lj.gameserver.battle.msg.CGBattleNextRoundTeam;
import com.elsabex.lj.gameserver.battle.msg.CGBattleReadReportEnd;
import com.elsabex.lj.gameserver.battle.msg.GCBattleEnd;
import com.elsabex.lj.gameserver.battle.msg.GCBattleReportTeam;
import com.elsabex.lj.gameserver.battlereport.BattleReportDefine;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.msg.GCSystemMessage;
import com.elsabex.lj.gameserver.map.msg.GCMapPlayerEnter;
import com.elsabex.lj.gameserver.nvn.NvnDef.NvnTeamStatus;
import com.elsabex.lj.gameserver.nvn.msg.CGNvnCancelMatch;
import com.elsabex.lj.gameserver.nvn.msg.CGNvnEnter;
import com.elsabex.lj.gameserver.nvn.msg.CGNvnStartMatch;
import com.elsabex.lj.gameserver.nvn.msg.GCNvnMatchStatus;
import com.elsabex.lj.gameserver.nvn.msg.GCNvnMatchedTeamInfo;
import com.elsabex.lj.gameserver.nvn.msg.GCNvnMyInfo;
import com.elsabex.lj.gameserver.startup.TestClient;
import com.elsabex.lj.gameserver.team.msg.CGTeamCreate;
import com.elsabex.lj.gameserver.team.msg.GCTeamMyTeamInfo;

import net.sf.json.JSONObject;

import org.junit.Test;

/**
 * 车轮战由活动时间表驱动: 未开放时不能进入; 开放后两支队伍进入, 取消、重新开始匹配, 定时匹配把两队配成一对并开战, 打完胜方加分、败方扣分
 */
public class NvnTest {

	/** activity.xls中的车轮战活动 */
	private static final int NVN_ACTIVITY_ID = 7;

	@Test(timeout = 90000)
	public void twoTeamsAreMatchedAndFight() throws Exception {
		TestClient a = enterWithTeam("i32nvn1", "i32车轮甲");
		TestClient b = enterWithTeam("i32nvn2", "i32车轮乙");
		NvnService nvn = Globals.getNvnService();
		Activity activity = Globals.getActivityService().getActivity(NVN_ACTIVITY_ID);
		// 服务器启动时已在活动时间内的, 先过结束时间
		if (activity.getState() == ActivityState.OPENING) {
			ActivityClients.tick(activity.getTodayEndTime() - 1, activity.getTodayEndTime());
			// Makes the not-opened check below run against a closed activity even when the server
			// started inside the activity window.
			ActivityClients.waitState(activity, ActivityState.FINISHED);
		}
		a.send(new CGNvnEnter());
		String notOpened = Globals.getLangService().readSysLang(LangConstants.NVN_NOT_OPENED);
		a.next(GCSystemMessage.class, m -> notOpened.equals(m.getContent()));

		// READY comes before OPENING, so both boundaries are crossed in that order and each state
		// is awaited.
		ActivityClients.tick(activity.getTodayReadyTime() - 1, activity.getTodayReadyTime());
		ActivityClients.waitState(activity, ActivityState.READY);
		ActivityClients.tick(activity.getTodayStartTime() - 1, activity.getTodayStartTime());
		ActivityClients.waitState(activity, ActivityState.OPENING);
		// 开始消息在场景线程中建好车轮战地图
		for (int i = 0; i < 100 && nvn.getGameMap() == null; i++) {
			Thread.sleep(50);
		}

		int nvnMap = Globals.getTemplateCacheService().getMapTemplateCache().getNvnMapId();
		for (TestClient c : new TestClient[] { a, b }) {
			c.send(new CGNvnEnter());
			assertEquals(nvnMap, c.next(GCMapPlayerEnter.class).getMapId());
			GCNvnMyInfo info = c.next(GCNvnMyInfo.class);
			// A team entering starts in MATCHING with the configured initial score.
			assertEquals(NvnTeamStatus.MATCHING.getIndex(), info.getTeamStatus());
			assertEquals(Globals.getGameConstants().getNvnInitScore(), info.getScore());
		}
		// Cancel and restart are each acknowledged with a GCNvnMatchStatus, leaving both teams
		// MATCHING before the match check.
		a.send(new CGNvnCancelMatch());
		assertEquals(NvnTeamStatus.IDLE.getIndex(), a.next(GCNvnMatchStatus.class).getStatus());
		a.send(new CGNvnStartMatch());
		assertEquals(NvnTeamStatus.MATCHING.getIndex(), a.next(GCNvnMatchStatus.class).getStatus());

		// 按心跳任务的方式匹配一次; 通知匹配结果3秒后开战
		ActivityClients.run(nvn::checkNvn);
		for (TestClient c : new TestClient[] { a, b }) {
			assertEquals(NvnTeamStatus.MATCHED.getIndex(), c.next(GCNvnMatchStatus.class).getStatus());
			c.next(GCNvnMatchedTeamInfo.class);
			assertEquals(BattleDef.ReportMsgType.START.getIndex(), c.next(GCBattleReportTeam.class).getPlayType());
		}
		// Each round sends a next-round command for both teams and reads one report per side;
		// because of the short-circuit, a side's reports stop being read once its end flag is set,
		// while both keep sending until the other side ends too.
		boolean endA = false, endB = false;
		while (!endA || !endB) {
			a.send(new CGBattleNextRoundTeam(1, 0, 0, 0, 0, 0, 0, 0));
			b.send(new CGBattleNextRoundTeam(1, 0, 0, 0, 0, 0, 0, 0));
			endA = endA || isEnd(a.next(GCBattleReportTeam.class));
			endB = endB || isEnd(b.next(GCBattleReportTeam.class));
		}
		// Both sides confirm they read the final report, and only then is GCBattleEnd expected on
		// each client.
		a.send(new CGBattleReadReportEnd());
		b.send(new CGBattleReadReportEnd());
		a.next(GCBattleEnd.class);
		b.next(GCBattleEnd.class);
		assertFalse(a.human().isInAnyBattle());
		// 一胜一负, 胜方加分、败方扣分, 两队回到匹配中
		GCNvnMyInfo infoA = a.next(GCNvnMyInfo.class);
		GCNvnMyInfo infoB = b.next(GCNvnMyInfo.class);
		assertEquals(1, infoA.getWin() + infoB.getWin());
		assertEquals(1, infoA.getLoss() + infoB.getLoss());
		// With one win in total, the info with win == 1 is the winner: if the first has 0 wins and
		// the second 1, the second is the winner.
		GCNvnMyInfo winner = infoA.getWin() == 1 ? infoA : infoB;
		GCNvnMyInfo loser = infoA.getWin() == 1 ? infoB : infoA;
		assertTrue(winner.getScore() > Globals.getGameConstants().getNvnInitScore());
		assertTrue(loser.getScore() < Globals.getGameConstants().getNvnInitScore());
		// After the fight the losing team is back in MATCHING.
		assertEquals(NvnTeamStatus.MATCHING.getIndex(), loser.getTeamStatus());
	}

	private static boolean isEnd(GCBattleReportTeam report) {
		// Parses the report pack as JSON and checks for a top-level key equal to BATTLE_END
		// written as decimal text.
		return JSONObject.fromObject(report.getReportPack()).containsKey(String.valueOf(BattleReportDefine.BATTLE_END));
	}

	/** 升到车轮战的开放等级, 建一人的队伍 */
	private static TestClient enterWithTeam(String account, String roleName) throws Exception {
		// Both roles enter at level 30, then CGTeamCreate makes a one-member team, and the reply
		// confirms the team exists before the test goes on.
		TestClient c = ActivityClients.enterLevel(account, roleName, 30);
		c.send(new CGTeamCreate());
		c.next(GCTeamMyTeamInfo.class);
		return c;
	}
}
