/*
 * Scheduled activity message that opens the exam activity: when executed, it sets the activity
 * with the template's id to OPENING. It does this only if that activity is currently READY and the
 * template's weekday limit allows today; otherwise it does nothing.
 */
package com.elsabex.lj.gameserver.exam.activity;

import com.elsabex.lj.gameserver.activity.ActivityService;
import com.elsabex.lj.gameserver.activity.function.AbstractActivityMessage;
import com.elsabex.lj.gameserver.activity.function.ActivityDef;
import com.elsabex.lj.gameserver.activity.template.ActivityTemplate;
import com.elsabex.lj.gameserver.common.Globals;

/**
 * 开始科举答题活动消息
 */
public class ExamStartMessage extends AbstractActivityMessage {

	private ActivityTemplate template;

	public ExamStartMessage(ActivityTemplate template) {
		this.template = template;
	}

	@Override
	public void execute() {
		// A repeated delivery finds OPENING rather than READY here and is ignored.
		if (!isCanExecute()) {
			return;
		}
		int activityId = template.getId();
		ActivityService activityService = Globals.getActivityService();
		activityService.setActivityState(activityId,
				ActivityDef.ActivityState.OPENING);
	}

	/**
	 * 判断科举是否可以开始
	 * 
	 * @return
	 */
	@Override
	public boolean isCanExecute() {
		// The live state is read from the activity service on each check rather than stored in the
		// message.
		ActivityDef.ActivityState activityState = Globals.getActivityService()
				.getActivity(this.template.getId()).getState();
		// 活动不是在准备中，科举不能开始
		if (activityState != ActivityDef.ActivityState.READY) {
			return false;
		}
		// 不是此活动模版可用的日子
		if (!template.isWeekLimitOK()) {
			return false;
		}
		return true;
	}

}
