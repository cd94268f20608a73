/*
 * Drives one client through the seal-demon flow over the socket client. It walks back and forth on
 * the demon map until an encounter starts a battle and fights it out. It then re-enters the map to
 * read the spawned demons from the NPC list sent on entry. It clicks one demon, wins, and checks
 * that the demon is gone, that one daily reward was counted and that level or experience rose.
 * Finally it forms a two-person team, spawns a king through the service and expects the
 * minimum-member refusal when clicking it.
 */
package com.elsabex.lj.gameserver.sealdemon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.common.model.NpcInfo;
import com.elsabex.lj.gameserver.activity.ActivityClients;
import com.elsabex.lj.gameserver.battle.PveBattleTest;
import com.elsabex.lj.gameserver.battle.core.BattleDef;
import com.elsabex.lj.gameserver.battle.msg.GCBattleReportPart;
import com.elsabex.lj.gameserver.behavior.BehaviorTypeEnum;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.map.msg.CGMapClickFightTarget;
import com.elsabex.lj.gameserver.map.msg.CGMapPlayerEnter;
import com.elsabex.lj.gameserver.map.msg.CGMapPlayerMove;
import com.elsabex.lj.gameserver.map.msg.GCMapAddNpcList;
import com.elsabex.lj.gameserver.map.msg.GCMapPlayerEnter;
import com.elsabex.lj.gameserver.startup.TestClient;

import java.util.Arrays;

import org.junit.Test;

/**
 * 封妖：在地图上遇怪惊动妖魔，妖刷在封妖地图上，进入地图的客户端点击收到的妖开战，打败后妖离开地图并发封妖奖励；不足人数的队伍不能挑战妖王
 */
public class SealDemonTest {

	/** sealdemon.xls中的封妖地图和小妖 */
	private static final int DEMON_MAP = 1;
	/**
	 * Template ids compared with NpcInfo.getNpcId: DEMON must appear after a lone player's
	 * encounter, and KING must not.
	 */
	private static final int DEMON = 2201;
	private static final int KING = 2202;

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
		NpcInfo[] npcs = c.next(GCMapAddNpcList.class, m -> m.getMapId() == DEMON_MAP).getNpcs();
		NpcInfo demon = Arrays.stream(npcs).filter(n -> n.getNpcId() == DEMON).findFirst().get();
		// 单人遇怪不惊动妖王(妖王最少队伍人数)
		assertTrue(Arrays.stream(npcs).noneMatch(n -> n.getNpcId() == KING));

		// Both values are captured because a level-up may change the leader's exp. The check after
		// the battle therefore accepts either the level or the exp rising.
		long exp = c.human().getPetManager().getLeader().getExp();
		int level = c.human().getLevel();
		c.send(new CGMapClickFightTarget(DEMON, demon.getUuid()));
		// Waits for the START report so the battle with this demon is known to have begun before
		// fightToEnd runs.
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

		// 两人队伍的队长挑战妖王被拒绝
		TestClient member = ActivityClients.enterLevel("i35sd2", "i35封妖乙", 30);
		ActivityClients.formTeam(c, member, "i35封妖乙");
		// The king is added by the service on the activity side. The wait skips DEMON_MAP lists
		// until one contains a KING entry.
		ActivityClients.run(() -> Globals.getSealDemonService().randAddDemonKing(c.human()));
		NpcInfo king = Arrays.stream(c.next(GCMapAddNpcList.class, m -> m.getMapId() == DEMON_MAP
				&& Arrays.stream(m.getNpcs()).anyMatch(n -> n.getNpcId() == KING)).getNpcs())
				.filter(n -> n.getNpcId() == KING).findFirst().get();
		c.send(new CGMapClickFightTarget(KING, king.getUuid()));
		// The expected text is built from the configured minimum, so it follows whatever value the
		// game constants hold.
		int minNum = Globals.getGameConstants().getDemonKingMinMemberNum();
		assertEquals(Globals.getLangService().readSysLang(LangConstants.DEMON_KING_MEMBER_NUM_FAIL, minNum),
				c.nextSystemMessage());
	}
}
