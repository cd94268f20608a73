/*
 * Covers the tavern task panel. After the first main quest unlocks a tavern level, it opens the
 * panel, refreshes once with the 100 gold that quest paid, and is refused a second refresh. It
 * then accepts quest 2, is ignored on a duplicate accept, finishes it for tavern exp and a finish
 * count of 1, then re-accepts and gives up. The second test closes the tavern function by GM
 * command and checks that the panel request gets no answer until the function is reopened.
 */
package com.elsabex.lj.gameserver.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.common.model.BackupPubTaskInfo;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.currency.Currency;
import com.elsabex.lj.gameserver.func.FuncDef.FuncTypeEnum;
import com.elsabex.lj.gameserver.human.msg.CGGmCommand;
import com.elsabex.lj.gameserver.human.msg.GCFuncList;
import com.elsabex.lj.gameserver.pubtask.msg.CGFinishPubtask;
import com.elsabex.lj.gameserver.pubtask.msg.CGGiveUpPubtask;
import com.elsabex.lj.gameserver.pubtask.msg.CGOpenPubtaskPanel;
import com.elsabex.lj.gameserver.pubtask.msg.CGPubtaskAccept;
import com.elsabex.lj.gameserver.pubtask.msg.CGPubtaskRefresh;
import com.elsabex.lj.gameserver.pubtask.msg.GCOpenPubtaskPanel;
import com.elsabex.lj.gameserver.pubtask.msg.GCPubtaskUpdate;
import com.elsabex.lj.gameserver.quest.msg.GCAcceptQuest;
import com.elsabex.lj.gameserver.startup.TestClient;
import com.elsabex.lj.gameserver.task.TaskDef.TaskStatus;

import org.junit.Test;

/**
 * 酒馆任务：开启后打开面板，花银两刷新（银两不足被拒），接取、在村长处完成得酒馆经验并计次，再接后放弃；
 * 功能关闭时消息被处理器丢弃
 */
public class PubTaskTest {

	@Test(timeout = 30000)
	public void refreshAcceptFinishAndGiveUp() throws Exception {
		TestClient c = TestClient.enter("i22pub1", "甲酒馆", 1);
		TaskRoles.finishFirstQuest(c);
		// A positive tavern level shows the first quest unlocked the tavern.
		assertTrue(c.human().getPubLevel() > 0);

		c.send(new CGOpenPubtaskPanel());
		GCOpenPubtaskPanel panel = c.next(GCOpenPubtaskPanel.class);
		BackupPubTaskInfo info = panel.getBackupPubTaskInfos()[0];
		assertEquals(2, info.getQuestId());
		assertEquals(TaskStatus.CAN_ACCEPT.getOrder(), info.getStatus());
		assertEquals(0, panel.getFinishTimes());

		// 刷新花100银两，再刷新时银两不足
		assertEquals(100, c.human().getMoney(Currency.GOLD));
		c.send(new CGPubtaskRefresh(0));
		assertEquals(2, c.next(GCOpenPubtaskPanel.class).getBackupPubTaskInfos()[0].getQuestId());
		assertEquals(0, c.human().getMoney(Currency.GOLD));
		c.send(new CGPubtaskRefresh(0));
		// The expected refusal is filled in with the gold currency's localized name, read through
		// its name key.
		assertEquals(Globals.getLangService().readSysLang(LangConstants.PUB_TASK_REFRESH_FAILED,
				Globals.getLangService().readSysLang(Currency.GOLD.getNameKey())), c.nextSystemMessage());

		c.send(new CGPubtaskAccept(2));
		assertEquals(TaskStatus.CAN_FINISH.getOrder(), c.next(GCPubtaskUpdate.class).getQuestInfo().getQuestStatus());
		c.send(new CGPubtaskAccept(2));
		// An accept while the task is in progress produces no GCAcceptQuest within 500 ms.
		assertNull(c.poll(GCAcceptQuest.class, 500));

		int pubLevel = c.human().getPubLevel();
		long pubExp = c.human().getPubExp();
		c.send(new CGFinishPubtask());
		assertEquals(TaskStatus.FINISHED.getOrder(), c.next(GCPubtaskUpdate.class).getQuestInfo().getQuestStatus());
		// After the finish, the pushed panel shows the finish count going from 0 to 1.
		assertEquals(1, c.next(GCOpenPubtaskPanel.class).getFinishTimes());
		// 得到酒馆经验
		assertTrue(c.human().getPubLevel() > pubLevel || c.human().getPubExp() > pubExp);

		c.send(new CGPubtaskAccept(2));
		// Waits for the update of the new acceptance, so the give-up applies to it.
		c.next(GCPubtaskUpdate.class);
		c.send(new CGGiveUpPubtask());
		assertEquals(TaskStatus.GIVEUP.getOrder(), c.next(GCPubtaskUpdate.class).getQuestInfo().getQuestStatus());
		assertTrue(!c.human().getPubTaskManager().isDoing());
	}

	/** 功能未开启的角色的消息, 处理器像首次提交的处理器一样记日志后丢弃 */
	@Test(timeout = 30000)
	public void closedFunctionIsRefusedByTheHandler() throws Exception {
		// A GM role is needed because the test switches functions with CGGmCommand.
		TestClient c = TestClient.enterGm("i30pub1", "i30酒馆");
		// GM开启酒馆(得到酒馆等级)后清除功能: 1级角色的酒馆功能关闭
		c.send(new CGGmCommand("func open " + FuncTypeEnum.PUB.getIndex()));
		c.next(GCFuncList.class);
		c.send(new CGGmCommand("func clear"));
		// Waits for the function list sent after the clear, picked out as one with more than one
		// entry; earlier lists are skipped.
		c.next(GCFuncList.class, m -> m.getFuncTypes().length > 1);
		assertTrue(c.human().getPubLevel() > 0);
		assertFalse(Globals.getFuncService().hasOpenedFunc(c.human(), FuncTypeEnum.PUB));
		c.send(new CGOpenPubtaskPanel());
		// No panel within 500 ms shows the request was dropped while the function was closed.
		assertNull(c.poll(GCOpenPubtaskPanel.class, 500));

		c.send(new CGGmCommand("func open " + FuncTypeEnum.PUB.getIndex()));
		// Sent right after the open command without waiting for GCFuncList; the panel must now
		// come back.
		c.send(new CGOpenPubtaskPanel());
		c.next(GCOpenPubtaskPanel.class);
	}
}
