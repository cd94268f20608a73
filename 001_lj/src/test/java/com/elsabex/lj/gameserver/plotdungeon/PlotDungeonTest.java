/*
 * Covers the story dungeon on its easy track. The test marks trigger quest 1 finished, then plays
 * levels 1 to the chapter size in order through PveBattleTest.fightToEnd. Along the way it checks
 * that skipping a level or starting during a fight opens no battle. It then claims the chapter
 * reward once and checks the refusal of a second claim. Without the trigger quest, a hard level is
 * refused with the quest's finish text and no battle starts.
 */
package com.elsabex.lj.gameserver.plotdungeon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.gameserver.battle.PveBattleTest;
import com.elsabex.lj.gameserver.battle.core.BattleDef;
import com.elsabex.lj.gameserver.battle.msg.GCBattleReportPart;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.plotdungeon.PlotDungeonDef.DungeonType;
import com.elsabex.lj.gameserver.plotdungeon.PlotDungeonDef.RewardType;
import com.elsabex.lj.gameserver.plotdungeon.msg.CGDailyPlotDungeonInfo;
import com.elsabex.lj.gameserver.plotdungeon.msg.CGGetDailyPlotDungeonReward;
import com.elsabex.lj.gameserver.plotdungeon.msg.CGPlotDungeonInfo;
import com.elsabex.lj.gameserver.plotdungeon.msg.CGPlotDungeonStart;
import com.elsabex.lj.gameserver.plotdungeon.msg.GCDailyPlotDungeonInfo;
import com.elsabex.lj.gameserver.plotdungeon.msg.GCPlotDungeonInfo;
import com.elsabex.lj.gameserver.startup.TestClient;
import com.elsabex.lj.gameserver.task.template.QuestTemplate;

import org.junit.Test;

/**
 * 剧情副本：开启任务完成后逐层开战，胜利得奖励并进一层；打完一章可领一次章节奖励
 */
public class PlotDungeonTest {

	/**
	 * Dungeon type index of the easy track, sent with each request.
	 */
	private static final int EASY = DungeonType.EASY.getIndex();

	@Test(timeout = 90000)
	public void levelBattlesRunToTheirEndAndAChapterGivesItsRewardOnce() throws Exception {
		// The shared battle helper makes a level-10 role that can fight.
		TestClient c = PveBattleTest.enterAtLevel10("i19pd1", "甲剧情");
		// 开启的主线任务(剧情副本模板的triggerQuestId)由测试直接记为完成：主线任务的消息属于任务的issue
		c.human().getCommonTaskManager().addFinishedTask(1);
		c.send(new CGPlotDungeonInfo(EASY));
		GCPlotDungeonInfo info = c.next(GCPlotDungeonInfo.class);
		// No level cleared yet, and the first chapter is shown.
		assertEquals(0, info.getCurPlotDungeonLevel());
		assertEquals(1, info.getPlotDungeonChapter());

		// Gold before the first win, to check that a win pays.
		long gold = c.human().getGold();
		// 跳层不能开战
		c.send(new CGPlotDungeonStart(EASY, 2));
		// Waits 500 ms and expects no battle report.
		assertNull(c.poll(GCBattleReportPart.class, 500));

		c.send(new CGPlotDungeonStart(EASY, 1));
		c.next(GCBattleReportPart.class, m -> m.getPlayType() == BattleDef.ReportMsgType.START.getIndex());
		// The battle id is kept to check that the repeated start below does not replace it.
		int battleId = c.human().getLastBattleId();
		// 战斗中再开战不开新的战斗
		c.send(new CGPlotDungeonStart(EASY, 1));
		assertNull(c.poll(GCBattleReportPart.class, 500));
		assertEquals(battleId, c.human().getLastBattleId());
		// The attacker wins, the cleared level becomes 1 and gold rises.
		assertEquals(BattleDef.BattleResult.ATTACKER.getIndex(), PveBattleTest.fightToEnd(c));
		assertEquals(1, c.human().getEasyPlotDungeonManager().getPlotLevel());
		assertTrue(c.human().getGold() > gold);

		// Clears each remaining level of the chapter in order; the count is the configured levels
		// per chapter.
		for (int level = 2; level <= Globals.getGameConstants().getChapterByPlotDungeon(); level++) {
			c.send(new CGPlotDungeonStart(EASY, level));
			c.next(GCBattleReportPart.class, m -> m.getPlayType() == BattleDef.ReportMsgType.START.getIndex());
			assertEquals(BattleDef.BattleResult.ATTACKER.getIndex(), PveBattleTest.fightToEnd(c));
		}
		// The chapter is expected to hold 5 levels, and the hard track stays at 0.
		assertEquals(5, c.human().getEasyPlotDungeonManager().getPlotLevel());
		assertEquals(0, c.human().getHardPlotDungeonManager().getPlotLevel());

		c.send(new CGDailyPlotDungeonInfo());
		GCDailyPlotDungeonInfo daily = c.next(GCDailyPlotDungeonInfo.class);
		// 普通和困难各一章
		assertEquals(2, daily.getPlotDungeonInfoList().length);
		// Entry 0 is the easy chapter, now claimable; entry 1 is the hard chapter, which is not.
		assertEquals(RewardType.CAN_GET.getIndex(), daily.getPlotDungeonInfoList()[0].getPlotDungeonStatus());
		assertEquals(RewardType.CAN_NOT_GET.getIndex(), daily.getPlotDungeonInfoList()[1].getPlotDungeonStatus());

		gold = c.human().getGold();
		// Claiming chapter 1 marks it finished and pays gold; a second claim gets the repeat text.
		c.send(new CGGetDailyPlotDungeonReward(EASY, 1));
		daily = c.next(GCDailyPlotDungeonInfo.class);
		assertEquals(RewardType.FINISHED.getIndex(), daily.getPlotDungeonInfoList()[0].getPlotDungeonStatus());
		assertTrue(c.human().getGold() > gold);
		c.send(new CGGetDailyPlotDungeonReward(EASY, 1));
		assertEquals(Globals.getLangService().readSysLang(LangConstants.PLOT_DUNGEON_GET_REWARD_REPEATLY), c.nextSystemMessage());
	}

	@Test(timeout = 30000)
	public void levelWaitsForItsTriggerQuest() throws Exception {
		TestClient c = PveBattleTest.enterAtLevel10("i19pd2", "乙剧情");
		// No quest was marked finished here, so hard level 1 is refused.
		c.send(new CGPlotDungeonStart(DungeonType.HARD.getIndex(), 1));
		String desc = Globals.getTemplateCacheService().get(1, QuestTemplate.class).getFinishDesc();
		assertEquals(Globals.getLangService().readSysLang(LangConstants.PLOT_DUNGEON_QUEST_ID_NOT_ENOUGH, desc), c.nextSystemMessage());
		// A last battle id of 0 shows that no battle started.
		assertEquals(0, c.human().getLastBattleId());
	}
}
