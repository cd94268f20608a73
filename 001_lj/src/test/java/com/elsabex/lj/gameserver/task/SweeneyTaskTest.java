package com.elsabex.lj.gameserver.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.elsabex.lj.common.model.quest.QuestInfo;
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
 * 除暴安良：接取得击败山贼的任务，进行中不能再接，打开面板看到当前任务，放弃
 */
public class SweeneyTaskTest {

	@Test(timeout = 30000)
	public void acceptShowAndGiveUp() throws Exception {
		TestClient c = TestClient.enter("i22swn1", "甲除暴", 1);
		c.send(new CGThesweeneytaskAccept());
		assertEquals(5001, c.next(GCAcceptQuest.class).getQuestId());
		assertEquals(0, c.next(GCOpenThesweeneytaskPanel.class).getFinishTimes());
		QuestInfo info = c.next(GCThesweeneytaskUpdate.class).getQuestInfo();
		assertEquals(TaskStatus.ACCEPTED.getOrder(), info.getQuestStatus());
		assertEquals(1, info.getDestReqNum());
		c.send(new CGThesweeneytaskAccept());
		assertNull(c.poll(GCAcceptQuest.class, 500));

		c.send(new CGOpenThesweeneytaskPanel());
		c.next(GCOpenThesweeneytaskPanel.class);
		assertEquals(5001, c.next(GCThesweeneytaskUpdate.class).getQuestInfo().getQuestId());
		c.send(new CGGiveUpThesweeneytask());
		assertEquals(TaskStatus.GIVEUP.getOrder(),
				c.next(GCThesweeneytaskUpdate.class).getQuestInfo().getQuestStatus());
		assertEquals(null, c.human().getTheSweeneyTaskManager().getCurTask());
	}
}
