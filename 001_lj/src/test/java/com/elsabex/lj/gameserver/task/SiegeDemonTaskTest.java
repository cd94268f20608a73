package com.elsabex.lj.gameserver.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.siegedemon.msg.CGGiveUpSiegedemontask;
import com.elsabex.lj.gameserver.siegedemon.msg.CGSiegedemontaskAccept;
import com.elsabex.lj.gameserver.siegedemon.msg.GCSiegedemontaskUpdate;
import com.elsabex.lj.gameserver.startup.TestClient;
import com.elsabex.lj.gameserver.task.TaskDef.QuestType;
import com.elsabex.lj.gameserver.task.TaskDef.TaskStatus;

import org.junit.Test;

/**
 * 围剿魔族任务：功能开启(35级)前不能接；接取普通任务，放弃也用掉当日次数，之后不能继续领取
 */
public class SiegeDemonTaskTest {

	private static final int NORMAL = QuestType.SIEGE_DEMON_NOMAL.getIndex();

	@Test(timeout = 30000)
	public void acceptAfterFuncOpensGiveUpUsesTheDailyCount() throws Exception {
		TestClient c = TaskRoles.enterGm("i22sd1", "甲围剿");
		c.send(new CGSiegedemontaskAccept(NORMAL));
		assertNull(c.poll(GCSiegedemontaskUpdate.class, 500));

		TaskRoles.giveExp(c, 59500);
		assertEquals(35, c.human().getLevel());
		c.send(new CGSiegedemontaskAccept(NORMAL));
		GCSiegedemontaskUpdate update = c.next(GCSiegedemontaskUpdate.class);
		assertEquals(NORMAL, update.getQuestType());
		assertEquals(6001, update.getQuestInfo().getQuestId());
		assertEquals(TaskStatus.ACCEPTED.getOrder(), update.getQuestInfo().getQuestStatus());

		c.send(new CGGiveUpSiegedemontask(NORMAL));
		assertEquals(TaskStatus.GIVEUP.getOrder(),
				c.next(GCSiegedemontaskUpdate.class).getQuestInfo().getQuestStatus());
		c.send(new CGSiegedemontaskAccept(NORMAL));
		assertEquals(Globals.getLangService().readSysLang(LangConstants.SIEGEDEMONTASK_NORMAL_MAX_NUM, 1),
				c.nextSystemMessage());
	}
}
