/*
 * Gives a level-10 GM character two 20303 items and one 20001 item, starts a fight with map NPC 2,
 * and finds the character's own leader position in the START report. It then plays one round with
 * skill 5 on that position for each item. The round reports and the inventory show that the drug
 * heals, counts one use and is taken, while the other item changes neither. The battle is then
 * fought to its end.
 */
package com.elsabex.lj.gameserver.battle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elsabex.lj.common.LogReasons.ItemGenLogReason;
import com.elsabex.lj.gameserver.battle.core.BattleDef;
import com.elsabex.lj.gameserver.battle.msg.CGBattleNextRound;
import com.elsabex.lj.gameserver.battle.msg.GCBattleReportPart;
import com.elsabex.lj.gameserver.battlereport.BattleReportDefine;
import com.elsabex.lj.gameserver.map.msg.CGMapClickFightTarget;
import com.elsabex.lj.gameserver.pet.PetDef;
import com.elsabex.lj.gameserver.startup.TestClient;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.junit.Test;

/**
 * 战斗中使用药品(技能5): 对自己使用金疮散(20303)回复300生命, 扣除物品并计入本方的使用次数; 不是战斗药品的消耗品(银两袋)不生效也不扣除
 */
public class FightDrugsTest {

	@Test(timeout = 60000)
	public void aDrugChosenForARoundHealsAndIsTaken() throws Exception {
		TestClient c = PveBattleTest.enterAtLevel10("i31bdrug1", "i31b药师");
		// Items are put straight into the inventory on the game thread, not through client
		// messages.
		c.onGameThread(() -> c.human().getInventory().addItem(20303, 2, ItemGenLogReason.ACTIVITYUI_REWARD, "i31b", false, true));
		c.onGameThread(() -> c.human().getInventory().addItem(20001, 1, ItemGenLogReason.ACTIVITYUI_REWARD, "i31b", false, true));
		// 新手村的山贼头目(npc 2)
		c.send(new CGMapClickFightTarget(2, ""));
		JSONObject start = JSONObject.fromObject(c.next(GCBattleReportPart.class,
				m -> m.getPlayType() == BattleDef.ReportMsgType.START.getIndex()).getReportPack());
		int pos = 0;
		// Scans the attacker units for the one owned by this role whose type is LEADER; its
		// position is the drug target.
		for (Object o : start.getJSONArray(String.valueOf(BattleReportDefine.ATTACKERS))) {
			JSONObject unit = (JSONObject) o;
			if (unit.getLong(String.valueOf(BattleReportDefine.FIGHTUNIT_OWERID)) == c.getRoleUUID()
					&& unit.getInt(String.valueOf(BattleReportDefine.FIGHTUNIT_TYPE)) == PetDef.PetType.LEADER.getIndex()) {
				pos = unit.getInt(String.valueOf(BattleReportDefine.FIGHTUNIT_POSITION));
			}
		}
		// pos stays 0 when no matching unit exists, so a positive value proves the leader was
		// found.
		assertTrue(pos > 0);

		// As used here, the second argument is the skill (5), the third the target position and
		// the fourth the item template id.
		String report = round(c, new CGBattleNextRound(0, 5, pos, 20303, 0, 0, 0, 0));
		assertTrue(report.contains("\"" + BattleReportDefine.REPORT_ITEM_USE_DRUGS + "\":true"));
		assertTrue(report.contains("\"" + BattleDef.EffectValueType.HP.getReportKey() + "\":300"));
		// The used-drug count reported for the side is 1 after the first drug.
		assertEquals(1, JSONObject.fromObject(report).getInt(String.valueOf(BattleReportDefine.BATTLE_LEFT_USEDRUGS_NUM)));
		// One of the two 20303 items has been consumed.
		assertEquals(1, c.human().getInventory().getItemCountByTmplId(20303, false));

		report = round(c, new CGBattleNextRound(0, 5, pos, 20001, 0, 0, 0, 0));
		assertFalse(report.contains("\"" + BattleReportDefine.REPORT_ITEM_USE_DRUGS + "\":true"));
		// The count is still 1, so the item that is not a drug did not count as a use.
		assertEquals(1, JSONObject.fromObject(report).getInt(String.valueOf(BattleReportDefine.BATTLE_LEFT_USEDRUGS_NUM)));
		assertEquals(1, c.human().getInventory().getItemCountByTmplId(20001, false));
		PveBattleTest.fightToEnd(c);
	}

	/** 发送本回合的选择, 返回回合战报 */
	private static String round(TestClient c, CGBattleNextRound choice) throws Exception {
		// Assumes the next GCBattleReportPart after sending the choice is this round's report.
		c.send(choice);
		return c.next(GCBattleReportPart.class).getReportPack();
	}
}
