/*
 * Heartbeat task bound to one player that calls acceptTaskNextDay every two minutes, so quests for
 * a newly reached login day are handed out without a fresh login. After cancel, every later run
 * returns at once.
 */
package com.elsabex.lj.gameserver.day7target;

import com.elsabex.lj.core.util.TimeUtils;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.heartbeat.HeartbeatTask;
import com.elsabex.lj.gameserver.human.Human;

/**
 * 七日目标检查程序，定时自动接下一天的任务
 *
 */
public class Day7TaskChecker implements HeartbeatTask {
	// 每隔2分钟检查一次
	private static final long CHECK_EXPIRED_SPAN = 2L * TimeUtils.MIN;
	private Human human;
	/** 是否取消 **/
	private boolean isCanceled = false;

	public Day7TaskChecker(Human human) {
		this.human = human;
	}

	@Override
	public void run() {
		if (isCanceled) {
			return;
		}
		Globals.getDay7TargetService().acceptTaskNextDay(human);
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
