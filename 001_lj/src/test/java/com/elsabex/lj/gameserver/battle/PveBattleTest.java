/*
 * Single-player PvE tests against a running game server. The first test walks the map to trigger
 * encounters and, in each battle, tries to catch the first catchable enemy. It fights every battle
 * to its end and checks the gold reward, and it requires that one pet of template 101 is caught
 * within 15 battles. The second test clicks NPC 2 and fights on auto. fightToEnd and
 * enterAtLevel10 are public because FightDrugsTest uses them too.
 */
package com.elsabex.lj.gameserver.battle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elsabex.lj.gameserver.battle.core.BattleDef;
import com.elsabex.lj.gameserver.battle.msg.CGBattleNextRound;
import com.elsabex.lj.gameserver.battle.msg.CGBattleReadReportEnd;
import com.elsabex.lj.gameserver.battle.msg.GCBattleEnd;
import com.elsabex.lj.gameserver.battle.msg.GCBattleReportPart;
import com.elsabex.lj.gameserver.battlereport.BattleReportDefine;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.human.msg.CGGmCommand;
import com.elsabex.lj.gameserver.map.msg.CGMapClickFightTarget;
import com.elsabex.lj.gameserver.map.msg.CGMapPlayerMove;
import com.elsabex.lj.gameserver.pet.Pet;
import com.elsabex.lj.gameserver.pet.PetDef;
import com.elsabex.lj.gameserver.pet.msg.GCPetAddExp;
import com.elsabex.lj.gameserver.startup.TestClient;

import java.util.List;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.junit.Test;

/**
 * 单人PVE：在地图上遇怪、点击战斗npc开战，逐回合打到结束，看完战报后发奖（含捉到的宠物）并结束
 */
public class PveBattleTest {

	@Test(timeout = 120000)
	public void battlesMetOnTheMapRunToTheirEndWithRewardAndCatch() throws Exception {
		TestClient c = enterAtLevel10("i19pve1", "甲野战");
		long gold = c.human().getGold();
		List<Pet> pets = c.human().getPetManager().getPetsByType(PetDef.PetType.PET);
		assertTrue(pets.isEmpty());
		// 遇到可捕捉的小狐狸时逐回合捕捉，捉到后托管打完；直到捉到一只
		for (int battle = 0; battle < 15 && pets.isEmpty(); battle++) {
			// catchPos is the position of the first enemy flagged as catchable, or 0 if there is
			// none.
			int catchPos = 0;
			for (Object o : meetMonsters(c)) {
				JSONObject unit = (JSONObject) o;
				if (catchPos == 0 && unit.getInt(String.valueOf(BattleReportDefine.FIGHTUNIT_CAN_BE_CAUGHT)) == 1) {
					catchPos = unit.getInt(String.valueOf(BattleReportDefine.FIGHTUNIT_POSITION));
				}
			}
			JSONObject round;
			do {
				// While a catch target remains, skill 2 is sent with 100 plus that enemy's
				// reported position. Otherwise the round uses first argument 1, the same choice
				// fightToEnd uses.
				c.send(catchPos > 0 ? new CGBattleNextRound(0, 2, 100 + catchPos, 0, 0, 0, 0, 0)
						: new CGBattleNextRound(1, 0, 0, 0, 0, 0, 0, 0));
				String report = c.next(GCBattleReportPart.class).getReportPack();
				// Once the report shows a unit caught, later rounds switch to the auto choice, so
				// at most one pet is caught per battle.
				if (report.contains("\"" + BattleReportDefine.REPORT_ITEM_BE_CAUGHT + "\":true")) {
					catchPos = 0;
				}
				round = JSONObject.fromObject(report);
			} while (!round.containsKey(String.valueOf(BattleReportDefine.BATTLE_END)));
			// Every battle in this loop must be won by the attacker side, which is the player's.
			assertEquals(BattleDef.BattleResult.ATTACKER.getIndex(), round.getInt(String.valueOf(BattleReportDefine.BATTLE_RESULT)));
			// The battle ends only after the client says it has finished reading the report.
			c.send(new CGBattleReadReportEnd());
			c.next(GCBattleEnd.class);
			assertFalse(c.human().isInAnyBattle());
			// 怪物组的奖励(1004)含金币
			assertTrue(c.human().getGold() > gold);
			// Pets are re-read, and the loop stops as soon as one exists.
			pets = c.human().getPetManager().getPetsByType(PetDef.PetType.PET);
		}
		// Only one catch is attempted per battle and the loop stops after the first success, so
		// exactly one pet is expected.
		assertEquals(1, pets.size());
		assertEquals(101, pets.get(0).getTemplateId());
	}

	/** 在地图上来回走直到遇怪，返回敌方单位 */
	private static JSONArray meetMonsters(TestClient c) throws Exception {
		int mapId = c.human().getMapId();
		GCBattleReportPart start = null;
		// 战斗结束5秒内不遇怪
		for (int i = 0; i < 200 && start == null; i++) {
			// Alternates between (9,9) and (0,0) so the character keeps moving. Each step polls
			// briefly for a battle report, for at most 200 steps.
			int x = i % 2 == 0 ? 9 : 0;
			c.send(new CGMapPlayerMove(mapId, x, x, x, x));
			start = c.poll(GCBattleReportPart.class, 100);
		}
		// The first report of an encounter must be of type START.
		assertEquals(BattleDef.ReportMsgType.START.getIndex(), start.getPlayType());
		JSONArray enemies = JSONObject.fromObject(start.getReportPack()).getJSONArray(String.valueOf(BattleReportDefine.DEFENDERS));
		assertFalse(enemies.isEmpty());
		return enemies;
	}

	@Test(timeout = 60000)
	public void fightingAnNpcOnTheMapRunsToItsEnd() throws Exception {
		TestClient c = enterAtLevel10("i19pve2", "乙野战");
		// 新手村的山贼头目(npc 2)
		c.send(new CGMapClickFightTarget(2, ""));
		// Skips any other reports until the START one.
		c.next(GCBattleReportPart.class, m -> m.getPlayType() == BattleDef.ReportMsgType.START.getIndex());
		assertTrue(c.human().isInBattle());
		// 第一回合选捕捉(技能2)而不选目标，这一回合照常打
		c.send(new CGBattleNextRound(0, 2, 0, 0, 0, 0, 0, 0));
		assertEquals(BattleDef.ReportMsgType.ROUND.getIndex(), c.next(GCBattleReportPart.class).getPlayType());
		int result = fightToEnd(c);
		// Against this NPC either side may win, so both results are accepted.
		assertTrue(result == BattleDef.BattleResult.ATTACKER.getIndex() || result == BattleDef.BattleResult.DEFENDER.getIndex());
		assertFalse(c.human().isInAnyBattle());
	}

	/** 自动打完各回合，看完战报结束战斗；返回战斗结果 */
	public static int fightToEnd(TestClient c) throws Exception {
		JSONObject round;
		do {
			// First argument 1 with no skill or target is the choice the helper sends every round.
			c.send(new CGBattleNextRound(1, 0, 0, 0, 0, 0, 0, 0));
			round = JSONObject.fromObject(c.next(GCBattleReportPart.class).getReportPack());
		} while (!round.containsKey(String.valueOf(BattleReportDefine.BATTLE_END)));
		c.send(new CGBattleReadReportEnd());
		c.next(GCBattleEnd.class);
		// After GCBattleEnd the character's last battle id must be back to 0.
		assertEquals(0, c.human().getLastBattleId());
		return round.getInt(String.valueOf(BattleReportDefine.BATTLE_RESULT));
	}

	/** GM帐号(权限2)进入，用GM命令升到10级(遇怪等级) */
	public static TestClient enterAtLevel10(String account, String roleName) throws Exception {
		TestClient c = TestClient.enterGm(account, roleName);
		// 5000 exp covers level 10. By the 50*level*(level-1) amount that
		// ActivityClients.enterLevel sends, level 10 needs 4500.
		c.send(new CGGmCommand("giveexp leader 5000"));
		c.next(GCPetAddExp.class);
		// The level must reach the configured map encounter level limit, or meetMonsters would
		// find no battle.
		assertTrue(c.human().getLevel() >= Globals.getGameConstants().getMapMeetMonsterLevelLimit());
		return c;
	}
}
