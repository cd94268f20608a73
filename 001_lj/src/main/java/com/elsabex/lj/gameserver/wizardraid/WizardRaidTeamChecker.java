/*
 * Heartbeat task holding no player that triggers the raid service's team raid check once per
 * TimeUtils.SECOND interval, until cancelled.
 */
package com.elsabex.lj.gameserver.wizardraid;

import com.elsabex.lj.core.util.TimeUtils;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.heartbeat.HeartbeatTask;

/**
 * 组队乱斗固定时间检测任务
 * 
 */
public class WizardRaidTeamChecker implements HeartbeatTask {

	/** 检测怪物服务端失效间隔 */
	private static final long CHECK_EXPIRED_SPAN = TimeUtils.SECOND;
	private boolean isCanceled = false;

	@Override
	public void run() {

		// Once cancel() sets the flag, later runs do nothing.
		if (isCanceled) {
			return;
		}

		Globals.getWizardRaidService().checkTeamRaidHeartbeat();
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
