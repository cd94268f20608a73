/*
 * Drives the time-limit pushes for level-20 roles. pushUntil calls the server's random push until
 * the role gets the wanted type. A pushed monster task is accepted and finished by one won
 * encounter, after which the push is gone and a second accept gets no panel. A pushed exam is
 * started and then ended by moving the push start time back past its existence time and running
 * the timeout check. An NPC task pushed, accepted and left to expire while offline is cleared at
 * login, and a new push can be accepted.
 */
package com.elsabex.lj.gameserver.timelimit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.gameserver.activity.ActivityClients;
import com.elsabex.lj.gameserver.activity.function.ActivityDef.TimeLimitType;
import com.elsabex.lj.gameserver.battle.PveBattleTest;
import com.elsabex.lj.gameserver.battle.core.BattleDef;
import com.elsabex.lj.gameserver.battle.msg.GCBattleReportPart;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.msg.GCSystemMessage;
import com.elsabex.lj.gameserver.exam.ExamDef.ExamState;
import com.elsabex.lj.gameserver.exam.ExamDef.ExamType;
import com.elsabex.lj.gameserver.exam.msg.CGExamApply;
import com.elsabex.lj.gameserver.exam.msg.GCExamApply;
import com.elsabex.lj.gameserver.exam.msg.GCExamInfo;
import com.elsabex.lj.gameserver.human.HumanJobsTest;
import com.elsabex.lj.gameserver.map.msg.CGMapPlayerMove;
import com.elsabex.lj.gameserver.startup.TestClient;
import com.elsabex.lj.gameserver.timelimit.msg.CGTlMonsterAccept;
import com.elsabex.lj.gameserver.timelimit.msg.CGTlNpcAccept;
import com.elsabex.lj.gameserver.timelimit.msg.GCOpenTlMonsterPanel;
import com.elsabex.lj.gameserver.timelimit.msg.GCTlNpcUpdate;

import org.junit.Test;

/**
 * 限时玩法: 随机推送给20级以上的玩家, 接取推送的杀怪任务并完成(本次推送结束); 限时答题的推送过时后答题结束; 下线期间过期的推送登录时连同接取的任务一起结束, 下次推送可再接
 */
public class TimeLimitTest {

	@Test(timeout = 60000)
	public void pushedMonsterTaskIsAcceptedAndFinished() throws Exception {
		TestClient c = ActivityClients.enterLevel("i21tl1", "i21限时甲", 20);
		pushUntil(c, TimeLimitType.SG);
		// A fresh push shows a panel with 0 of 1 finishes.
		GCOpenTlMonsterPanel panel = c.next(GCOpenTlMonsterPanel.class);
		assertEquals(0, panel.getFinishTimes());
		assertEquals(1, panel.getTotalTimes());

		c.send(new CGTlMonsterAccept());
		String ok = Globals.getLangService().readSysLang(LangConstants.TIMELIMIT_ACCEPT_OK);
		// Acceptance is confirmed by the TIMELIMIT_ACCEPT_OK system message.
		c.next(GCSystemMessage.class, m -> ok.equals(m.getContent()));
		assertTrue(c.human().getTimeLimitMonsterManager().isDoing());

		// 在地图上遇怪, 战胜一次即完成(自动完成)
		int mapId = c.human().getMapId();
		GCBattleReportPart start = null;
		// Up to 200 moves alternating between (9,9) and (0,0). Each waits 100 ms for a battle
		// report and stops at the first one.
		for (int i = 0; i < 200 && start == null; i++) {
			int x = i % 2 == 0 ? 9 : 0;
			c.send(new CGMapPlayerMove(mapId, x, x, x, x));
			start = c.poll(GCBattleReportPart.class, 100);
		}
		// The battle must end in a win for the attacking side; that win completes the task
		// automatically.
		assertEquals(BattleDef.BattleResult.ATTACKER.getIndex(), PveBattleTest.fightToEnd(c));
		// 战斗中收到的完成面板(1,1)已被跳过; 任务完成, 本次推送结束
		assertEquals(null, c.human().getTimeLimitMonsterManager().getCurTask());
		assertEquals(TimeLimitType.NULL.getIndex(), c.human().getTimeLimitManager().getPushType());

		// 推送已结束, 不能再接
		c.clear();
		c.send(new CGTlMonsterAccept());
		assertEquals(null, c.poll(GCOpenTlMonsterPanel.class, 500));
	}

	@Test(timeout = 60000)
	public void pushedExamEndsWhenThePushTimesOut() throws Exception {
		TestClient c = ActivityClients.enterLevel("i21tl2", "i21限时乙", 20);
		pushUntil(c, TimeLimitType.DT);
		c.send(new CGExamApply(ExamType.TIME_LIMIT.getIndex()));
		// Applying for a time-limit exam replies first with the exam info in EXAMING state, then
		// with an apply result of 1.
		assertEquals(ExamState.EXAMING.getIndex(), c.next(GCExamInfo.class).getExamInfo().getExamState().intValue());
		assertEquals(1, c.next(GCExamApply.class).getResult());

		// 推送的有效期已过, 心跳检查时答题结束、推送取消
		TimeLimitManager tlm = c.human().getTimeLimitManager();
		ActivityClients.run(() -> {
			// Moves the start back by the existence time plus 1. With now 1000000 and existence
			// 600000 it becomes 399999, one past the limit. checkTimeout is then called directly
			// instead of waiting for a heartbeat.
			tlm.setStartTime(Globals.getTimeService().now() - Globals.getGameConstants().getTimeLimitExistenceTime() - 1);
			tlm.checkTimeout();
		});
		// Timeout sends the exam info in END state for a TIME_LIMIT exam, followed by the timeout
		// system message.
		GCExamInfo end = c.next(GCExamInfo.class);
		assertEquals(ExamType.TIME_LIMIT.getIndex(), end.getExamInfo().getExamType().intValue());
		assertEquals(ExamState.END.getIndex(), end.getExamInfo().getExamState().intValue());
		String timeout = Globals.getLangService().readSysLang(LangConstants.TIMELIMIT_TIME_OUT);
		c.next(GCSystemMessage.class, m -> timeout.equals(m.getContent()));
		assertEquals(TimeLimitType.NULL.getIndex(), tlm.getPushType());
	}

	@Test(timeout = 60000)
	public void pushExpiredOfflineLeavesNothingBehind() throws Exception {
		TestClient c = ActivityClients.enterLevel("i29tl", "i29限时丙", 20);
		pushUntil(c, TimeLimitType.NPC);
		c.send(new CGTlNpcAccept());
		c.next(GCTlNpcUpdate.class);
		// 推送在下线期间过期
		TimeLimitManager tlm = c.human().getTimeLimitManager();
		// Same backdating as above but without checkTimeout, so the expiry is only handled when
		// the role logs in again.
		ActivityClients.run(() -> tlm.setStartTime(Globals.getTimeService().now()
				- Globals.getGameConstants().getTimeLimitExistenceTime() - 1));
		c.close();

		// After relogin the push is gone and the accepted NPC task is cleared with it.
		c = HumanJobsTest.relogin("i29tl", c.getRoleUUID());
		assertEquals(TimeLimitType.NULL.getIndex(), c.human().getTimeLimitManager().getPushType());
		assertEquals(null, c.human().getTimeLimitNpcManager().getCurTask());
		// A new NPC push can be accepted again, so nothing left from the expired one blocks it.
		pushUntil(c, TimeLimitType.NPC);
		c.send(new CGTlNpcAccept());
		c.next(GCTlNpcUpdate.class);
		assertTrue(c.human().getTimeLimitNpcManager().isDoing());
	}

	/** 按服务器的方式随机推送, 直到该玩家得到这一类推送 */
	private static void pushUntil(TestClient c, TimeLimitType type) throws Exception {
		// Tries up to 80 random pushes and returns at the first one of the wanted type; otherwise
		// it fails with an AssertionError naming the type.
		for (int i = 0; i < 80; i++) {
			ActivityClients.run(() -> Globals.getTimeLimitService().randomPush("i21test"));
			if (c.human().getTimeLimitManager().getPushType() == type.getIndex()) {
				return;
			}
		}
		throw new AssertionError("no push of " + type);
	}
}
