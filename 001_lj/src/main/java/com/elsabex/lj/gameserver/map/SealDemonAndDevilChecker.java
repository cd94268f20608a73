/*
 * Heartbeat task that, every minute, asks the seal-demon service to check NPC timeouts. After
 * cancel is called, run returns immediately.
 */
package com.elsabex.lj.gameserver.map;

import com.elsabex.lj.core.util.TimeUtils;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.heartbeat.HeartbeatTask;

/**
 * 封神斩鬼npc超时检查
 */
public class SealDemonAndDevilChecker implements HeartbeatTask {
	private static final long CHECK_EXPIRED_SPAN = 1L * TimeUtils.MIN;
	private boolean isCanceled;

	@Override
	public void run() {
		if (isCanceled) {
			return;
		}
		Globals.getSealDemonService().checkNpcTimeOut();
	}

	@Override
	public long getRunTimeSpan() {
		return CHECK_EXPIRED_SPAN;
	}

	@Override
	public void cancel() {
		isCanceled = true;
	}
}
