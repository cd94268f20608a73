/*
 * Walks the forage task through its panel, accept, finish and give-up messages for a level-30
 * player. It also checks two refusals: refreshing without the refresh item, and accepting without
 * the deposit. Money and items are changed through ActivityClients.run before the messages that
 * depend on them are sent. openPanel clears the client's queue, asks for the panel, and checks
 * that it lists tasks and reports the behavior template's max count as its total.
 */
package com.elsabex.lj.gameserver.foragetask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elsabex.lj.common.LogReasons.ItemGenLogReason;
import com.elsabex.lj.common.LogReasons.MoneyLogReason;
import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.common.model.BackupForageTaskInfo;
import com.elsabex.lj.gameserver.activity.ActivityClients;
import com.elsabex.lj.gameserver.behavior.template.BehaviorTemplate;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.currency.Currency;
import com.elsabex.lj.gameserver.foragetask.msg.CGFinishForagetask;
import com.elsabex.lj.gameserver.foragetask.msg.CGForagetaskAccept;
import com.elsabex.lj.gameserver.foragetask.msg.CGForagetaskRefresh;
import com.elsabex.lj.gameserver.foragetask.msg.CGGiveUpForagetask;
import com.elsabex.lj.gameserver.foragetask.msg.CGOpenForagetaskPanel;
import com.elsabex.lj.gameserver.foragetask.msg.GCForagetaskUpdate;
import com.elsabex.lj.gameserver.foragetask.msg.GCOpenForagetaskPanel;
import com.elsabex.lj.gameserver.startup.TestClient;
import com.elsabex.lj.gameserver.task.TaskDef.TaskStatus;

import org.junit.Test;

/**
 * 护送粮草: 打开面板得到可接的任务, 交押金接取, 完成后领奖并刷新列表; 放弃; 没有刷新道具时不能刷新, 押金不足不能接
 */
public class ForageTaskTest {

	@Test(timeout = 60000)
	public void taskIsAcceptedWithDepositAndFinishedForItsReward() throws Exception {
		TestClient c = ActivityClients.enterLevel("i21forage1", "i21粮草甲", 30);
		// 10000 gold makes the deposit for the accept below affordable.
		ActivityClients.run(() -> c.human().giveMoney(10000, Currency.GOLD, true, MoneyLogReason.MAIL_ATTACHMENT_REWARD, "i21test"));
		GCOpenForagetaskPanel panel = openPanel(c);
		assertEquals(0, panel.getFinishTimes());
		// The offered list may not be longer than the configured number of forage tasks.
		assertEquals(Globals.getGameConstants().getForageTaskCanDoNum() >= panel.getBackupForageTaskInfos().length, true);
		BackupForageTaskInfo task = panel.getBackupForageTaskInfos()[0];
		assertEquals(TaskStatus.CAN_ACCEPT.getOrder(), task.getStatus());

		long gold = c.human().getMoney(Currency.GOLD);
		c.send(new CGForagetaskAccept(task.getQuestId()));
		// 接取即算出城一次, 可以完成
		assertEquals(task.getQuestId(), c.next(GCForagetaskUpdate.class).getQuestInfo().getQuestId());
		// Accepting takes a 1000 gold deposit.
		assertEquals(gold - 1000, c.human().getMoney(Currency.GOLD));
		assertTrue(c.human().getForageTaskManager().getCurTask().canFinishTask());

		c.send(new CGFinishForagetask());
		GCOpenForagetaskPanel after = c.next(GCOpenForagetaskPanel.class);
		assertEquals(1, after.getFinishTimes());
		// The expected reward grows with the star: 3000 plus 1000 per star above one. A 3-star
		// task gives 3000 + 2000 = 5000. The check uses >= so that any other gold received on
		// finishing does not fail it.
		int reward = 3000 + 1000 * (task.getStar() - 1);
		assertTrue(c.human().getMoney(Currency.GOLD) >= gold - 1000 + reward);

		// 再接一个并放弃
		BackupForageTaskInfo next = after.getBackupForageTaskInfos()[0];
		c.send(new CGForagetaskAccept(next.getQuestId()));
		c.next(GCForagetaskUpdate.class);
		c.send(new CGGiveUpForagetask());
		// Waits past other update messages until one shows the GIVEUP status.
		c.next(GCForagetaskUpdate.class, m -> m.getQuestInfo().getQuestStatus() == TaskStatus.GIVEUP.getOrder());
		assertEquals(false, c.human().getForageTaskManager().isDoing());
	}

	@Test(timeout = 60000)
	public void refreshNeedsItsItemAndAcceptNeedsTheDeposit() throws Exception {
		TestClient c = ActivityClients.enterLevel("i21forage2", "i21粮草乙", 30);
		// All gold is spent so that the accept below fails on the deposit.
		ActivityClients.run(() -> c.human().costMoney(c.human().getMoney(Currency.GOLD), Currency.GOLD, false, 0,
				MoneyLogReason.MAIL_ATTACHMENT_REWARD, "i21test", 0));
		GCOpenForagetaskPanel panel = openPanel(c);

		c.send(new CGForagetaskRefresh());
		assertEquals(Globals.getLangService().readSysLang(LangConstants.FORAGE_TASK_REFRESH_FAILED), c.nextSystemMessage());
		c.send(new CGForagetaskAccept(panel.getBackupForageTaskInfos()[0].getQuestId()));
		assertEquals(Globals.getLangService().readSysLang(LangConstants.FORAGE_TASK_DEPOSIT_NOT_ENOUGH), c.nextSystemMessage());

		// Only the refresh item is given, not gold, so the refresh succeeds by itself.
		ActivityClients.run(() -> c.human().getInventory().addItem(Globals.getGameConstants().getForageTaskRefreshManulItemId(), 1,
				ItemGenLogReason.MAIL_ATTACHMENT_REWARD, "i21test", false, true));
		// Earlier messages are dropped so the panel read next is the reply to this refresh.
		c.clear();
		c.send(new CGForagetaskRefresh());
		assertTrue(c.next(GCOpenForagetaskPanel.class).getBackupForageTaskInfos().length > 0);
	}

	private static GCOpenForagetaskPanel openPanel(TestClient c) throws Exception {
		// Clearing first keeps a panel from an earlier request from being read as this request's
		// reply.
		c.clear();
		c.send(new CGOpenForagetaskPanel());
		GCOpenForagetaskPanel panel = c.next(GCOpenForagetaskPanel.class);
		assertTrue(panel.getBackupForageTaskInfos().length > 0);
		// The panel's total times must match the max count of behavior template 6.
		assertEquals(Globals.getTemplateCacheService().get(6, BehaviorTemplate.class).getOpCountMax(), panel.getTotalTimes());
		return panel;
	}
}
