/*
 * Drives the bandit task through a test client from start to finish. One test accepts it and
 * checks that a second accept while it runs is ignored. It then reopens the panel and gives the
 * task up. The other test raises the role's experience by GM command, accepts, and walks on the
 * current map until a won battle raises the THESWEENEY_TASK_NUM behaviour count. It then checks
 * that the panel shows one finish and a fresh accepted task. Replies are read in the order the
 * server sends them, so each expected message is taken before later state is asserted.
 */
package com.elsabex.lj.gameserver.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.elsabex.lj.common.model.quest.QuestInfo;
import com.elsabex.lj.gameserver.battle.PveBattleTest;
import com.elsabex.lj.gameserver.battle.msg.GCBattleReportPart;
import com.elsabex.lj.gameserver.behavior.BehaviorTypeEnum;
import com.elsabex.lj.gameserver.map.msg.CGMapPlayerMove;
import com.elsabex.lj.gameserver.quest.msg.GCAcceptQuest;
import com.elsabex.lj.gameserver.startup.TestClient;
import com.elsabex.lj.gameserver.task.TaskDef.TaskStatus;
import com.elsabex.lj.gameserver.thesweeneytask.msg.CGGiveUpThesweeneytask;
import com.elsabex.lj.gameserver.thesweeneytask.msg.CGOpenThesweeneytaskPanel;
import com.elsabex.lj.gameserver.thesweeneytask.msg.CGThesweeneytaskAccept;
import com.elsabex.lj.gameserver.thesweeneytask.msg.GCOpenThesweeneytaskPanel;
import com.elsabex.lj.gameserver.thesweeneytask.msg.GCThesweeneytaskUpdate;

import org.junit.Test;

/**
 * 除暴安良：接取得击败山贼的任务，进行中不能再接，打开面板看到当前任务，放弃；
 * 在地图上遇山贼并胜利后自动完成，计次并接下一个
 */
public class SweeneyTaskTest {

	@Test(timeout = 30000)
	public void acceptShowAndGiveUp() throws Exception {
		TestClient c = TestClient.enter("i22swn1", "甲除暴", 1);
		c.send(new CGThesweeneytaskAccept());
		// Accepting yields three replies in sequence: the accept with quest id 5001, a panel
		// showing zero finishes, then an update carrying the quest info.
		assertEquals(5001, c.next(GCAcceptQuest.class).getQuestId());
		assertEquals(0, c.next(GCOpenThesweeneytaskPanel.class).getFinishTimes());
		QuestInfo info = c.next(GCThesweeneytaskUpdate.class).getQuestInfo();
		assertEquals(TaskStatus.ACCEPTED.getOrder(), info.getQuestStatus());
		// The destination needs a count of 1, which is why a single won battle in the second test
		// is enough to finish the task.
		assertEquals(1, info.getDestReqNum());
		c.send(new CGThesweeneytaskAccept());
		// A repeat accept while the task is in progress must produce no GCAcceptQuest within 500
		// ms; poll gives null when nothing arrives.
		assertNull(c.poll(GCAcceptQuest.class, 500));

		c.send(new CGOpenThesweeneytaskPanel());
		// Opening the panel replies with the panel first and then an update for the current quest,
		// so the panel is consumed before the update is read.
		c.next(GCOpenThesweeneytaskPanel.class);
		assertEquals(5001, c.next(GCThesweeneytaskUpdate.class).getQuestInfo().getQuestId());
		c.send(new CGGiveUpThesweeneytask());
		assertEquals(TaskStatus.GIVEUP.getOrder(),
				c.next(GCThesweeneytaskUpdate.class).getQuestInfo().getQuestStatus());
		// Checked on the server-side human object rather than a message: after giving up, the
		// manager holds no current task.
		assertEquals(null, c.human().getTheSweeneyTaskManager().getCurTask());
	}

	@Test(timeout = 120000)
	public void beatingBanditsFinishesItAndTakesTheNext() throws Exception {
		// A GM client is needed so that the giveexp command sent by TaskRoles.giveExp is accepted.
		TestClient c = TestClient.enterGm("i22swn2", "乙除暴");
		TaskRoles.giveExp(c, 5000);
		c.send(new CGThesweeneytaskAccept());
		c.next(GCThesweeneytaskUpdate.class);
		// The map id is read once; every move below is sent on this same map.
		int mapId = c.human().getMapId();
		// 任务的遇怪方案在新手村遇山贼，胜利后自动完成
		for (int i = 0; c.human().getBehaviorManager().getCount(BehaviorTypeEnum.THESWEENEY_TASK_NUM) == 0; i++) {
			// Caps the search at 300 moves, so a map that never yields a win fails with a message
			// instead of running into the timeout.
			assertTrue("no win over bandits", i < 300);
			// Alternates the target between (9,9) on even i and (0,0) on odd i, so every move
			// changes position.
			int x = i % 2 == 0 ? 9 : 0;
			c.send(new CGMapPlayerMove(mapId, x, x, x, x));
			// A battle report within 200 ms means an encounter started; it is played to its end
			// before the next move.
			if (c.poll(GCBattleReportPart.class, 200) != null) {
				PveBattleTest.fightToEnd(c);
			}
		}
		// 已计一次，并接下一个
		c.send(new CGOpenThesweeneytaskPanel());
		// The predicate skips any panel still showing an older count and waits for one that
		// reports exactly one finish.
		assertEquals(1, c.next(GCOpenThesweeneytaskPanel.class, m -> m.getFinishTimes() == 1).getFinishTimes());
		// The update after the panel carries the next task: same quest id 5001, already in
		// ACCEPTED status.
		QuestInfo next = c.next(GCThesweeneytaskUpdate.class).getQuestInfo();
		assertEquals(5001, next.getQuestId());
		assertEquals(TaskStatus.ACCEPTED.getOrder(), next.getQuestStatus());
		assertTrue(c.human().getTheSweeneyTaskManager().isDoing());
	}
}
