/*
 * Repeating timer that is due once span milliseconds have passed. It reads a shared TimeService,
 * which setTimeService must install before any timer is constructed.
 */
package com.elsabex.lj.gameserver.common.timer;

import com.elsabex.lj.core.time.TimeService;

/**
 * 毫秒级的心跳计时器：每隔span毫秒到时一次
 */
public class MilliHeartbeatTimer {

	/** 所有计时器共用的时间服务 */
	private static TimeService timeService;

	/** 间隔（毫秒） */
	private final long span;
	/** 下次到时的时间 */
	private long nextTime;

	public MilliHeartbeatTimer(long span) {
		this.span = span;
		this.nextTime = timeService.now() + span;
	}

	public static void setTimeService(TimeService timeService) {
		MilliHeartbeatTimer.timeService = timeService;
	}

	/** 是否已到时 */
	public boolean isTimeUp() {
		return timeService.now() >= nextTime;
	}

	/** 从现在开始计下一轮 */
	public void nextRound() {
		// Counts from now, not from the missed deadline. For example, with span 1000 and a due
		// time of 5000, a check at 5300 sets the next due time to 6300.
		nextTime = timeService.now() + span;
	}
}
