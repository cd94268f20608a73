/*
 * Tests the exam activity three ways. The first opens a scheduled exam by ticking the activity
 * clock and applies for it by clicking the activity. The second answers a provincial exam through
 * to its last question, and the third applies for a time-limited exam that was never pushed.
 * Before each test the JVM default time zone is swapped so that the current instant is local noon,
 * and it is restored afterwards; the scheduled test relies on this to fall inside the open hours.
 * The correct answers are read from each question's exam template.
 */
package com.elsabex.lj.gameserver.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elsabex.lj.common.constants.ResultTypes;
import com.elsabex.lj.core.util.TimeUtils;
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

import java.util.HashSet;
import java.util.Set;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * 科举: 活动按时间表开始、结束、再开始, 点击活动报名, 答题得奖励; 每题不同, 答到最后一题结束; 没有推送的限时答题被拒绝
 */
public class ExamTest {

	/** activity.xls中的科举活动 */
	private static final int EXAM_ACTIVITY_ID = 4;

	/**
	 * The default time zone saved before each test, put back by restoreZone.
	 */
	private TimeZone zone;

	/** 科举每天00:30-23:30开放: 测试时JVM的时区取此刻为当地12点的时区, 任何钟点运行都在开放时间内 */
	@Before
	public void noonZone() {
		zone = TimeZone.getDefault();
		// Minutes from the current UTC time of day to 12:00, which is the offset that makes now
		// local noon. For example, at 09:15 UTC the value is (12h - 9h15m) / 1 min = 165, giving
		// GMT+02:45. At 18:00 UTC it is -360, giving GMT-06:00.
		int min = (int) ((12 * TimeUtils.HOUR - System.currentTimeMillis() % TimeUtils.DAY) / TimeUtils.MIN);
		// The sign is written separately and the absolute value is split into hours and minutes,
		// so each field gets two digits.
		TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%s%02d:%02d", min < 0 ? "-" : "+", Math.abs(min) / 60, Math.abs(min) % 60)));
	}

	@After
	public void restoreZone() {
		TimeZone.setDefault(zone);
	}

	@Test(timeout = 60000)
	public void scheduledExamIsAppliedByClickAndAnsweredForItsReward() throws Exception {
		TestClient c = TestClient.enter("i21exam1", "i21科举甲", 1);
		Activity activity = Globals.getActivityService().getActivity(EXAM_ACTIVITY_ID);
		// 按活动时间表的检查: 过今天的准备和开始时间(服务器可能在开放时间外启动), 过结束时间, 再过(次日同时刻的)准备和开始时间
		long ready = activity.getTodayReadyTime();
		long start = activity.getTodayStartTime();
		long end = activity.getTodayEndTime();
		// One tick from just before ready to start crosses both boundaries at once, so the
		// activity is expected to reach OPENING directly.
		ActivityClients.tick(ready - 1, start);
		ActivityClients.waitState(activity, ActivityState.OPENING);
		// Crossing the end time closes the exam, so the reopening below shows that the schedule
		// runs again after finishing.
		ActivityClients.tick(end - 1, end);
		ActivityClients.waitState(activity, ActivityState.FINISHED);
		ActivityClients.tick(ready - 1, start);
		ActivityClients.waitState(activity, ActivityState.OPENING);

		c.send(new CGActivityList());
		ActivityInfo info = null;
		// There is no break, so if the id appeared twice the last entry would be kept.
		for (ActivityInfo a : c.next(GCActivityList.class).getActivityInfos()) {
			if (a.getActivityId() == EXAM_ACTIVITY_ID) {
				info = a;
			}
		}
		assertEquals(ActivityState.OPENING.getIndex(), info.getState());

		c.send(new CGClickAcitvity(EXAM_ACTIVITY_ID));
		// Clicking the open activity applies for the exam; the exam info arrives first, then the
		// apply result.
		ExamInfo exam = c.next(GCExamInfo.class).getExamInfo();
		assertEquals(ExamState.EXAMING.getIndex(), exam.getExamState().intValue());
		assertEquals(ResultTypes.SUCCESS.getIndex(), c.next(GCExamApply.class).getResult());

		long gold = c.human().getMoney(Currency.GOLD);
		// The question id from the exam info is looked up in the template cache to read its
		// correct answer.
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

	@Test(timeout = 60000)
	public void provincialExamIsAnsweredToItsLastQuestion() throws Exception {
		TestClient c = TestClient.enter("i30exam1", "i30科举丙", 1);
		c.send(new CGExamApply(ExamType.PROVINCIAL.getIndex()));
		ExamInfo exam = c.next(GCExamInfo.class).getExamInfo();
		// The question count comes from game constants, so the loop follows the configured length.
		int num = Globals.getGameConstants().getQuestionNumOfProvincialExamination();
		Set<Integer> asked = new HashSet<Integer>();
		for (int i = 0; i < num; i++) {
			// The id is recorded before answering, so the set holds every question asked and any
			// repeat would leave it smaller than num.
			asked.add(exam.getExamId());
			ExamTemplate q = Globals.getTemplateCacheService().getExamTemplateCache().getExamTplById(exam.getExamId());
			c.send(new CGExamChose(ExamType.PROVINCIAL.getIndex(), q.getRightAnswerID()));
			// Each answer returns the next exam info; after the last answer this holds the final
			// state.
			exam = c.next(GCExamInfo.class).getExamInfo();
		}
		// 每题不同, 答完最后一题结束
		assertEquals(num, asked.size());
		assertEquals(num, exam.getTotalNum().intValue());
		assertEquals(num, exam.getRightNum().intValue());
		assertEquals(ExamState.END.getIndex(), exam.getExamState().intValue());
		// The choose result is read after the final exam info.
		assertEquals(ResultTypes.SUCCESS.getIndex(), c.next(GCExamChose.class).getResult());
	}

	@Test(timeout = 30000)
	public void timeLimitExamWithoutPushIsRefused() throws Exception {
		TestClient c = TestClient.enter("i21exam2", "i21科举乙", 1);
		// The time-limited exam is applied for although no push was sent to this role; both the
		// apply and the later answer must fail.
		c.send(new CGExamApply(ExamType.TIME_LIMIT.getIndex()));
		GCExamApply apply = c.next(GCExamApply.class);
		assertEquals(ExamType.TIME_LIMIT.getIndex(), apply.getExamType());
		assertEquals(ResultTypes.FAIL.getIndex(), apply.getResult());
		c.send(new CGExamChose(ExamType.TIME_LIMIT.getIndex(), 1));
		assertEquals(ResultTypes.FAIL.getIndex(), c.next(GCExamChose.class).getResult());
	}
}
