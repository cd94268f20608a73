/*
 * Checks the devil incarnate flow on a fixed map. A level-30 player enters, finds or forces a
 * devil spawn, beats it as team leader, and then beats a second devil while only one reward use is
 * left. A spawn is forced by moving the task service's private last check time back one hour
 * through reflection, so that the next heartbeat runs the on-the-hour check. The beat helper
 * fights rounds until the end report, asserts that the attacker won, and waits for the experience
 * reward.
 */
package com.elsabex.lj.gameserver.devilincarnate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.elsabex.lj.common.model.NpcInfo;
import com.elsabex.lj.core.util.TimeUtils;
import com.elsabex.lj.gameserver.activity.ActivityClients;
import com.elsabex.lj.gameserver.battle.core.BattleDef;
import com.elsabex.lj.gameserver.battle.msg.CGBattleLeaderReadyTeam;
import com.elsabex.lj.gameserver.battle.msg.CGBattleNextRoundTeam;
import com.elsabex.lj.gameserver.battle.msg.CGBattleReadReportEnd;
import com.elsabex.lj.gameserver.battle.msg.GCBattleEnd;
import com.elsabex.lj.gameserver.battle.msg.GCBattleReportTeam;
import com.elsabex.lj.gameserver.battlereport.BattleReportDefine;
import com.elsabex.lj.gameserver.behavior.BehaviorManager;
import com.elsabex.lj.gameserver.behavior.BehaviorTypeEnum;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.map.msg.CGMapClickFightTarget;
import com.elsabex.lj.gameserver.map.msg.CGMapPlayerEnter;
import com.elsabex.lj.gameserver.map.msg.GCMapAddNpcList;
import com.elsabex.lj.gameserver.map.msg.GCMapPlayerEnter;
import com.elsabex.lj.gameserver.pet.msg.GCPetAddExp;
import com.elsabex.lj.gameserver.startup.TestClient;
import com.elsabex.lj.gameserver.team.msg.CGTeamCreate;
import com.elsabex.lj.gameserver.team.msg.GCTeamMyTeamInfo;
import com.elsabex.lj.gameserver.time.task.TaskService;

import java.lang.reflect.Field;
import java.util.Arrays;

import net.sf.json.JSONObject;

import org.junit.Test;

/**
 * 魔王化身: 整点时在魔王化身地图上刷出恶魔, 地图上的队长点击收到的恶魔开战, 打败后恶魔离开地图并发魔王化身奖励
 */
public class DevilIncarnateTest {

	/** devilincarnate.xls中的魔王化身地图和恶魔 */
	private static final int DEVIL_MAP = 6;
	private static final int DEVIL = 2301;

	@Test(timeout = 60000)
	public void devilsAppearOnTheHourAndAreBeatenForTheReward() throws Exception {
		TestClient c = ActivityClients.enterLevel("f32di1", "f32魔化甲", 30);
		c.send(new CGMapPlayerEnter(DEVIL_MAP));
		// Only a map-enter reply for this map ends the wait.
		c.next(GCMapPlayerEnter.class, m -> m.getMapId() == DEVIL_MAP);
		// 进入地图时下发地图上的npc; 之前的整点检查（其它测试也会触发）已刷出的恶魔仍在
		NpcInfo devil = devilIn(c.next(GCMapAddNpcList.class, m -> m.getMapId() == DEVIL_MAP));
		// The team is created here so the fights below start with this player as leader.
		c.send(new CGTeamCreate());
		c.next(GCTeamMyTeamInfo.class);

		// devil is null only when the npc list sent on entering held no devil.
		if (devil == null) {
			// 上次检查时间退到一小时前, 下一次心跳的整点检查刷出恶魔
			Field last = TaskService.class.getDeclaredField("lastCheckTime");
			last.setAccessible(true);
			ActivityClients.run(() -> {
				try {
					last.setLong(Globals.getTaskService(), Globals.getTimeService().now() - TimeUtils.HOUR);
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			});
			// This wait skips npc lists for the map that hold no devil and ends only when a list
			// with a devil arrives.
			devil = devilIn(c.next(GCMapAddNpcList.class, m -> m.getMapId() == DEVIL_MAP && devilIn(m) != null));
		}

		// Both exp and level are recorded because the reward may raise the level. The check after
		// the fight therefore accepts either a higher level or more exp.
		long exp = c.human().getPetManager().getLeader().getExp();
		int level = c.human().getLevel();
		beat(c, devil);
		// 恶魔离开地图, 用掉一次当日魔王化身奖励, 得到经验
		assertNull(Globals.getMapService().getGameMap(DEVIL_MAP).getAddNpc(devil.getUuid()));
		assertEquals(1, c.human().getBehaviorManager().getCount(BehaviorTypeEnum.DEVIL_INCARNATE_REWARD));
		assertTrue(c.human().getLevel() > level || c.human().getPetManager().getLeader().getExp() > exp);

		// 只剩最后一次奖励次数时再打败一个恶魔, 仍得到奖励
		BehaviorManager bm = c.human().getBehaviorManager();
		// Uses up reward counts until exactly one is left. For example, with a max of 3 and 1
		// already used, one more doBehavior brings the left count to 1 and the loop stops.
		ActivityClients.run(() -> {
			while (bm.getLeftCount(BehaviorTypeEnum.DEVIL_INCARNATE_REWARD) > 1) {
				bm.doBehavior(BehaviorTypeEnum.DEVIL_INCARNATE_REWARD);
			}
		});
		// get() throws if no devil is left on the map, so this step needs a second devil to be
		// present after the first one is removed.
		NpcInfo next = Globals.getMapService().getGameMap(DEVIL_MAP).getAddNpcList().stream()
				.filter(n -> n.getNpcId() == DEVIL).findFirst().get();
		beat(c, next);
		// After the last use the count equals the max, which shows that the last allowed reward
		// was still granted.
		assertEquals(bm.getMaxCount(BehaviorTypeEnum.DEVIL_INCARNATE_REWARD), bm.getCount(BehaviorTypeEnum.DEVIL_INCARNATE_REWARD));
	}

	/** 列表中的一个恶魔, 没有时为null */
	private static NpcInfo devilIn(GCMapAddNpcList list) {
		// Takes the first devil in the list; the other npcs are ignored.
		return Arrays.stream(list.getNpcs()).filter(n -> n.getNpcId() == DEVIL).findFirst().orElse(null);
	}

	/** 队长点击恶魔开战并打到胜利 */
	private static void beat(TestClient c, NpcInfo devil) throws Exception {
		// DEVIL selects the npc template and the uuid selects this instance on the map.
		c.send(new CGMapClickFightTarget(DEVIL, devil.getUuid()));
		assertEquals(BattleDef.ReportMsgType.START.getIndex(), c.next(GCBattleReportTeam.class).getPlayType());
		c.send(new CGBattleLeaderReadyTeam());
		JSONObject round;
		do {
			c.send(new CGBattleNextRoundTeam(1, 0, 0, 0, 0, 0, 0, 0));
			round = JSONObject.fromObject(c.next(GCBattleReportTeam.class).getReportPack());
		} while (!round.containsKey(String.valueOf(BattleReportDefine.BATTLE_END)));
		// BATTLE_RESULT must equal the attacker index, meaning the player's side won.
		assertEquals(BattleDef.BattleResult.ATTACKER.getIndex(), round.getInt(String.valueOf(BattleReportDefine.BATTLE_RESULT)));
		c.send(new CGBattleReadReportEnd());
		c.next(GCBattleEnd.class);
		// 战斗结束后发的魔王化身经验奖励（恶魔已移出地图）
		c.next(GCPetAddExp.class);
	}
}
