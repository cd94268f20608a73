/*
 * Heartbeat task bound to one player that asks the raid service to check that player's single raid
 * once per TimeUtils.SECOND interval, until cancel() is called.
 */
package com.elsabex.lj.gameserver.wizardraid;

import com.elsabex.lj.core.util.TimeUtils;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.heartbeat.HeartbeatTask;
import com.elsabex.lj.gameserver.human.Human;

/**
 * 单人乱斗固定时间检测任务
 * 
 */
public class WizardRaidSingleChecker implements HeartbeatTask {

	/** 检测怪物服务端失效间隔 */
	private static final long CHECK_EXPIRED_SPAN = TimeUtils.SECOND;
	private boolean isCanceled = false;
	private Human human;

	public WizardRaidSingleChecker(Human human) {
		this.human = human;
	}

	@Override
	public void run() {

		// cancel() only sets this flag, so after it each run returns at once without calling the
		// service.
		if (isCanceled) {
			return;
		}

		Globals.getWizardRaidService().checkSingleRaidHeartbeat(this.human);
	}

	@Override
	public long getRunTimeSpan() {
		return CHECK_EXPIRED_SPAN;
	}

	@Override
	public void cancel() {
		this.isCanceled = true;
	}
}
