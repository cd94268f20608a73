package com.elsabex.lj.gameserver.sealdemon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elsabex.lj.common.model.NpcInfo;
import com.elsabex.lj.gameserver.activity.ActivityClients;
import com.elsabex.lj.gameserver.battle.PveBattleTest;
import com.elsabex.lj.gameserver.battle.core.BattleDef;
import com.elsabex.lj.gameserver.battle.msg.GCBattleReportPart;
import com.elsabex.lj.gameserver.behavior.BehaviorTypeEnum;
import com.elsabex.lj.gameserver.map.msg.CGMapClickFightTarget;
import com.elsabex.lj.gameserver.map.msg.CGMapPlayerEnter;
import com.elsabex.lj.gameserver.map.msg.CGMapPlayerMove;
import com.elsabex.lj.gameserver.map.msg.GCMapAddNpcList;
import com.elsabex.lj.gameserver.map.msg.GCMapPlayerEnter;
import com.elsabex.lj.gameserver.startup.TestClient;

import java.util.Arrays;

import org.junit.Test;

/**
 * 封妖：在地图上遇怪惊动妖魔，妖刷在封妖地图上，进入地图的客户端点击收到的妖开战，打败后妖离开地图并发封妖奖励
 */
public class SealDemonTest {

	/** sealdemon.xls中的封妖地图和小妖 */
	private static final int DEMON_MAP = 1;
	private static final int DEMON = 2201;

	@Test(timeout = 120000)
	public void meetingMonstersBringsDemonsThatAreBeatenForTheReward() throws Exception {
		TestClient c = ActivityClients.enterLevel("i26sd1", "i26封妖甲", 30);
		assertEquals(DEMON_MAP, c.human().getMapId());
		// 在地图上走动直到遇怪，打完这一场
		for (int x = 9; c.poll(GCBattleReportPart.class, 200) == null; x = 9 - x) {
			c.send(new CGMapPlayerMove(DEMON_MAP, x, x, x, x));
		}
		PveBattleTest.fightToEnd(c);

		// 重新进入封妖地图时收到地图上的妖
		c.send(new CGMapPlayerEnter(6));
		c.next(GCMapPlayerEnter.class, m -> m.getMapId() == 6);
		c.send(new CGMapPlayerEnter(DEMON_MAP));
		NpcInfo demon = Arrays.stream(c.next(GCMapAddNpcList.class, m -> m.getMapId() == DEMON_MAP).getNpcs())
				.filter(n -> n.getNpcId() == DEMON).findFirst().get();

		long exp = c.human().getPetManager().getLeader().getExp();
		int level = c.human().getLevel();
		c.send(new CGMapClickFightTarget(DEMON, demon.getUuid()));
		c.next(GCBattleReportPart.class, m -> m.getPlayType() == BattleDef.ReportMsgType.START.getIndex());
		assertEquals(BattleDef.BattleResult.ATTACKER.getIndex(), PveBattleTest.fightToEnd(c));
		// 妖从地图上移除（重新进入时的列表里没有它），用掉一次当日封妖奖励
		c.send(new CGMapPlayerEnter(6));
		c.next(GCMapPlayerEnter.class, m -> m.getMapId() == 6);
		c.send(new CGMapPlayerEnter(DEMON_MAP));
		assertTrue(Arrays.stream(c.next(GCMapAddNpcList.class, m -> m.getMapId() == DEMON_MAP).getNpcs())
				.noneMatch(n -> n.getUuid().equals(demon.getUuid())));
		assertEquals(1, c.human().getBehaviorManager().getCount(BehaviorTypeEnum.SEAL_DEMON_REWARD));
		assertTrue(c.human().getLevel() > level || c.human().getPetManager().getLeader().getExp() > exp);
	}
}
