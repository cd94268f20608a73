/*
 * Time-limited answering that follows the normal exam flow. It is open only while the owner's
 * current push is the answering type and the push has not outlived the configured lifetime. Once a
 * player's exam ends, the push is reset and the activity UI refreshed.
 */
package com.elsabex.lj.gameserver.exam.bean;

import com.elsabex.lj.gameserver.activity.function.ActivityDef;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.exam.ExamDef.ExamState;
import com.elsabex.lj.gameserver.exam.ExamDef.ExamType;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.timelimit.TimeLimitManager;

/**
 * 限时答题：推送给玩家的答题，推送有效期内可答，答完即结束本次推送
 */
public class ExamTimeLimit extends Exam {

	public ExamTimeLimit() {
		super(ExamType.TIME_LIMIT);
	}

	@Override
	public boolean isOpening(Human human) {
		TimeLimitManager tlm = human.getTimeLimitManager();
		// Example: start time 1000, lifetime 600. At now 1500 the gap is 500, so it is open; at
		// 1700 the gap is 700, so it is closed. A gap exactly equal to the lifetime still counts
		// as open.
		return tlm.getPushType() == ActivityDef.TimeLimitType.DT.getIndex()
				&& Globals.getTimeService().now() - tlm.getStartTime() <= Globals.getGameConstants().getTimeLimitExistenceTime();
	}

	@Override
	protected Exam createExam() {
		// Any exam built through this hook is also time-limited.
		return new ExamTimeLimit();
	}

	@Override
	protected int getQuestionNum() {
		return Globals.getGameConstants().getQuestionNumOfTimeLimitExamination();
	}

	/**
	 * 推送有效期内可答
	 */
	@Override
	public boolean canDo(Human human) {
		return isOpening(human);
	}

	/**
	 * 限时答题不计每日次数；题答完后结束本次推送，下次推送重新答题
	 */
	@Override
	public void doBehavior(Human human) {
		AbstractExam exam = Globals.getExamService().getExamMap().get(human.getUUID()).get(ExamType.TIME_LIMIT);
		// Only an END state resets the push; while questions remain, nothing changes.
		if (exam.getExamInfo().getExamState() == ExamState.END.index) {
			human.getTimeLimitManager().resetTimeLimit(human);
			Globals.getActivityUIService().freshActivityUI(human);
		}
	}
}
