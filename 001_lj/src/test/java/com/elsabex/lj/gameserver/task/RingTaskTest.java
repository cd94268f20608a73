/*
 * Runs the ring task: accepting gives quest 4001 already finishable, with the finish count at 1,
 * and a duplicate accept is ignored. Finishing pays 50 exp once plus 200 gold and moves on to the
 * next ring with a finish count of 2. Three give-ups then count 1 to 3, and a further accept is
 * refused with the limit of 3.
 */
package com.elsabex.lj.gameserver.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.gameserver.behavior.BehaviorTypeEnum;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.currency.Currency;
import com.elsabex.lj.gameserver.pet.msg.GCPetAddExp;
import com.elsabex.lj.gameserver.quest.msg.GCAcceptQuest;
import com.elsabex.lj.gameserver.ringtask.msg.CGFinishRingtask;
import com.elsabex.lj.gameserver.ringtask.msg.CGGiveUpRingtask;
import com.elsabex.lj.gameserver.ringtask.msg.CGOpenRingtaskPanel;
import com.elsabex.lj.gameserver.ringtask.msg.CGRingtaskAccept;
import com.elsabex.lj.gameserver.ringtask.msg.GCOpenRingtaskPanel;
import com.elsabex.lj.gameserver.ringtask.msg.GCRingtaskUpdate;
import com.elsabex.lj.gameserver.startup.TestClient;
import com.elsabex.lj.gameserver.task.TaskDef.TaskStatus;

import org.junit.Test;

/**
 * 环任务：在村长处接取和提交，提交得奖励(各一次)并接下一环；进行中不能再接；放弃次数用完后不能再接
 */
public class RingTaskTest {

	@Test(timeout = 30000)
	public void acceptFinishNextRingAndGiveUpLimit() throws Exception {
		TestClient c = TestClient.enter("i22ring1", "甲跑环", 1);
		c.send(new CGRingtaskAccept());
		assertEquals(4001, c.next(GCAcceptQuest.class).getQuestId());
		// The finish count shown is 1 right after accepting the first ring.
		assertEquals(1, c.next(GCOpenRingtaskPanel.class).getFinishTimes());
		assertEquals(TaskStatus.CAN_FINISH.getOrder(), c.next(GCRingtaskUpdate.class).getQuestInfo().getQuestStatus());
		c.send(new CGRingtaskAccept());
		assertNull(c.poll(GCAcceptQuest.class, 500));
		// The RING_TASK_NUM behavior counts the accepted ring once, not the ignored second accept.
		assertEquals(1, c.human().getBehaviorManager().getCount(BehaviorTypeEnum.RING_TASK_NUM));

		long gold = c.human().getMoney(Currency.GOLD);
		c.send(new CGFinishRingtask());
		// 环奖励(2202)的经验只得一次，任务本身的奖励(2208)是银两
		assertEquals(50, c.next(GCPetAddExp.class).getAddExp());
		// Waits for whichever comes next, another exp message or the ring update. The cast
		// succeeds only if it is the update, which proves exp was paid once.
		Object next = c.next(Object.class, m -> m instanceof GCPetAddExp || m instanceof GCRingtaskUpdate);
		assertEquals(TaskStatus.FINISHED.getOrder(), ((GCRingtaskUpdate) next).getQuestInfo().getQuestStatus());
		// Finishing also pays 200 gold on top of the balance captured before.
		assertEquals(gold + 200, c.human().getMoney(Currency.GOLD));
		// 下一环
		assertEquals(2, c.next(GCOpenRingtaskPanel.class, m -> m.getFinishTimes() == 2).getFinishTimes());
		assertEquals(TaskStatus.CAN_FINISH.getOrder(), c.next(GCRingtaskUpdate.class).getQuestInfo().getQuestStatus());
		c.send(new CGOpenRingtaskPanel());
		assertEquals(2, c.next(GCOpenRingtaskPanel.class).getFinishTimes());

		// The first round gives up the ring already in progress. Later rounds accept again first,
		// so each round's give-up count equals i.
		for (int i = 1; i <= 3; i++) {
			if (i > 1) {
				c.send(new CGRingtaskAccept());
				c.next(GCRingtaskUpdate.class);
			}
			c.send(new CGGiveUpRingtask());
			assertEquals(i, c.next(GCOpenRingtaskPanel.class).getGiveUpTimes());
			assertEquals(TaskStatus.GIVEUP.getOrder(), c.next(GCRingtaskUpdate.class).getQuestInfo().getQuestStatus());
		}
		c.send(new CGRingtaskAccept());
		// The fourth accept, after three give-ups, gets the limit message filled in with 3.
		assertEquals(Globals.getLangService().readSysLang(LangConstants.RINGTASK_GIVE_UP_MAX_NUM, 3), c.nextSystemMessage());
	}
}
