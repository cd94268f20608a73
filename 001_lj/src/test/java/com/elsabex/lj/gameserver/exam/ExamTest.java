package com.elsabex.lj.gameserver.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elsabex.lj.common.constants.ResultTypes;
import com.elsabex.lj.gameserver.activity.Activity;
import com.elsabex.lj.gameserver.activity.ActivityClients;
import com.elsabex.lj.gameserver.activity.ActivityInfo;
import com.elsabex.lj.gameserver.activity.function.ActivityDef.ActivityState;
import com.elsabex.lj.gameserver.activity.msg.CGActivityList;
import com.elsabex.lj.gameserver.activity.msg.CGClickAcitvity;
import com.elsabex.lj.gameserver.activity.msg.GCActivityList;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.currency.Currency;
import com.elsabex.lj.gameserver.exam.ExamDef.ExamState;
import com.elsabex.lj.gameserver.exam.ExamDef.ExamType;
import com.elsabex.lj.gameserver.exam.bean.ExamInfo;
import com.elsabex.lj.gameserver.exam.msg.CGExamApply;
import com.elsabex.lj.gameserver.exam.msg.CGExamChose;
import com.elsabex.lj.gameserver.exam.msg.GCExamApply;
import com.elsabex.lj.gameserver.exam.msg.GCExamChose;
import com.elsabex.lj.gameserver.exam.msg.GCExamInfo;
import com.elsabex.lj.gameserver.exam.template.ExamTemplate;
import com.elsabex.lj.gameserver.startup.TestClient;

import org.junit.Test;

/**
 * 科举: 活动按时间表结束、开始, 点击活动报名, 答题得奖励; 没有推送的限时答题被拒绝
 */
public class ExamTest {

	/** activity.xls中的科举活动 */
	private static final int EXAM_ACTIVITY_ID = 4;

	@Test(timeout = 60000)
	public void scheduledExamIsAppliedByClickAndAnsweredForItsReward() throws Exception {
		TestClient c = TestClient.enter("i21exam1", "i21科举甲", 1);
		Activity activity = Globals.getActivityService().getActivity(EXAM_ACTIVITY_ID);
		// 按活动时间表的检查: 先过今天的结束时间, 再过(次日同时刻的)准备和开始时间
		long end = activity.getTodayEndTime();
		long start = activity.getTodayStartTime();
		ActivityClients.tick(end - 1, end);
		ActivityClients.waitState(activity, ActivityState.FINISHED);
		ActivityClients.tick(start - 1, start);
		ActivityClients.waitState(activity, ActivityState.OPENING);

		c.send(new CGActivityList());
		ActivityInfo info = null;
		for (ActivityInfo a : c.next(GCActivityList.class).getActivityInfos()) {
			if (a.getActivityId() == EXAM_ACTIVITY_ID) {
				info = a;
			}
		}
		assertEquals(ActivityState.OPENING.getIndex(), info.getState());

		c.send(new CGClickAcitvity(EXAM_ACTIVITY_ID));
		ExamInfo exam = c.next(GCExamInfo.class).getExamInfo();
		assertEquals(ExamState.EXAMING.getIndex(), exam.getExamState().intValue());
		assertEquals(ResultTypes.SUCCESS.getIndex(), c.next(GCExamApply.class).getResult());

		long gold = c.human().getMoney(Currency.GOLD);
		ExamTemplate q = Globals.getTemplateCacheService().getExamTemplateCache().getExamTplById(exam.getExamId());
		c.send(new CGExamChose(ExamType.PROVINCIAL.getIndex(), q.getRightAnswerID()));
		// 每题用一次每日次数(题数), 答完一题后接着出下一题
		ExamInfo after = c.next(GCExamInfo.class).getExamInfo();
		assertEquals(1, after.getRightNum().intValue());
		assertEquals(ExamState.EXAMING.getIndex(), after.getExamState().intValue());
		assertEquals(ResultTypes.SUCCESS.getIndex(), c.next(GCExamChose.class).getResult());
		// 答对奖励3001(500金子)
		assertEquals(gold + 500, c.human().getMoney(Currency.GOLD));
		// 答对第1题的特殊奖励3003(物品10001)
		assertTrue(c.human().getInventory().hasItemByTmplId(10001, 1));
	}

	@Test(timeout = 30000)
	public void timeLimitExamWithoutPushIsRefused() throws Exception {
		TestClient c = TestClient.enter("i21exam2", "i21科举乙", 1);
		c.send(new CGExamApply(ExamType.TIME_LIMIT.getIndex()));
		GCExamApply apply = c.next(GCExamApply.class);
		assertEquals(ExamType.TIME_LIMIT.getIndex(), apply.getExamType());
		assertEquals(ResultTypes.FAIL.getIndex(), apply.getResult());
		c.send(new CGExamChose(ExamType.TIME_LIMIT.getIndex(), 1));
		assertEquals(ResultTypes.FAIL.getIndex(), c.next(GCExamChose.class).getResult());
	}
}
