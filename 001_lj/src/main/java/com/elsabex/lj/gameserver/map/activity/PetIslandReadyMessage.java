/*
 * Activity step that moves the pet island into READY from NOT_OPEN or FINISHED, then hands the
 * updated activity to the pet island service. In any other state, or when the week check fails, it
 * is ignored.
 */
package com.elsabex.lj.gameserver.map.activity;

import com.elsabex.lj.gameserver.activity.function.AbstractActivityMessage;
import com.elsabex.lj.gameserver.activity.function.ActivityDef;
import com.elsabex.lj.gameserver.activity.template.ActivityTemplate;
import com.elsabex.lj.gameserver.common.Globals;

/**
 * 宠物岛进入准备阶段的活动消息
 */
public class PetIslandReadyMessage extends AbstractActivityMessage {

	private final ActivityTemplate template;

	public PetIslandReadyMessage(ActivityTemplate template) {
		this.template = template;
	}

	@Override
	public void execute() {
		if (!isCanExecute()) {
			return;
		}
		Globals.getActivityService().setActivityState(template.getId(), ActivityDef.ActivityState.READY);
		// The activity is fetched after setActivityState, so the service receives it already in
		// READY.
		Globals.getPetIslandService().handleActivityReadyMsg(Globals.getActivityService().getActivity(template.getId()));
	}

	/**
	 * NOT_OPEN或上次已结束的状态且是活动可用的日子才能执行
	 */
	@Override
	public boolean isCanExecute() {
		ActivityDef.ActivityState state = Globals.getActivityService().getActivity(template.getId()).getState();
		if (state != ActivityDef.ActivityState.NOT_OPEN && state != ActivityDef.ActivityState.FINISHED) {
			return false;
		}
		return template.isWeekLimitOK();
	}
}
