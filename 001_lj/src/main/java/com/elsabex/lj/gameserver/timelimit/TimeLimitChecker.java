/*
 * Heartbeat task that asks its TimeLimitManager to look for an expired timed push, reporting a
 * one-minute run interval to its executor.
 */
package com.elsabex.lj.gameserver.timelimit;

import com.elsabex.lj.core.util.TimeUtils;
import com.elsabex.lj.gameserver.common.heartbeat.HeartbeatTask;

public class TimeLimitChecker implements HeartbeatTask {

	/** 心跳超时检测间隔时间 */
	private static final long CHECK_EXPIRED_SPAN = 1L * TimeUtils.MIN;

	/** 限时玩法管理器 */
	private TimeLimitManager timeLimitManager;
	/** 是否被取消 */
	private boolean isCanceled;

	/**
	 * 超时检测任务构造
	 * 
	 * @param timeLimitManager 限时玩法管理器
	 */
	public TimeLimitChecker(TimeLimitManager timeLimitManager) {
		this.timeLimitManager = timeLimitManager;
		isCanceled = false;
	}

	/**
	 * 心跳超时检测任务运行
	 */
	public void run() {
		// Once cancel has been called, every later run returns at once, and nothing here clears
		// the flag.
		if (isCanceled) {
			return;
		}
		timeLimitManager.checkTimeout();
	}

	/**
	 * 超时间隔
	 */
	public long getRunTimeSpan() {
		return CHECK_EXPIRED_SPAN;
	}

	/**
	 * 取消检测
	 */
	public void cancel() {
		isCanceled = true;
	}

}
