/*
 * Checks main-quest rules over the socket. A new role receives quest 1 on entry and sees it listed
 * as finishable. Finishing it grants exp, level 5, gold and two of item 1001, after which quest 3
 * is listed as not acceptable. The second test uses a GM role to try accepting and finishing under
 * a repeat, too low a level and the wrong map. It then raises the level by GM command and accepts
 * and finishes quest 3 on map 1. It confirms that after logout the database holds exactly one row
 * for quest 3. Expected texts come from the lang service.
 */
package com.elsabex.lj.gameserver.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.common.model.quest.QuestInfo;
import com.elsabex.lj.db.model.CommonTaskEntity;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.currency.Currency;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.human.msg.CGGmCommand;
import com.elsabex.lj.gameserver.map.msg.CGMapPlayerEnter;
import com.elsabex.lj.gameserver.map.msg.GCMapPlayerEnter;
import com.elsabex.lj.gameserver.pet.msg.GCPetAddExp;
import com.elsabex.lj.gameserver.player.msg.CGEnterScene;
import com.elsabex.lj.gameserver.player.msg.CGPlayerEnter;
import com.elsabex.lj.gameserver.quest.msg.CGAcceptQuest;
import com.elsabex.lj.gameserver.quest.msg.CGFinishQuest;
import com.elsabex.lj.gameserver.quest.msg.GCAcceptQuest;
import com.elsabex.lj.gameserver.quest.msg.GCCommonQuestList;
import com.elsabex.lj.gameserver.quest.msg.GCQuestUpdate;
import com.elsabex.lj.gameserver.startup.TestClient;
import com.elsabex.lj.gameserver.task.TaskDef.TaskStatus;

import java.util.List;

import org.junit.Test;

/**
 * 主线任务：新角色在出生点接到第一个任务并在登录时收到任务列表，在村长处完成并得奖励；
 * 已接的任务不能再接；后续任务等级不足或不在接任务npc处不可接（不留记录），升级后在npc处可接；已完成的任务不能再接或再交
 */
public class MainQuestTest {

	@Test(timeout = 30000)
	public void newRoleGetsFirstQuestListAndFinishesItWithReward() throws Exception {
		// CGPlayerEnter is sent by hand rather than through TestClient.enter. enter waits for
		// GCPlayerEnter and GCPing, and would discard the GCAcceptQuest checked here.
		TestClient c = TestClient.login("i22q1");
		long roleId = c.createRole("甲主线", 1);
		c.send(new CGPlayerEnter(roleId));
		assertEquals(1, c.next(GCAcceptQuest.class).getQuestId());
		c.send(new CGEnterScene());
		// The quest list arrives only after CGEnterScene.
		QuestInfo[] list = c.next(GCCommonQuestList.class).getQuestInfos();
		assertEquals(1, list.length);
		assertEquals(1, list[0].getQuestId());
		// 对话任务接下即可交
		assertEquals(TaskStatus.CAN_FINISH.getOrder(), list[0].getQuestStatus());

		// The player is looked up directly because enter() was not used, so the client has no role
		// id and c.human() would not find it.
		Human human = Globals.getOnlinePlayerService().getPlayer(roleId).getHuman();
		c.send(new CGFinishQuest(1));
		// Quest 1's reward is checked as 1000 exp, reaching level 5, 100 gold and two of item
		// 1001.
		assertEquals(1000, c.next(GCPetAddExp.class).getAddExp());
		QuestInfo done = c.next(GCQuestUpdate.class).getQuestInfo();
		assertEquals(TaskStatus.FINISHED.getOrder(), done.getQuestStatus());
		assertEquals(5, human.getLevel());
		assertEquals(100, human.getMoney(Currency.GOLD));
		assertEquals(2, human.getInventory().getItemCountByTmplId(1001, false));
		// 后续任务须6级
		QuestInfo next = c.next(GCCommonQuestList.class).getQuestInfos()[0];
		assertEquals(3, next.getQuestId());
		assertEquals(TaskStatus.CAN_NOT_ACCEPT.getOrder(), next.getQuestStatus());
	}

	@Test(timeout = 30000)
	public void levelPlaceAndRepeatChecksRefuseAcceptingAndFinishing() throws Exception {
		TestClient c = TestClient.enterGm("i22q2", "乙主线");
		// Quest 1 is already held from entry, so accepting it again is refused.
		c.send(new CGAcceptQuest(1));
		assertEquals(text(LangConstants.QUEST_CANNOT_ACCEPT), c.nextSystemMessage());
		TaskRoles.finishFirstQuest(c);
		c.send(new CGAcceptQuest(3));
		assertEquals(text(LangConstants.QUEST_LEVEL_NOT_REACH), c.nextSystemMessage());

		// 升到6级后列表中的后续任务变为可接
		c.send(new CGGmCommand("giveexp leader 500"));
		assertNotNull(c.next(GCCommonQuestList.class, m -> m.getQuestInfos().length == 1
				&& m.getQuestInfos()[0].getQuestStatus() == TaskStatus.CAN_ACCEPT.getOrder()));
		assertEquals(6, c.human().getLevel());
		// 不在村长所在地图时不能接
		c.send(new CGMapPlayerEnter(6));
		c.next(GCMapPlayerEnter.class, m -> m.getMapId() == 6);
		c.send(new CGAcceptQuest(3));
		assertEquals(text(LangConstants.QUEST_CANNOT_ACCEPT), c.nextSystemMessage());
		// Returns to map 1 and waits for the confirmation before the accept that must succeed.
		c.send(new CGMapPlayerEnter(1));
		c.next(GCMapPlayerEnter.class, m -> m.getMapId() == 1);
		// 拥有2个精铁的任务接下即可交
		c.send(new CGAcceptQuest(3));
		assertEquals(3, c.next(GCAcceptQuest.class).getQuestId());
		// The gold balance is captured to check the +100 reward for quest 3.
		long gold = c.human().getMoney(Currency.GOLD);
		c.send(new CGFinishQuest(3));
		// 交出2个精铁(先回到已接)后完成
		assertEquals(TaskStatus.ACCEPTED.getOrder(),
				c.next(GCQuestUpdate.class, m -> m.getQuestInfo().getQuestId() == 3).getQuestInfo().getQuestStatus());
		assertEquals(TaskStatus.FINISHED.getOrder(),
				c.next(GCQuestUpdate.class, m -> m.getQuestInfo().getQuestId() == 3).getQuestInfo().getQuestStatus());
		assertEquals(gold + 100, c.human().getMoney(Currency.GOLD));
		// No item 1001 left means both items were handed in on finishing.
		assertEquals(0, c.human().getInventory().getItemCountByTmplId(1001, false));
		// A second finish and a second accept of the finished quest are both refused.
		c.send(new CGFinishQuest(3));
		assertEquals(text(LangConstants.QUEST_CANNOT_FINISH), c.nextSystemMessage());
		c.send(new CGAcceptQuest(3));
		assertEquals(text(LangConstants.QUEST_CANNOT_ACCEPT), c.nextSystemMessage());
		// 下线存库后只有接成的那一条记录，未接成的不留
		long roleId = c.getRoleUUID();
		// Closing triggers the save; savedRows waits for it.
		c.close();
		// Exactly one stored row for quest 3, in FINISHED state; the refused attempts left none.
		assertEquals(1, savedRows(roleId, 3, TaskStatus.FINISHED));
	}

	private static String text(Integer key) {
		return Globals.getLangService().readSysLang(key);
	}

	/** 等到库中有该任务某状态的记录，返回该任务的记录数 */
	private static int savedRows(long roleId, int questId, TaskStatus status) throws Exception {
		// Polls the DAO up to 100 times at 100 ms. Once any row of the quest has the status, it
		// returns that quest's row count. Otherwise it returns 0, which fails the caller's
		// equality check.
		for (int i = 0; i < 100; i++) {
			List<CommonTaskEntity> rows = Globals.getDaoService().getCommonTaskDao().loadEntityByCharId(roleId);
			// Rows of other quests are removed before checking and counting.
			rows.removeIf(e -> e.getQuestId() != questId);
			if (rows.stream().anyMatch(e -> e.getStatus() == status.getIndex())) {
				return rows.size();
			}
			Thread.sleep(100);
		}
		return 0;
	}
}
