/*
 * Exercises the tower floor with two GM clients formed into a team. Beating the floor guard raises
 * both members' tower level from 0 to 1. A second win on that floor only yields the already-passed
 * notice. Walking the passed floor until a won encounter grants the idle reward item to both. A
 * very large HP pool is added to each role first, so retried battles do not start from low health.
 * The winGuard and teamFightToEnd loops repeat until the attacking side wins.
 */
package com.elsabex.lj.gameserver.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.gameserver.activity.ActivityClients;
import com.elsabex.lj.gameserver.battle.core.BattleDef;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.item.ItemDef;
import com.elsabex.lj.gameserver.common.msg.GCSystemMessage;
import com.elsabex.lj.gameserver.map.msg.CGMapClickFightTarget;
import com.elsabex.lj.gameserver.map.msg.CGMapPlayerEnter;
import com.elsabex.lj.gameserver.map.msg.CGMapPlayerMove;
import com.elsabex.lj.gameserver.map.msg.GCMapPlayerEnter;
import com.elsabex.lj.gameserver.startup.TestClient;

import org.junit.Test;

/**
 * 锁妖塔：两人组队进入第一层，打败看守npc后两人都通过该层；已通过的层再打败看守不再计；在已通过的层中遇怪战斗得挂机奖励
 */
public class TowerTest {

	/** 锁妖塔第一层地图和看守npc */
	private static final int TOWER_MAP = 21;
	/**
	 * The npc id passed to CGMapClickFightTarget. It happens to share the value 21 with the map id
	 * but is used only as a fight target.
	 */
	private static final int GUARD = 21;

	@Test(timeout = 120000)
	public void aTeamBeatingTheGuardPassesTheFloor() throws Exception {
		TestClient leader = TestClient.enterGm("i22tw1", "甲塔");
		TestClient member = TestClient.enterGm("i22tw2", "乙塔");
		TaskRoles.giveExp(leader, 5000);
		TaskRoles.giveExp(member, 5000);
		// 生命池: 战后气血由池补满, 输一场后不会带着残血一直输下去
		for (TestClient c : new TestClient[] { leader, member }) {
			// Runs on the game thread because it changes server-side human state. The pool refills
			// health after each battle, so one loss does not carry over into the next try.
			c.onGameThread(() -> Globals.getBattleService().onUseItemPoolAdd(c.human(), ItemDef.PoolAddType.HP, 1000000));
		}
		ActivityClients.formTeam(leader, member, "乙塔");
		leader.send(new CGMapPlayerEnter(TOWER_MAP));
		// Only the leader asks to enter the map. The member's enter message for the same map shows
		// the team was moved together.
		assertEquals(TOWER_MAP, member.next(GCMapPlayerEnter.class, m -> m.getMapId() == TOWER_MAP).getMapId());
		// The floor count starts at 0, so passing the first floor shows up as 1.
		assertEquals(0, member.human().getTowerManager().getCurTowerLevel());

		winGuard(leader, member);
		// 参战者逐个通过该层，各自收到提示
		member.next(GCSystemMessage.class, m -> m.getContent().equals(text(LangConstants.NPC_BATTLE_OK)));
		leader.next(GCSystemMessage.class, m -> m.getContent().equals(text(LangConstants.NPC_BATTLE_OK)));
		assertEquals(1, leader.human().getTowerManager().getCurTowerLevel());
		assertEquals(1, member.human().getTowerManager().getCurTowerLevel());
		assertTrue(Globals.getTowerService().isPassNPC(member.human(), TOWER_MAP, false));

		// Beating the guard again on a passed floor sends only the already-passed notice, and the
		// level stays at 1.
		winGuard(leader, member);
		member.next(GCSystemMessage.class, m -> m.getContent().equals(text(LangConstants.TOWER_NPC_ALREADY_PASS)));
		assertEquals(1, member.human().getTowerManager().getCurTowerLevel());

		// 已通过的层中遇怪战斗得挂机奖励，其固定奖励(2209)为物品10001
		assertFalse(member.human().getInventory().hasItemByTmplId(10001, 1));
		int result;
		do {
			// Up to 200 moves, 100 ms apart, alternating between (0,0) and (9,9): i % 2 * 9 gives
			// 0 for even i and 9 for odd i. The loop stops once the leader is in a battle.
			for (int i = 0; i < 200 && !leader.human().isInAnyBattle(); i++) {
				leader.send(new CGMapPlayerMove(TOWER_MAP, i % 2 * 9, i % 2 * 9, i % 2 * 9, i % 2 * 9));
				Thread.sleep(100);
			}
			result = TaskRoles.teamFightToEnd(leader, member);
		} while (result != BattleDef.BattleResult.ATTACKER.getIndex());
		assertTrue(member.human().getInventory().hasItemByTmplId(10001, 1));
		assertTrue(leader.human().getInventory().hasItemByTmplId(10001, 1));
	}

	/** 队长挑战看守npc直到胜利 */
	private static void winGuard(TestClient leader, TestClient member) throws Exception {
		int result;
		do {
			leader.send(new CGMapClickFightTarget(GUARD, ""));
			result = TaskRoles.teamFightToEnd(leader, member);
		} while (result != BattleDef.BattleResult.ATTACKER.getIndex());
	}

	/**
	 * Resolves a language key through the server's lang service, so expected notices match the
	 * exact text the server sends.
	 */
	private static String text(Integer key) {
		return Globals.getLangService().readSysLang(key);
	}
}
