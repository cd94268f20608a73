/*
 * Static helpers shared by the task tests. They give the leader experience by GM command and hand
 * in the first main quest. They also play a two-client team battle to its end. Each helper sends a
 * request and then blocks on the reply that proves it took effect, so callers can assert server
 * state right after the call returns.
 */
package com.elsabex.lj.gameserver.task;

import static org.junit.Assert.assertEquals;

import com.elsabex.lj.gameserver.battle.msg.CGBattleLeaderReadyTeam;
import com.elsabex.lj.gameserver.battle.msg.CGBattleNextRoundTeam;
import com.elsabex.lj.gameserver.battle.msg.CGBattleReadReportEnd;
import com.elsabex.lj.gameserver.battle.msg.GCBattleEnd;
import com.elsabex.lj.gameserver.battle.msg.GCBattleReportTeam;
import com.elsabex.lj.gameserver.battlereport.BattleReportDefine;
import com.elsabex.lj.gameserver.human.msg.CGGmCommand;
import com.elsabex.lj.gameserver.pet.msg.GCPetAddExp;
import com.elsabex.lj.gameserver.quest.msg.CGFinishQuest;
import com.elsabex.lj.gameserver.quest.msg.GCQuestUpdate;
import com.elsabex.lj.gameserver.startup.TestClient;

import net.sf.json.JSONObject;

/**
 * 任务测试的角色：GM帐号的角色，完成第一个主线任务，两人组队并打完队伍战斗
 */
final class TaskRoles {

	/**
	 * The private constructor keeps this helper class from being instantiated.
	 */
	private TaskRoles() {
	}


	/** 在村长处交第一个主线任务（奖励升到5级，开启酒馆） */
	static void finishFirstQuest(TestClient c) throws Exception {
		// Quest id 1 is the first main quest. Completion is confirmed by waiting for a quest
		// update for id 1 and checking it reports FINISHED.
		c.send(new CGFinishQuest(1));
		assertEquals(TaskDef.TaskStatus.FINISHED.getOrder(),
				c.next(GCQuestUpdate.class, m -> m.getQuestInfo().getQuestId() == 1).getQuestInfo().getQuestStatus());
	}

	/** GM命令加主角经验 */
	static void giveExp(TestClient c, int exp) throws Exception {
		// Builds the GM command text: giveExp(c, 5000) sends "giveexp leader 5000". It only works
		// for a client entered as GM.
		c.send(new CGGmCommand("giveexp leader " + exp));
		// Waiting for the experience message makes sure the grant was applied before the caller
		// continues.
		c.next(GCPetAddExp.class);
	}


	/** 队伍战斗已开始：队长准备，逐回合打完，双方看完战报，队员收到战斗结束；返回战斗结果（队长的战斗结束前的消息留给调用者） */
	static int teamFightToEnd(TestClient leader, TestClient member) throws Exception {
		// Both start reports must be consumed first; this is why the battle has to be already
		// running when this is called.
		leader.next(GCBattleReportTeam.class);
		member.next(GCBattleReportTeam.class);
		leader.send(new CGBattleLeaderReadyTeam());
		JSONObject round;
		do {
			// Each round both clients send the same command. The leader's report decides when to
			// stop; the member's is read only to keep its queue in step.
			leader.send(new CGBattleNextRoundTeam(1, 0, 0, 0, 0, 0, 0, 0));
			member.send(new CGBattleNextRoundTeam(1, 0, 0, 0, 0, 0, 0, 0));
			round = JSONObject.fromObject(leader.next(GCBattleReportTeam.class).getReportPack());
			member.next(GCBattleReportTeam.class);
		} while (!round.containsKey(String.valueOf(BattleReportDefine.BATTLE_END)));
		leader.send(new CGBattleReadReportEnd());
		member.send(new CGBattleReadReportEnd());
		// Only the member's GCBattleEnd is awaited. The leader's end message is left unread for
		// the caller.
		member.next(GCBattleEnd.class);
		// The result comes from the final round's report under the BATTLE_RESULT key; callers
		// compare it with BattleResult.ATTACKER's index.
		return round.getInt(String.valueOf(BattleReportDefine.BATTLE_RESULT));
	}
}
