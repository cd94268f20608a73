/*
 * Runs player-versus-player duels between two test clients from invitation to the final battle
 * end, and checks the refusal paths. The main path is: invite, confirm, start report to both
 * sides, leader ready, then rounds until both sides have seen a report marked as the end. After
 * that both clients finish reading, which takes them out of battle and updates the defender's war
 * mount closeness. The saved report is replayed by id, and an unknown id is refused. The battle
 * process is looked up through PvpService to compare server state with what the clients received.
 */
package com.elsabex.lj.gameserver.battle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.gameserver.battle.core.BattleDef;
import com.elsabex.lj.gameserver.battle.msg.CGBattleLeaderReadyPvp;
import com.elsabex.lj.gameserver.battle.msg.CGBattleNextRoundPvp;
import com.elsabex.lj.gameserver.battle.msg.CGBattlePvpCancelAuto;
import com.elsabex.lj.gameserver.battle.msg.CGBattleReadReportEnd;
import com.elsabex.lj.gameserver.battle.msg.CGBattleStartPvp;
import com.elsabex.lj.gameserver.battle.msg.CGBattleStartPvpConfirm;
import com.elsabex.lj.gameserver.battle.msg.CGPlayBattleReport;
import com.elsabex.lj.gameserver.battle.msg.GCBattleEnd;
import com.elsabex.lj.gameserver.battle.msg.GCBattleReadyChangedPvp;
import com.elsabex.lj.gameserver.battle.msg.GCBattleReportPvp;
import com.elsabex.lj.gameserver.battle.msg.GCBattleStartPvpInvite;
import com.elsabex.lj.gameserver.battle.msg.GCPlayBattleReport;
import com.elsabex.lj.gameserver.battle.pvp.PvpBattleProcess;
import com.elsabex.lj.gameserver.battle.pvp.PvpService;
import com.elsabex.lj.gameserver.battlereport.BattleReportDefine;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.map.msg.CGMapPlayerEnter;
import com.elsabex.lj.gameserver.map.template.MapTemplate;
import com.elsabex.lj.gameserver.pet.PetDef;
import com.elsabex.lj.gameserver.pet.msg.CGPetHorseRide;
import com.elsabex.lj.gameserver.pet.msg.GCAddPet;
import com.elsabex.lj.gameserver.pet.msg.GCPetHorseRide;
import com.elsabex.lj.gameserver.startup.TestClient;

import java.io.File;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.junit.Test;

/**
 * 切磋：邀请、确认，队长准备，逐回合（托管和手动），双方看完战报结束，守方战骑按胜负增减亲密度；战报按id回放；不能pvp的地图和拒绝
 */
public class PvpBattleTest {

	@Test(timeout = 60000)
	public void twoRolesFightAPvpToItsEndAndItsReportPlaysById() throws Exception {
		TestClient a = TestClient.enter("i19pvp1", "甲切磋", 1);
		TestClient b = TestClient.enter("i19pvp2", "乙切磋", 2);
		// 守方骑着战骑出战
		b.onGameThread(() -> Globals.getPetService().hirePetHorse(b.human(), 201));
		// Hiring runs on the game thread, and the new pet's id comes from the add-pet message that
		// follows.
		long horseId = b.next(GCAddPet.class).getPetInfo().getPetId();
		// Rides the mount in the fight state so it takes part in the duel.
		b.send(new CGPetHorseRide(horseId, PetDef.PetFightState.FIGHT.getIndex()));
		b.next(GCPetHorseRide.class);
		a.send(new CGBattleStartPvp(b.getRoleUUID()));
		assertEquals(a.getRoleUUID(), b.next(GCBattleStartPvpInvite.class).getSourcePlayerId());
		// 1 accepts the invitation; the refusal test sends 0 and gets the deny message.
		b.send(new CGBattleStartPvpConfirm(1, a.getRoleUUID()));
		GCBattleReportPvp start = a.next(GCBattleReportPvp.class);
		assertEquals(BattleDef.ReportMsgType.START.getIndex(), start.getPlayType());
		assertEquals(b.getRoleUUID(), start.getDefenderId());
		assertEquals(BattleDef.ReportMsgType.START.getIndex(), b.next(GCBattleReportPvp.class).getPlayType());
		PvpService pvp = Globals.getPvpService();
		// Both players must map to the same battle id, and the attacker must count as in battle.
		PvpBattleProcess bp = pvp.getBattle(pvp.getPlayerBattleId(a.getRoleUUID()));
		assertEquals(bp.getBattleId(), pvp.getPlayerBattleId(b.getRoleUUID()));
		assertTrue(a.human().isInAnyBattle());

		// 队长准备：双方都收到攻方主将已准备
		a.send(new CGBattleLeaderReadyPvp());
		// b's copy is read before a's; both must name the attacker's leader pet.
		assertEquals(a.human().getPetManager().getLeader().getUUID(), b.next(GCBattleReadyChangedPvp.class).getLeaderPetUUId());
		assertEquals(a.human().getPetManager().getLeader().getUUID(), a.next(GCBattleReadyChangedPvp.class).getLeaderPetUUId());

		// 第一回合双方托管；乙取消托管后手动攻击对方1号位
		a.send(new CGBattleNextRoundPvp(1, 0, 0, 0, 0, 0, 0, 0));
		b.send(new CGBattleNextRoundPvp(1, 0, 0, 0, 0, 0, 0, 0));
		assertEquals(1, b.next(GCBattleReportPvp.class).getIsAuto());
		// Cancelling auto after the first round makes b's later rounds manual.
		b.send(new CGBattlePvpCancelAuto());
		// endB starts false because b's first round report was read without an end check, so that
		// round is taken as not final.
		boolean endA = isEnd(a.next(GCBattleReportPvp.class)), endB = false;
		int manualRounds = 0;
		// Both sides keep sending round messages until each has received a report with the end
		// marker. A side that has already ended stops reading but still sends.
		while (!endA || !endB) {
			a.send(new CGBattleNextRoundPvp(1, 0, 0, 0, 0, 0, 0, 0));
			b.send(new CGBattleNextRoundPvp(0, 1, 101, 0, 0, 0, 0, 0));
			if (!endA) {
				endA = isEnd(a.next(GCBattleReportPvp.class));
			}
			if (!endB) {
				GCBattleReportPvp round = b.next(GCBattleReportPvp.class);
				// Counts b's rounds that came back with isAuto 0.
				manualRounds += round.getIsAuto() == 0 ? 1 : 0;
				endB = isEnd(round);
			}
		}
		// 取消托管后的回合为手动
		assertTrue(manualRounds > 0);
		assertTrue(bp.isBattleEnd());
		// Each side must send read-end before its battle end message arrives; afterwards neither
		// is left in pvp or any battle.
		a.send(new CGBattleReadReportEnd());
		b.send(new CGBattleReadReportEnd());
		a.next(GCBattleEnd.class);
		b.next(GCBattleEnd.class);
		assertFalse(pvp.isPlayerInPvp(a.getRoleUUID()));
		assertFalse(b.human().isInAnyBattle());
		// 守方战骑的亲密度按守方的胜负增减
		int clo = Globals.getGameConstants().getPetHorseInitClo() + (bp.getBattleResult() == BattleDef.BattleResult.DEFENDER
				? Globals.getGameConstants().getPetHorseFightWinAddClo() : -Globals.getGameConstants().getPetHorseFightLossMiusClo());
		// Closeness starts at the initial value and rises by the win bonus if the defender won,
		// otherwise it falls by the loss penalty. For example, with initial 50, bonus 5 and
		// penalty 3, a defender win gives 55 and any other result 47. The value is read from the
		// defender's offline data by horse id.
		assertEquals(clo, Globals.getOfflineDataService().getUserOfflineData(b.getRoleUUID()).getPetHorseData(horseId).getClo());

		// 结束时保存的战报按id回放：开始和各回合
		long reportId = bp.getReportId();
		assertTrue(reportId > 0);
		// The report file appears after the battle ends, so the test waits up to about five
		// seconds for it; it goes on even if the file never shows.
		File file = new File(Globals.getBattleReportService().getBattleReportFilePath(reportId));
		for (int i = 0; i < 50 && !file.exists(); i++) {
			Thread.sleep(100);
		}
		b.send(new CGPlayBattleReport(reportId));
		GCPlayBattleReport play = b.next(GCPlayBattleReport.class);
		assertEquals(reportId, play.getId());
		// The replayed report must be closable.
		assertEquals(1, play.getCanClose());
		JSONArray parts = JSONArray.fromObject(play.getReportPack());
		// The replay holds one JSON part per entry in the battle's report list, and the last part
		// carries the end marker.
		assertEquals(bp.getReportList().size(), parts.size());
		assertTrue(parts.getJSONObject(parts.size() - 1).containsKey(String.valueOf(BattleReportDefine.BATTLE_END)));

		// An id 100000 past the saved one is taken to have no report, which answers with the
		// load-failure message.
		b.send(new CGPlayBattleReport(reportId + 100000));
		assertEquals(Globals.getLangService().readSysLang(LangConstants.BATTLE_REPORT_ERR_LOAD_FAIL), b.nextSystemMessage());
	}

	@Test(timeout = 30000)
	public void pvpIsRefusedOnAMapWithoutPvpAndWhenTheTargetDenies() throws Exception {
		TestClient a = TestClient.enter("i19pvp3", "丙切磋", 1);
		TestClient b = TestClient.enter("i19pvp4", "丁切磋", 1);
		a.send(new CGBattleStartPvp(b.getRoleUUID()));
		b.next(GCBattleStartPvpInvite.class);
		// 0 refuses the invitation; the attacker gets the deny message and no battle starts.
		b.send(new CGBattleStartPvpConfirm(0, a.getRoleUUID()));
		assertEquals(Globals.getLangService().readSysLang(LangConstants.BATTLE_PVP_DENY), a.nextSystemMessage());
		assertFalse(a.human().isInAnyBattle());

		// 城外(地图6)不能pvp
		assertFalse(Globals.getTemplateCacheService().get(6, MapTemplate.class).canPvp());
		a.send(new CGMapPlayerEnter(6));
		b.send(new CGMapPlayerEnter(6));
		// Polls every 100 ms, up to 50 times, until both roles stand on map 6.
		for (int i = 0; i < 50 && (a.human().getMapId() != 6 || b.human().getMapId() != 6); i++) {
			Thread.sleep(100);
		}
		// Drops what a has received so far, so the next system message read is the answer to this
		// invite.
		a.clear();
		a.send(new CGBattleStartPvp(b.getRoleUUID()));
		assertEquals(Globals.getLangService().readSysLang(LangConstants.BATTLE_PVP_MAP_NOT_ALLOW), a.nextSystemMessage());
		// No invite may reach b within 500 ms.
		assertNull(b.poll(GCBattleStartPvpInvite.class, 500));
	}

	/**
	 * Each report passed in must be a round report; it is the last one when its pack holds the
	 * BATTLE_END key.
	 */
	private static boolean isEnd(GCBattleReportPvp report) {
		assertEquals(BattleDef.ReportMsgType.ROUND.getIndex(), report.getPlayType());
		return JSONObject.fromObject(report.getReportPack()).containsKey(String.valueOf(BattleReportDefine.BATTLE_END));
	}
}
