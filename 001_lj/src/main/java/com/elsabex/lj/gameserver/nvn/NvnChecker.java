/*
 * Heartbeat task that asks the NVN service to run team matching once every TimeUtils.MIN; once
 * cancel sets the flag, each later run returns without matching.
 */
package com.elsabex.lj.gameserver.nvn;

import com.elsabex.lj.core.util.TimeUtils;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.heartbeat.HeartbeatTask;

/**
 * 讨伐活动中定时匹配队伍的任务
 */
public class NvnChecker implements HeartbeatTask {

	/** 匹配间隔 */
	private static final long CHECK_SPAN = TimeUtils.MIN;

	private boolean isCanceled = false;

	@Override
	public void run() {
		if (isCanceled) {
			return;
		}
		Globals.getNvnService().checkNvn();
	}

	@Override
	public long getRunTimeSpan() {
		return CHECK_SPAN;
	}

	@Override
	public void cancel() {
		isCanceled = true;
	}
}
