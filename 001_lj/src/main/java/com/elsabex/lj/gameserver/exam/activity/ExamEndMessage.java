/*
 * Scheduled activity message that closes the exam activity: when executed, it sets the activity
 * with the template's id to FINISHED. It does this only if that activity is currently OPENING and
 * the template's weekday limit allows today; otherwise it does nothing.
 */
package com.elsabex.lj.gameserver.exam.activity;

import com.elsabex.lj.gameserver.activity.ActivityService;
import com.elsabex.lj.gameserver.activity.function.AbstractActivityMessage;
import com.elsabex.lj.gameserver.activity.function.ActivityDef;
import com.elsabex.lj.gameserver.activity.template.ActivityTemplate;
import com.elsabex.lj.gameserver.common.Globals;

/**
 * 结束科举答题活动消息
 */
public class ExamEndMessage extends AbstractActivityMessage {

	private ActivityTemplate template;

	public ExamEndMessage(ActivityTemplate template) {
		this.template = template;
	}

	@Override
	public void execute() {
		// A repeated delivery finds FINISHED rather than OPENING here and is ignored.
		if (!isCanExecute()) {
			return;
		}
		int activityId = template.getId();
		ActivityService activityService = Globals.getActivityService();
		activityService.setActivityState(activityId,
				ActivityDef.ActivityState.FINISHED);
	}

	/**
	 * 判断科举是否可以结束
	 * 
	 * @return
	 */
	@Override
	public boolean isCanExecute() {
		// The live state is read from the activity service on each check rather than stored in the
		// message.
		ActivityDef.ActivityState activityState = Globals.getActivityService()
				.getActivity(this.template.getId()).getState();
		// 活动不是在开启中，科举不能结束
		if (activityState != ActivityDef.ActivityState.OPENING) {
			return false;
		}
		// 不是此活动模版可用的日子
		if (!template.isWeekLimitOK()) {
			return false;
		}
		return true;
	}

}
