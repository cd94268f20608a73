/*
 * Activity message that moves the exam activity into the READY state. It acts only when the
 * activity is not open or finished and the template's weekday limit allows today.
 */
package com.elsabex.lj.gameserver.exam.activity;

import com.elsabex.lj.gameserver.activity.function.AbstractActivityMessage;
import com.elsabex.lj.gameserver.activity.function.ActivityDef;
import com.elsabex.lj.gameserver.activity.template.ActivityTemplate;
import com.elsabex.lj.gameserver.common.Globals;

/**
 * 科举答题活动准备消息
 */
public class ExamReadyMessage extends AbstractActivityMessage {

	private ActivityTemplate template;

	public ExamReadyMessage(ActivityTemplate template) {
		this.template = template;
	}

	@Override
	public void execute() {
		if (!isCanExecute()) {
			return;
		}
		// Calls isCanExecute again before setting the state, so a message that fires late does
		// nothing.
		Globals.getActivityService().setActivityState(template.getId(), ActivityDef.ActivityState.READY);
	}

	/**
	 * 活动未开启或上次已结束，且是此活动可用的日子，才可准备
	 */
	@Override
	public boolean isCanExecute() {
		ActivityDef.ActivityState activityState = Globals.getActivityService().getActivity(template.getId()).getState();
		// Any other state, including READY itself, makes this a no-op, so a repeated message does
		// not reset an activity already running.
		if (activityState != ActivityDef.ActivityState.NOT_OPEN && activityState != ActivityDef.ActivityState.FINISHED) {
			return false;
		}
		return template.isWeekLimitOK();
	}
}
