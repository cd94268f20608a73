/*
 * Activity message that moves NVN into its ready phase: from NOT_OPEN or FINISHED, and when
 * template.isWeekLimitOK() holds, it sets READY and passes the activity to the NVN service.
 */
package com.elsabex.lj.gameserver.nvn.activity;

import com.elsabex.lj.gameserver.activity.function.AbstractActivityMessage;
import com.elsabex.lj.gameserver.activity.function.ActivityDef;
import com.elsabex.lj.gameserver.activity.template.ActivityTemplate;
import com.elsabex.lj.gameserver.common.Globals;

/**
 * 多对多车轮战进入准备阶段的活动消息
 */
public class NvnReadyMessage extends AbstractActivityMessage {

	private final ActivityTemplate template;

	public NvnReadyMessage(ActivityTemplate template) {
		this.template = template;
	}

	@Override
	public void execute() {
		if (!isCanExecute()) {
			return;
		}
		Globals.getActivityService().setActivityState(template.getId(), ActivityDef.ActivityState.READY);
		// The activity is fetched after the state change, so the service receives it already in
		// READY.
		Globals.getNvnService().handleActivityReadyMsg(Globals.getActivityService().getActivity(template.getId()));
	}

	/**
	 * NOT_OPEN或上次已结束的状态且是活动可用的日子才能执行
	 */
	@Override
	public boolean isCanExecute() {
		ActivityDef.ActivityState state = Globals.getActivityService().getActivity(template.getId()).getState();
		// Accepting FINISHED lets the ready, start and end cycle run again after a previous end
		// message.
		if (state != ActivityDef.ActivityState.NOT_OPEN && state != ActivityDef.ActivityState.FINISHED) {
			return false;
		}
		return template.isWeekLimitOK();
	}
}
