/*
 * Checks the siege-demon task. A GM role cannot accept the normal task below level 35. After
 * gaining 59500 exp it accepts quest 6001, and giving it up uses up the single daily count. In the
 * second test, two GM roles reach level 35 and form a team, and the leader, who accepted the task,
 * enters the siege map. They fight the demon found there until the attackers win. The task then
 * finishes on its own, the demon leaves the member's NPC list and the finish-all message arrives.
 */
package com.elsabex.lj.gameserver.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.common.model.NpcInfo;
import com.elsabex.lj.gameserver.activity.ActivityClients;
import com.elsabex.lj.gameserver.battle.core.BattleDef;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.map.msg.CGMapClickFightTarget;
import com.elsabex.lj.gameserver.map.msg.CGMapPlayerEnter;
import com.elsabex.lj.gameserver.map.msg.GCMapAddNpcList;
import com.elsabex.lj.gameserver.map.msg.GCMapPlayerEnter;
import com.elsabex.lj.gameserver.siegedemon.msg.CGGiveUpSiegedemontask;
import com.elsabex.lj.gameserver.siegedemon.msg.CGSiegedemontaskAccept;
import com.elsabex.lj.gameserver.siegedemon.msg.GCSiegedemontaskUpdate;
import com.elsabex.lj.gameserver.startup.TestClient;
import com.elsabex.lj.gameserver.task.TaskDef.QuestType;
import com.elsabex.lj.gameserver.task.TaskDef.TaskStatus;

import org.junit.Test;

/**
 * 围剿魔族任务：功能开启(35级)前不能接；接取普通任务，放弃也用掉当日次数，之后不能继续领取；
 * 队伍在围剿地图上击败魔族后任务自动完成
 */
public class SiegeDemonTaskTest {

	/**
	 * The normal siege quest type, sent with each accept and give-up and compared with the
	 * update's quest type.
	 */
	private static final int NORMAL = QuestType.SIEGE_DEMON_NOMAL.getIndex();

	@Test(timeout = 30000)
	public void acceptAfterFuncOpensGiveUpUsesTheDailyCount() throws Exception {
		TestClient c = TestClient.enterGm("i22sd1", "甲围剿");
		c.send(new CGSiegedemontaskAccept(NORMAL));
		// Below level 35 the accept gets no update within 500 ms.
		assertNull(c.poll(GCSiegedemontaskUpdate.class, 500));

		// 59500 exp takes the fresh role to level 35, as the next line checks.
		TaskRoles.giveExp(c, 59500);
		assertEquals(35, c.human().getLevel());
		c.send(new CGSiegedemontaskAccept(NORMAL));
		GCSiegedemontaskUpdate update = c.next(GCSiegedemontaskUpdate.class);
		assertEquals(NORMAL, update.getQuestType());
		assertEquals(6001, update.getQuestInfo().getQuestId());
		// Accepted but not finishable: the quest needs a won battle.
		assertEquals(TaskStatus.ACCEPTED.getOrder(), update.getQuestInfo().getQuestStatus());

		c.send(new CGGiveUpSiegedemontask(NORMAL));
		assertEquals(TaskStatus.GIVEUP.getOrder(),
				c.next(GCSiegedemontaskUpdate.class).getQuestInfo().getQuestStatus());
		// The give-up has used the daily count, so this accept is refused with the maximum of 1.
		c.send(new CGSiegedemontaskAccept(NORMAL));
		assertEquals(Globals.getLangService().readSysLang(LangConstants.SIEGEDEMONTASK_NORMAL_MAX_NUM, 1),
				c.nextSystemMessage());
	}

	@Test(timeout = 120000)
	public void aTeamBeatingTheDemonOnTheSiegeMapFinishesIt() throws Exception {
		TestClient leader = TestClient.enterGm("i22sd2", "乙围剿");
		TestClient member = TestClient.enterGm("i22sd3", "丙围剿");
		TaskRoles.giveExp(leader, 59500);
		// Both roles need level 35, but only the leader accepts the quest.
		TaskRoles.giveExp(member, 59500);
		leader.send(new CGSiegedemontaskAccept(NORMAL));
		leader.next(GCSiegedemontaskUpdate.class);
		ActivityClients.formTeam(leader, member, "丙围剿");
		int mapId = Globals.getTemplateCacheService().getMapTemplateCache().getSiegeDemonMapId();
		leader.send(new CGMapPlayerEnter(mapId));
		// The leader enters the map; waiting for the member's entry shows the team moved with the
		// leader.
		member.next(GCMapPlayerEnter.class, m -> m.getMapId() == mapId);
		// 进入地图时收到地图上的魔族
		NpcInfo demon = leader.next(GCMapAddNpcList.class, m -> m.getMapId() == mapId).getNpcs()[0];
		assertEquals(20, demon.getNpcId());

		int result;
		// Retries with the same uuid until the attackers win, relying on the demon staying on the
		// map after a lost battle. The 120 s timeout bounds the loop.
		do {
			leader.send(new CGMapClickFightTarget(demon.getNpcId(), demon.getUuid()));
			result = TaskRoles.teamFightToEnd(leader, member);
		} while (result != BattleDef.BattleResult.ATTACKER.getIndex());
		// 战斗结束时计数，任务自动完成
		GCSiegedemontaskUpdate done = leader.next(GCSiegedemontaskUpdate.class);
		assertEquals(6001, done.getQuestInfo().getQuestId());
		assertEquals(TaskStatus.FINISHED.getOrder(), done.getQuestInfo().getQuestStatus());
		assertTrue(leader.human().getSiegeDemonNormalTaskManager().isFinished(6001));
		// 魔族被击败后从队伍的讨伐地图移除，队员收到新的npc列表
		member.next(GCMapAddNpcList.class, m -> m.getMapId() == mapId && m.getNpcs().length == 0);
		// The finish-all message is filled in with 1.
		assertEquals(Globals.getLangService().readSysLang(LangConstants.SIEGEDEMONTASK_NORMAL_FINISH_ALL, 1),
				leader.nextSystemMessage());
	}
}
