/*
 * Shared helpers for activity tests that drive a running game server through TestClient
 * connections. enterLevel and formTeam send client messages and wait for each expected reply in
 * turn. run hands a Runnable to the global message processor and blocks until it has executed;
 * tick uses run to call checkActivity with a time window. waitState polls an activity until it
 * reaches the wanted state or a time limit passes.
 */
package com.elsabex.lj.gameserver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elsabex.lj.core.msg.SysInternalMessage;
import com.elsabex.lj.gameserver.activity.function.ActivityDef.ActivityState;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.human.msg.CGGmCommand;
import com.elsabex.lj.gameserver.pet.msg.GCPetAddExp;
import com.elsabex.lj.gameserver.relation.RelationTypeEnum;
import com.elsabex.lj.gameserver.relation.msg.CGAddRelationByName;
import com.elsabex.lj.gameserver.relation.msg.GCAddRelation;
import com.elsabex.lj.gameserver.startup.TestClient;
import com.elsabex.lj.gameserver.team.TeamDef;
import com.elsabex.lj.gameserver.team.msg.CGTeamCreate;
import com.elsabex.lj.gameserver.team.msg.CGTeamInvitePlayer;
import com.elsabex.lj.gameserver.team.msg.CGTeamInvitePlayerAnswer;
import com.elsabex.lj.gameserver.team.msg.GCTeamInvitePlayerNotice;
import com.elsabex.lj.gameserver.team.msg.GCTeamMyTeamInfo;
import com.elsabex.lj.gameserver.team.msg.GCTeamMyTeamMemberList;

import java.util.concurrent.CountDownLatch;

/**
 * 活动测试的公共步骤: GM帐号进入游戏并用GM命令升级, 两人组队, 在主线程中执行测试自己的调用, 按定时器的方式检查活动时间
 */
public class ActivityClients {

	/** 在库中建权限为2的帐号, 进入游戏, 用GM命令给主角经验升到level级以上 */
	public static TestClient enterLevel(String account, String roleName, int level) throws Exception {
		TestClient c = TestClient.enterGm(account, roleName);
		// 升到level级共需100*(1+2+...+(level-1))经验
		c.send(new CGGmCommand("giveexp leader " + 50 * level * (level - 1)));
		// Waits for the exp reply before the level is read. For level 10 the command grants
		// 50*10*9 = 4500, which equals 100*(1+...+9).
		c.next(GCPetAddExp.class);
		assertTrue(c.human().getLevel() >= level);
		c.clear();
		return c;
	}

	/** 队长加对方为好友、建队、邀请, 对方同意入队; 返回队伍id */
	public static int formTeam(TestClient leader, TestClient member, String memberName) throws Exception {
		// The invite below uses the FRIEND type and targets the member's role UUID; the friend
		// relation is added first.
		leader.send(new CGAddRelationByName(RelationTypeEnum.FRIEND.getIndex(), memberName));
		leader.next(GCAddRelation.class);
		leader.send(new CGTeamCreate());
		int teamId = leader.next(GCTeamMyTeamInfo.class).getTeamId();
		leader.send(new CGTeamInvitePlayer(TeamDef.TeamInviteType.FRIEND.getIndex(), member.getRoleUUID()));
		member.next(GCTeamInvitePlayerNotice.class);
		member.send(new CGTeamInvitePlayerAnswer(teamId, 1));
		member.next(GCTeamMyTeamMemberList.class);
		// The leader may get member lists before the join lands, so the predicate waits for the
		// one with two members.
		leader.next(GCTeamMyTeamMemberList.class, m -> m.getTeamMemberInfos().length == 2);
		return teamId;
	}

	/** 在主线程中执行, 执行完才返回 */
	public static void run(Runnable r) throws InterruptedException {
		CountDownLatch done = new CountDownLatch(1);
		// execute runs on whichever thread drains the message processor. The finally releases the
		// latch even when r throws, so the caller is never left waiting.
		Globals.getMessageProcessor().put(new SysInternalMessage() {
			@Override
			public void execute() {
				try {
					r.run();
				} finally {
					done.countDown();
				}
			}
		});
		// No timeout: the caller blocks until the message has run.
		done.await();
	}

	/** 在主线程中按服务器定时器的方式检查活动时间 */
	public static void tick(long from, long to) throws InterruptedException {
		run(() -> Globals.getActivityService().checkActivity(from, to));
	}

	/** 等到活动为该状态 */
	public static void waitState(Activity activity, ActivityState state) throws InterruptedException {
		// Polls every 50 ms up to 100 times, about 5 seconds. The assert then fails the test if
		// the state was never reached.
		for (int i = 0; i < 100 && activity.getState() != state; i++) {
			Thread.sleep(50);
		}
		assertEquals(state, activity.getState());
	}
}
