package com.elsabex.lj.gameserver.exam.bean;

import com.elsabex.lj.gameserver.activity.function.ActivityDef;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.exam.ExamDef.ExamType;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.timelimit.TimeLimitManager;

/**
 * 限时答题：推送给玩家的答题，推送有效期内可答
 */
public class ExamTimeLimit extends Exam {

	public ExamTimeLimit() {
		super(ExamType.TIME_LIMIT);
	}

	@Override
	public boolean isOpening(Human human) {
		TimeLimitManager tlm = human.getTimeLimitManager();
		return tlm.getPushType() == ActivityDef.TimeLimitType.DT.getIndex()
				&& Globals.getTimeService().now() - tlm.getStartTime() <= Globals.getGameConstants().getTimeLimitExistenceTime();
	}
}
