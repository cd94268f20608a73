/*
 * Checks monster encounters from map movement and the map entry rules. The first test raises a GM
 * role past the encounter level limit and confirms its map has a meeting plan. It then moves back
 * and forth for up to 60 steps, polling briefly after each for a battle start report. The second
 * test moves a level-1 role, expects no battle, and tries entering its current map and a
 * higher-level map; both are refused with system messages.
 */
package com.elsabex.lj.gameserver.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.gameserver.battle.core.BattleDef;
import com.elsabex.lj.gameserver.battle.msg.GCBattleReportPart;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.human.msg.CGGmCommand;
import com.elsabex.lj.gameserver.map.msg.CGMapPlayerEnter;
import com.elsabex.lj.gameserver.map.msg.CGMapPlayerMove;
import com.elsabex.lj.gameserver.map.template.MapTemplate;
import com.elsabex.lj.gameserver.pet.msg.GCPetAddExp;
import com.elsabex.lj.gameserver.startup.TestClient;

import org.junit.Test;

/**
 * 在地图上移动：走过的格数按地图的遇怪方案遇怪，开始战斗；请求进入地图，低于开放等级不能进入
 */
public class MapMoveTest {

	@Test(timeout = 60000)
	public void movingOnMapWithMeetingPlanMeetsMonsters() throws Exception {
		TestClient c = TestClient.enterGm("i16map1", "甲地图");
		// 遇怪须达到等级下限(mapMeetMonsterLevelLimit)
		c.send(new CGGmCommand("giveexp leader 5000"));
		// Waits for the exp message so the level is applied before it is read.
		c.next(GCPetAddExp.class);
		assertTrue(c.human().getLevel() >= Globals.getGameConstants().getMapMeetMonsterLevelLimit());
		int mapId = c.human().getMapId();
		assertTrue(Globals.getTemplateCacheService().get(mapId, MapTemplate.class).getMeetMonsterPlanId() > 0);

		int x = c.human().getX();
		for (int i = 0; i < 60; i++) {
			// Alternates between 0 and 9 so every move covers ground; all four coordinate
			// arguments get the same value.
			x = x == 0 ? 9 : 0;
			c.send(new CGMapPlayerMove(mapId, x, x, x, x));
			// Polls 200 ms per step; the first report must be of type START, with the role in
			// battle.
			GCBattleReportPart start = c.poll(GCBattleReportPart.class, 200);
			if (start != null) {
				assertEquals(BattleDef.ReportMsgType.START.getIndex(), start.getPlayType());
				assertTrue(c.human().isInBattle());
				return;
			}
		}
		// Sixty moves with no battle fail the test.
		throw new AssertionError("no battle after 60 moves");
	}

	@Test(timeout = 30000)
	public void belowLevelLimitMeetsNothingAndEnteringItsOwnOrAHigherMapIsRefused() throws Exception {
		TestClient c = TestClient.enter("i16map2", "乙地图", 1);
		int mapId = c.human().getMapId();
		for (int i = 0; i < 20; i++) {
			int x = i % 2 == 0 ? 9 : 0;
			c.send(new CGMapPlayerMove(mapId, x, x, x, x));
		}
		// One poll of a second covers all twenty moves.
		assertNull(c.poll(GCBattleReportPart.class, 1000));
		assertFalse(c.human().isInBattle());
		// The role ends at x 0 because the last index, 19, is odd.
		assertEquals(0, c.human().getX());

		c.send(new CGMapPlayerEnter(mapId));
		assertEquals(Globals.getLangService().readSysLang(LangConstants.MAP_ENTER_REPEAT_), c.nextSystemMessage());
		// 锁妖塔一层开放等级10
		c.send(new CGMapPlayerEnter(21));
		assertEquals(Globals.getLangService().readSysLang(LangConstants.MAP_ENTER_FAIL_BY_LEVEL), c.nextSystemMessage());
		// A refused entry leaves the role on its map.
		assertEquals(mapId, c.human().getMapId());
	}

}
