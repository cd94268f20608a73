/*
 * Runs one corps war team battle end to end between two players, each leading their own new corps
 * and a one-person team. The test builds its own corps war activity and sets the activity and
 * service states by hand instead of waiting for the schedule. It puts both corps in one group and
 * enrolls both leaders as members. It then checks that fighting is refused while the war is ready
 * and allowed once it is opening. The battle is played round by round until both sides have
 * received the end report, and the final checks cover leaving battle, fight count and score.
 */
package com.elsabex.lj.gameserver.corpswar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.gameserver.activity.Activity;
import com.elsabex.lj.gameserver.activity.function.ActivityDef;
import com.elsabex.lj.gameserver.activity.template.ActivityTemplate;
import com.elsabex.lj.gameserver.battle.core.BattleDef;
import com.elsabex.lj.gameserver.battle.msg.CGBattleLeaderReadyTeam;
import com.elsabex.lj.gameserver.battle.msg.CGBattleNextRoundTeam;
import com.elsabex.lj.gameserver.battle.msg.CGBattleReadReportEnd;
import com.elsabex.lj.gameserver.battle.msg.CGBattleStartTeampvp;
import com.elsabex.lj.gameserver.battle.msg.CGBattleTeamCancelAuto;
import com.elsabex.lj.gameserver.battle.msg.GCBattleEnd;
import com.elsabex.lj.gameserver.battle.msg.GCBattleReadyChangedTeam;
import com.elsabex.lj.gameserver.battle.msg.GCBattleReportTeam;
import com.elsabex.lj.gameserver.battlereport.BattleReportDefine;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.corps.CorpsClients;
import com.elsabex.lj.gameserver.corps.msg.CGEnterCorpswar;
import com.elsabex.lj.gameserver.corps.msg.GCCorpswarInfo;
import com.elsabex.lj.gameserver.corpswar.model.CorpsWarGroup;
import com.elsabex.lj.gameserver.startup.TestClient;
import com.elsabex.lj.gameserver.team.msg.CGTeamCreate;
import com.elsabex.lj.gameserver.team.msg.GCTeamMyTeamInfo;

import java.util.HashSet;
import java.util.Set;

import net.sf.json.JSONObject;

import org.junit.Test;

/**
 * 帮派竞赛中的队伍PVP：准备阶段不能开战；开战阶段两个帮派的队伍在战场上开战，打到结束，败方扣分
 */
public class CorpsWarTeamPvpTest {

	@Test(timeout = 60000)
	public void teamsOfTwoCorpsFightInTheCorpsWar() throws Exception {
		TestClient a = enterWithCorps("i19cw1", "甲帮战", "甲帮战帮派");
		TestClient b = enterWithCorps("i19cw2", "乙帮战", "乙帮战帮派");
		CorpsWarService war = Globals.getCorpsWarService();
		// A standalone Activity with an inline template whose times cover almost the whole day,
		// from 0:00 ready to 23:59 end.
		Activity activity = new Activity();
		activity.setTemplate(new ActivityTemplate() {
			{
				activityType = ActivityDef.ActivityType.CORPS_WAR.getIndex();
				readyTime = "0:00";
				startTime = "0:01";
				endTime = "23:59";
				// patchUp runs inside the initializer after the fields are assigned, so it sees
				// these values.
				patchUp();
			}
		});
		try {
			// 帮派竞赛的状态和对阵由测试直接设置：活动的日程(准备、开始)不在此issue，新帮派也还不满足入选的入帮时间
			activity.setState(ActivityDef.ActivityState.READY);
			// The state is set before the ready handler runs, so the handler receives an activity
			// that is already READY.
			war.handleActivityReadyMsg(activity);
			CorpsWarGroup group = new CorpsWarGroup();
			// The group gets its id from the service before its corps set is filled and it is
			// registered with addGroup.
			war.genCorpsWarGroupId(group);
			Set<Long> corpsIds = new HashSet<Long>();
			for (TestClient c : new TestClient[] { a, b }) {
				// A set is used, so two players from the same corps would collapse into one entry;
				// here each player created a different corps.
				corpsIds.add(Globals.getCorpsService().getUserCorpsId(c.getRoleUUID()));
				// Each leader is enrolled as a member built from their corps membership record.
				// getJoinMember later reads this record back for the fight count and scores.
				war.addJoinMember(war.buildInitCorpsWarMember(Globals.getCorpsService().getCorpsMemberByRoleIdFromJoin(c.getRoleUUID())));
			}
			group.setCorpsIdSet(corpsIds);
			war.addGroup(group);

			for (TestClient c : new TestClient[] { a, b }) {
				c.send(new CGEnterCorpswar());
				// Entering during READY both reports the ready state and moves the player onto the
				// corps war map.
				assertEquals(ActivityDef.ActivityState.READY.getIndex(), c.next(GCCorpswarInfo.class).getActivityState());
				assertEquals(Globals.getTemplateCacheService().getMapTemplateCache().getCorpsWarMapId(), c.human().getMapId());
			}
			// 准备阶段不能开战
			a.send(new CGBattleStartTeampvp(b.getRoleUUID()));
			assertEquals(Globals.getLangService().readSysLang(LangConstants.CORPSWAR_CAN_NOT_FIGHT), a.nextSystemMessage());

			activity.setState(ActivityDef.ActivityState.OPENING);
			war.handleActivityStartMsg(activity);
			assertTrue(war.isFightingState());
			a.send(new CGBattleStartTeampvp(b.getRoleUUID()));
			// The target b is read first and must be told it is the defender; a's start report, as
			// attacker, is read after it.
			GCBattleReportTeam start = b.next(GCBattleReportTeam.class);
			assertEquals(BattleDef.ReportMsgType.START.getIndex(), start.getPlayType());
			assertEquals(BattleDef.SideType.DEFENDER.getIndex(), start.getSide());
			assertEquals(BattleDef.SideType.ATTACKER.getIndex(), a.next(GCBattleReportTeam.class).getSide());
			assertTrue(Globals.getTeamPvpService().isInTeamPvpBattle(b.getRoleUUID()));

			a.send(new CGBattleLeaderReadyTeam());
			assertEquals(a.human().getPetManager().getLeader().getUUID(), b.next(GCBattleReadyChangedTeam.class).getLeaderPetUUId());
			b.send(new CGBattleTeamCancelAuto());
			// Each side's reports are read only until that side sees its own end report. The loop
			// keeps sending round commands from both until both have ended, and a side that has
			// already ended is not read again.
			boolean endA = false, endB = false;
			int manualRounds = 0;
			while (!endA || !endB) {
				a.send(new CGBattleNextRoundTeam(1, 0, 0, 0, 0, 0, 0, 0));
				b.send(new CGBattleNextRoundTeam(0, 1, 101, 0, 0, 0, 0, 0));
				if (!endA) {
					endA = isEnd(a.next(GCBattleReportTeam.class));
				}
				if (!endB) {
					GCBattleReportTeam round = b.next(GCBattleReportTeam.class);
					// Counts the rounds not flagged as auto, which shows the cancel of auto took
					// effect for b.
					manualRounds += round.getIsAuto() == 0 ? 1 : 0;
					endB = isEnd(round);
				}
			}
			// 取消托管后的回合为手动
			assertTrue(manualRounds > 0);
			// Each side acknowledges the report and then waits for its own battle end message.
			a.send(new CGBattleReadReportEnd());
			b.send(new CGBattleReadReportEnd());
			a.next(GCBattleEnd.class);
			b.next(GCBattleEnd.class);
			assertFalse(Globals.getTeamPvpService().isInTeamPvpBattle(a.getRoleUUID()));
			assertFalse(b.human().isInAnyBattle());
			// 双方各记一场，败方扣分、胜方加分
			int scoreA = war.getJoinMember(a.getRoleUUID()).getScore();
			int scoreB = war.getJoinMember(b.getRoleUUID()).getScore();
			assertEquals(1, war.getJoinMember(a.getRoleUUID()).getFightNum());
			// Only checks that the scores differ, not which side is higher, so the test passes
			// whichever side wins.
			assertTrue(scoreA != scoreB);
		} finally {
			// The finally block moves the activity to FINISHED even when an assertion above fails.
			activity.setState(ActivityDef.ActivityState.FINISHED);
		}
	}

	private static boolean isEnd(GCBattleReportTeam report) {
		// Every report read in the battle loop must be a ROUND report. The battle is over when the
		// JSON pack holds the BATTLE_END key.
		assertEquals(BattleDef.ReportMsgType.ROUND.getIndex(), report.getPlayType());
		return JSONObject.fromObject(report.getReportPack()).containsKey(String.valueOf(BattleReportDefine.BATTLE_END));
	}

	/** 进入后建帮派，再建一人的队伍 */
	private static TestClient enterWithCorps(String account, String roleName, String corpsName) throws Exception {
		TestClient c = CorpsClients.enter(account, roleName);
		CorpsClients.createCorps(c, corpsName);
		// The one-person team is created after the corps, and its team info reply is awaited
		// before returning.
		c.send(new CGTeamCreate());
		c.next(GCTeamMyTeamInfo.class);
		return c;
	}
}
