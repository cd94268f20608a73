/*
 * Drives the corps war activity through its daily schedule by ticking the activity clock across
 * the ready, start and end times. After each tick it checks that the corps war service follows the
 * activity state. Once the war has ended, a click on the activity must bring the not-open notice.
 * Each step waits first on the activity state and then on the service flag, because the service
 * only changes after the activity's message has been handled.
 */
package com.elsabex.lj.gameserver.corpswar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.gameserver.activity.Activity;
import com.elsabex.lj.gameserver.activity.ActivityClients;
import com.elsabex.lj.gameserver.activity.function.ActivityDef.ActivityState;
import com.elsabex.lj.gameserver.activity.msg.CGClickAcitvity;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.startup.TestClient;

import java.util.function.BooleanSupplier;

import org.junit.Test;

/**
 * 帮派竞赛由活动时间表驱动: 过准备、开始、结束时间时竞赛依次准备、开战、结束; 未开放时点击活动被告知
 */
public class CorpsWarScheduleTest {

	/** activity.xls中的帮派竞赛活动 */
	private static final int CORPS_WAR_ACTIVITY_ID = 1;

	@Test(timeout = 60000)
	public void scheduleDrivesCorpsWarReadyStartAndEnd() throws Exception {
		TestClient c = TestClient.enter("i21cw1", "i21竞赛甲", 1);
		CorpsWarService war = Globals.getCorpsWarService();
		Activity activity = Globals.getActivityService().getActivity(CORPS_WAR_ACTIVITY_ID);
		long ready = activity.getTodayReadyTime();
		long start = activity.getTodayStartTime();
		long end = activity.getTodayEndTime();

		// Each tick spans from one millisecond before a boundary to the boundary itself, so the
		// scheduled check sees that boundary being crossed.
		ActivityClients.tick(ready - 1, ready);
		ActivityClients.waitState(activity, ActivityState.READY);
		waitUntil(war::isReady);
		ActivityClients.tick(start - 1, start);
		ActivityClients.waitState(activity, ActivityState.OPENING);
		waitUntil(war::isFightingState);
		ActivityClients.tick(end - 1, end);
		ActivityClients.waitState(activity, ActivityState.FINISHED);
		// After the end, the service is only required to no longer report itself as opening.
		waitUntil(() -> !war.isOpening());

		c.send(new CGClickAcitvity(CORPS_WAR_ACTIVITY_ID));
		assertEquals(Globals.getLangService().readSysLang(LangConstants.CORPSWAR_NOT_OPEN), c.nextSystemMessage());
	}

	/** 活动的消息在场景线程中处理，等到竞赛的状态随之改变 */
	private static void waitUntil(BooleanSupplier cond) throws InterruptedException {
		// Polls at most 100 times at 50 ms, about 5 seconds. It then checks the condition once
		// more, so a condition that is still false fails the test instead of passing silently.
		for (int i = 0; i < 100 && !cond.getAsBoolean(); i++) {
			Thread.sleep(50);
		}
		assertTrue(cond.getAsBoolean());
	}
}
