/*
 * Activity step that moves the pet island from READY to OPENING and passes the activity to the pet
 * island service. A start arriving in NOT_OPEN, OPENING or FINISHED does nothing.
 */
package com.elsabex.lj.gameserver.map.activity;

import com.elsabex.lj.gameserver.activity.function.AbstractActivityMessage;
import com.elsabex.lj.gameserver.activity.function.ActivityDef;
import com.elsabex.lj.gameserver.activity.template.ActivityTemplate;
import com.elsabex.lj.gameserver.common.Globals;

/**
 * 宠物岛开始的活动消息
 */
public class PetIslandStartMessage extends AbstractActivityMessage {

	private final ActivityTemplate template;

	public PetIslandStartMessage(ActivityTemplate template) {
		this.template = template;
	}

	@Override
	public void execute() {
		if (!isCanExecute()) {
			return;
		}
		Globals.getActivityService().setActivityState(template.getId(), ActivityDef.ActivityState.OPENING);
		// Fetching the activity after the state change means the service gets it in OPENING.
		Globals.getPetIslandService().handleActivityStartMsg(Globals.getActivityService().getActivity(template.getId()));
	}

	/**
	 * READY状态且是活动可用的日子才能执行
	 */
	@Override
	public boolean isCanExecute() {
		if (Globals.getActivityService().getActivity(template.getId()).getState() != ActivityDef.ActivityState.READY) {
			return false;
		}
		return template.isWeekLimitOK();
	}
}
