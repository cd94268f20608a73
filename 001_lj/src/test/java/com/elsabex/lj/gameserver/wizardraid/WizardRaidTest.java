/*
 * Exercises the wizard raid through real client messages. The single-player test first checks that
 * a level-10 role is refused. It then enters with a level-30 role, reads the NPC list for the
 * first wave, fights every listed NPC except id 2102, and checks that the raid map is gone and the
 * role is back on its home map. The team test checks that only the leader may ask to enter or
 * leave and that the member's consent brings both in. It also checks that a member with no entry
 * times left blocks the team from entering.
 */
package com.elsabex.lj.gameserver.wizardraid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.common.model.NpcInfo;
import com.elsabex.lj.gameserver.activity.ActivityClients;
import com.elsabex.lj.gameserver.battle.PveBattleTest;
import com.elsabex.lj.gameserver.battle.core.BattleDef;
import com.elsabex.lj.gameserver.battle.msg.GCBattleReportPart;
import com.elsabex.lj.gameserver.behavior.BehaviorTypeEnum;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.msg.GCSystemMessage;
import com.elsabex.lj.gameserver.map.model.AbstractGameMap;
import com.elsabex.lj.gameserver.map.msg.CGMapClickFightTarget;
import com.elsabex.lj.gameserver.map.msg.GCMapAddNpcList;
import com.elsabex.lj.gameserver.map.msg.GCMapPlayerEnter;
import com.elsabex.lj.gameserver.startup.TestClient;
import com.elsabex.lj.gameserver.wizardraid.msg.CGWizardraidAnswerEnterTeam;
import com.elsabex.lj.gameserver.wizardraid.msg.CGWizardraidAskEnterTeam;
import com.elsabex.lj.gameserver.wizardraid.msg.CGWizardraidEnterSingle;
import com.elsabex.lj.gameserver.wizardraid.msg.CGWizardraidLeave;
import com.elsabex.lj.gameserver.wizardraid.msg.GCWizardraidAskEnterTeam;
import com.elsabex.lj.gameserver.wizardraid.msg.GCWizardraidEnterSingle;
import com.elsabex.lj.gameserver.wizardraid.msg.GCWizardraidEnterTeam;
import com.elsabex.lj.gameserver.wizardraid.msg.GCWizardraidInfo;
import com.elsabex.lj.gameserver.wizardraid.msg.GCWizardraidLeftTimes;

import org.junit.Test;

/**
 * 仙踪林: 单人进入副本地图, 打败这一波的小妖和妖王后通关回到原地图; 等级不够不能进; 队长申请、队员同意后队伍进入, 队长带队离开
 */
public class WizardRaidTest {

	/** wizardraid.xls中的副本 */
	private static final int RAID_ID = 1;

	/**
	 * The longer timeout leaves room for one battle per NPC in the wave.
	 */
	@Test(timeout = 120000)
	public void raidEnteredAloneIsClearedByBeatingItsMonsters() throws Exception {
		TestClient low = ActivityClients.enterLevel("i21raid0", "i21仙踪零", 10);
		low.send(new CGWizardraidEnterSingle(RAID_ID));
		// The refusal text is formatted with the role's own name.
		assertEquals(Globals.getLangService().readSysLang(LangConstants.WIZARD_RAID_NOT_VALID_LEVEL, "i21仙踪零"),
				low.nextSystemMessage());

		TestClient c = ActivityClients.enterLevel("i21raid1", "i21仙踪甲", 30);
		// Saved so the return to the original map can be checked after the raid is cleared.
		int homeMap = c.human().getMapId();
		c.send(new CGWizardraidEnterSingle(RAID_ID));
		// A left-times message is expected exactly when the configured count of free times is
		// positive.
		assertEquals(Globals.getGameConstants().getWizardRaidFreeTimes() > 0, c.next(GCWizardraidLeftTimes.class) != null);
		int raidMap = Globals.getTemplateCacheService().getMapTemplateCache().getWizardRaidMapId();
		assertEquals(raidMap, c.next(GCMapPlayerEnter.class).getMapId());
		// 刷出这一波时收到的最后一个npc列表
		GCMapAddNpcList[] wave = new GCMapAddNpcList[1];
		// Waits for GCWizardraidInfo and keeps the last GCMapAddNpcList seen on the way, so
		// wave[0] holds the list sent for the current wave.
		Object info = c.next(Object.class, m -> {
			if (m instanceof GCMapAddNpcList) {
				wave[0] = (GCMapAddNpcList) m;
			}
			return m instanceof GCWizardraidInfo;
		});
		assertEquals(1, ((GCWizardraidInfo) info).getWave());
		assertEquals(RAID_ID, c.next(GCWizardraidEnterSingle.class).getRaidId());
		// Confirms that the saved NPC list belongs to the raid map and not to the home map.
		assertEquals(raidMap, wave[0].getMapId());
		// Kept before the fights because once the raid ends the service returns null for this
		// role, yet the map's players are still checked afterwards.
		AbstractGameMap raid = Globals.getWizardRaidService().getGameMap(c.getRoleUUID());

		// 这一波的小妖和妖王(宫灯妖不计)逐个打败
		for (NpcInfo npc : wave[0].getNpcs()) {
			// NPCs with this id are skipped and never fought.
			if (npc.getNpcId() == 2102) {
				continue;
			}
			c.send(new CGMapClickFightTarget(npc.getNpcId(), npc.getUuid()));
			// Skips report parts until the START one, so fightToEnd begins at the start of this
			// battle.
			c.next(GCBattleReportPart.class, m -> m.getPlayType() == BattleDef.ReportMsgType.START.getIndex());
			// Each fight must end with the attacker side winning before the next NPC is clicked.
			assertEquals(BattleDef.BattleResult.ATTACKER.getIndex(), PveBattleTest.fightToEnd(c));
		}
		// 通关, 副本结束, 离开副本地图回到原地图
		assertNull(Globals.getWizardRaidService().getGameMap(c.getRoleUUID()));
		assertTrue(raid.getAllHumans().isEmpty());
		// Winning the last fight returns the role to the map saved before entering.
		assertEquals(homeMap, c.human().getMapId());
	}

	@Test(timeout = 60000)
	public void teamEntersByAskAndAnswerAndItsLeaderLeads() throws Exception {
		TestClient leader = ActivityClients.enterLevel("i21raid2", "i21仙踪乙", 30);
		TestClient member = ActivityClients.enterLevel("i21raid3", "i21仙踪丙", 30);
		// The member joins the leader's team before any raid request is sent.
		ActivityClients.formTeam(leader, member, "i21仙踪丙");
		member.send(new CGWizardraidAskEnterTeam(RAID_ID));
		// A member's request to enter is refused, because only the leader may ask.
		assertEquals(text(LangConstants.WIZARD_RAID_NOT_LEADER), member.nextSystemMessage());

		leader.send(new CGWizardraidAskEnterTeam(RAID_ID));
		// The leader's request reaches the member as a question that carries the raid id.
		assertEquals(RAID_ID, member.next(GCWizardraidAskEnterTeam.class).getRaidId());
		// Answer 1 accepts, and both clients then receive the team-enter message.
		member.send(new CGWizardraidAnswerEnterTeam(1));
		assertEquals(RAID_ID, leader.next(GCWizardraidEnterTeam.class).getRaidId());
		member.next(GCWizardraidEnterTeam.class);
		int raidMap = Globals.getTemplateCacheService().getMapTemplateCache().getWizardRaidMapId();
		assertEquals(raidMap, leader.human().getMapId());
		// Looking the map up by the member's UUID checks that the member is attached to the same
		// raid.
		AbstractGameMap raid = Globals.getWizardRaidService().getGameMap(member.getRoleUUID());
		assertTrue(raid != null);

		// 队员不能带队离开, 队长离开则副本结束
		member.send(new CGWizardraidLeave());
		assertEquals(text(LangConstants.WIZARD_RAID_NOT_PERMIT), member.nextSystemMessage());
		leader.send(new CGWizardraidLeave());
		String fail = text(LangConstants.WIZARD_RAID_FAIL_FINISH);
		// Skips other system messages until the fail-finish text that the leader's leave produces.
		leader.next(GCSystemMessage.class, m -> fail.equals(m.getContent()));
		// The player list is read on the game thread and not from the test thread.
		assertTrue(leader.onGameThread(() -> raid.getAllHumans().isEmpty()));
		assertNull(Globals.getWizardRaidService().getGameMap(leader.getRoleUUID()));

		// 再次申请后队员用完了进入次数, 同意时队伍不能进入
		leader.send(new CGWizardraidAskEnterTeam(RAID_ID));
		member.next(GCWizardraidAskEnterTeam.class);
		member.onGameThread(() -> {
			// Repeats the entry-times behavior until it is refused, which uses up every entry the
			// member has. The loop body is empty because the call itself does the work.
			while (member.human().getBehaviorManager().doBehavior(BehaviorTypeEnum.WIZARDRAID_ENTER_TIMES)) {
			}
			// onGameThread expects a value, so the block returns null.
			return null;
		});
		member.send(new CGWizardraidAnswerEnterTeam(1));
		String noTimes = Globals.getLangService().readSysLang(LangConstants.WIZARD_RAID_NOT_ENOUGH_TIMES, "i21仙踪丙");
		// The refusal goes to the leader and is formatted with the name of the member who lacks
		// entry times.
		leader.next(GCSystemMessage.class, m -> noTimes.equals(m.getContent()));
		assertNull(Globals.getWizardRaidService().getGameMap(member.getRoleUUID()));
	}

	/**
	 * Reads a system language entry that takes no parameters.
	 */
	private static String text(Integer key) {
		return Globals.getLangService().readSysLang(key);
	}
}
