/*
 * Activity message that closes NVN: when the activity is OPENING and template.isWeekLimitOK()
 * holds, execute marks it FINISHED and then hands the end to the NVN service.
 */
package com.elsabex.lj.gameserver.nvn.activity;

import com.elsabex.lj.gameserver.activity.function.AbstractActivityMessage;
import com.elsabex.lj.gameserver.activity.function.ActivityDef;
import com.elsabex.lj.gameserver.activity.template.ActivityTemplate;
import com.elsabex.lj.gameserver.common.Globals;

/**
 * 多对多车轮战结束的活动消息
 */
public class NvnEndMessage extends AbstractActivityMessage {

	private final ActivityTemplate template;

	public NvnEndMessage(ActivityTemplate template) {
		this.template = template;
	}

	@Override
	public void execute() {
		if (!isCanExecute()) {
			return;
		}
		// The state is set before the service call, so anything the service reads already shows
		// FINISHED.
		Globals.getActivityService().setActivityState(template.getId(), ActivityDef.ActivityState.FINISHED);
		Globals.getNvnService().handleActivityEndMsg();
	}

	/**
	 * OPENING状态且是活动可用的日子才能执行
	 */
	@Override
	public boolean isCanExecute() {
		// Only OPENING passes, so a repeated end message after FINISHED does nothing.
		if (Globals.getActivityService().getActivity(template.getId()).getState() != ActivityDef.ActivityState.OPENING) {
			return false;
		}
		return template.isWeekLimitOK();
	}
}
