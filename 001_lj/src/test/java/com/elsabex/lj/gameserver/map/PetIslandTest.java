/*
 * Drives the pet island activity through its schedule on a running test server and checks that a
 * role can board only once the island opens, then sees a spawned creature and beats it. The
 * island's offset and delta refresh times in the shared GameConstants are set to zero so a spawn
 * follows right after opening, and a finally block puts them back because other tests read the
 * same object. Control goes from client messages (click activity, click fight target) through the
 * activity, map and battle services. Results are read from received messages and, at the end, from
 * service and map state directly.
 */
package com.elsabex.lj.gameserver.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.elsabex.lj.common.constants.GameConstants;
import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.common.model.NpcInfo;
import com.elsabex.lj.gameserver.activity.Activity;
import com.elsabex.lj.gameserver.activity.ActivityClients;
import com.elsabex.lj.gameserver.activity.function.ActivityDef.ActivityState;
import com.elsabex.lj.gameserver.activity.msg.CGClickAcitvity;
import com.elsabex.lj.gameserver.battle.PveBattleTest;
import com.elsabex.lj.gameserver.battle.core.BattleDef;
import com.elsabex.lj.gameserver.battle.msg.GCBattleReportPart;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.human.HumanJobsTest;
import com.elsabex.lj.gameserver.map.model.AbstractGameMap;
import com.elsabex.lj.gameserver.map.msg.CGMapClickFightTarget;
import com.elsabex.lj.gameserver.map.msg.GCMapAddNpcList;
import com.elsabex.lj.gameserver.map.msg.GCMapPlayerEnter;
import com.elsabex.lj.gameserver.startup.TestClient;

import org.junit.Test;

/**
 * 灵兽岛由活动时间表驱动: 过结束时间时关闭(点击活动不能上岛), 过开始时间时开放并按刷新时间在岛上刷出灵兽; 角色点击活动上岛打败一只, 珍兽被打败后离开
 */
public class PetIslandTest {

	/** activity.xls中的灵兽岛活动 */
	private static final int PET_ISLAND_ACTIVITY_ID = 6;

	/** map.xls中的灵兽岛 */
	private static final int PET_ISLAND_MAP_ID = 30;

	@Test(timeout = 60000)
	public void islandOpensAtItsTimeAndARoleBeatsAnNpcThere() throws Exception {
		TestClient c = ActivityClients.enterLevel("i32pi1", "i32灵岛甲", 30);
		PetIslandService island = Globals.getPetIslandService();
		Activity activity = Globals.getActivityService().getActivity(PET_ISLAND_ACTIVITY_ID);
		AbstractGameMap map = Globals.getMapService().getGameMap(PET_ISLAND_MAP_ID);
		// 第一次刷新在开始时(默认开始后半小时左右), 测试不必等到那时
		GameConstants k = Globals.getGameConstants();
		// The current values are saved before zeroing so the finally block can restore them even
		// if an assertion inside the try fails.
		int offset = k.getPetIslandOffsetTime();
		int delta = k.getPetIslandDeltaTime();
		k.setPetIslandOffsetTime(0);
		k.setPetIslandDeltaTime(0);
		NpcInfo npc;
		try {
			// 服务器启动时已在活动时间内的, 先过结束时间
			if (activity.getState() == ActivityState.OPENING) {
				// The two times passed straddle the end time, so that boundary is crossed, and
				// waitState blocks until the activity reports FINISHED; the closed-island checks
				// below then start from a known state.
				ActivityClients.tick(activity.getTodayEndTime() - 1, activity.getTodayEndTime());
				ActivityClients.waitState(activity, ActivityState.FINISHED);
			}
			assertFalse(island.isOpening());
			// 未开启时点击活动不能上岛, 开启后点击上岛
			c.send(new CGClickAcitvity(PET_ISLAND_ACTIVITY_ID));
			HumanJobsTest.expectSystemMessage(c, HumanJobsTest.lang(LangConstants.MAP_PETISLAND_GOOD_PET_BATTLE_NOT_OPEN));
			// The same straddling is used for the start time; only after OPENING is confirmed does
			// the second click expect a move to map 30.
			ActivityClients.tick(activity.getTodayStartTime() - 1, activity.getTodayStartTime());
			ActivityClients.waitState(activity, ActivityState.OPENING);
			c.send(new CGClickAcitvity(PET_ISLAND_ACTIVITY_ID));
			assertEquals(PET_ISLAND_MAP_ID, c.next(GCMapPlayerEnter.class).getMapId());
			// 心跳每秒检查刷新, 刷出的灵兽发给岛上的角色
			npc = c.next(GCMapAddNpcList.class, m -> m.getNpcs().length > 0).getNpcs()[0];
		} finally {
			k.setPetIslandOffsetTime(offset);
			k.setPetIslandDeltaTime(delta);
		}
		c.send(new CGMapClickFightTarget(npc.getNpcId(), npc.getUuid()));
		c.next(GCBattleReportPart.class, m -> m.getPlayType() == BattleDef.ReportMsgType.START.getIndex());
		assertEquals(BattleDef.BattleResult.ATTACKER.getIndex(), PveBattleTest.fightToEnd(c));
		// 珍兽打败后离开灵兽岛, 其它灵兽留在岛上
		assertEquals(!island.isNpcGoodPet(npc.getNpcId()), map.getAddNpc(npc.getUuid()) != null);
	}
}
