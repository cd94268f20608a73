/*
 * Runs submitted heartbeat tasks from the owner's heartbeat. Each task gets its own
 * MilliHeartbeatTimer when it is submitted. Each call to onHeartBeat runs the tasks whose timers
 * are due, logging any exception and going on to the rest.
 */
package com.elsabex.lj.gameserver.common.heartbeat;

import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.gameserver.common.timer.MilliHeartbeatTimer;

import java.util.ArrayList;
import java.util.List;

/**
 * 心跳任务执行器，每个任务有自己的计时器
 */
public class HeartbeatTaskExecutorImpl implements HeartbeatTaskExecutor {

	private final List<TaskEntry> tasks = new ArrayList<TaskEntry>();

	@Override
	public void submit(HeartbeatTask task) {
		tasks.add(new TaskEntry(task));
	}

	@Override
	public void onHeartBeat() {
		// Iterates over a copy, so a task that submits another during run() does not break the
		// loop. The new task is first checked on the next beat.
		for (TaskEntry entry : new ArrayList<TaskEntry>(tasks)) {
			if (!entry.timer.isTimeUp()) {
				continue;
			}
			// The timer restarts before run(), so a task that throws is still due again one span
			// later.
			entry.timer.nextRound();
			try {
				entry.task.run();
			} catch (Exception e) {
				Loggers.gameLogger.error("Heartbeat task error " + entry.task, e);
			}
		}
	}

	@Override
	public void clear() {
		for (TaskEntry entry : tasks) {
			entry.task.cancel();
		}
		tasks.clear();
	}

	private static class TaskEntry {
		final HeartbeatTask task;
		final MilliHeartbeatTimer timer;

		TaskEntry(HeartbeatTask task) {
			this.task = task;
			this.timer = new MilliHeartbeatTimer(task.getRunTimeSpan());
		}
	}
}
