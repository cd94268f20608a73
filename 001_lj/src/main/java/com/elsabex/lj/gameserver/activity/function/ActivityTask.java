/*
 * Wraps a system internal message and, when run, passes it to the common scene's putMessage,
 * timing that call with the time service and logging the elapsed milliseconds to the time-event
 * task logger.
 */
package com.elsabex.lj.gameserver.activity.function;

import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.core.msg.SysInternalMessage;
import com.elsabex.lj.gameserver.common.Globals;

import java.text.MessageFormat;

public class ActivityTask implements Runnable {

	private SysInternalMessage function;

	public ActivityTask(SysInternalMessage function) {
		this.function = function;
	}

	@Override
	public void run() {
		long start = Globals.getTimeService().now();
		Globals.getSceneService().getCommonScene().putMessage(function);
		long end = Globals.getTimeService().now();
		if (Loggers.timeEventTaskLogger.isInfoEnabled()) {
			String content = "任务：{0}:执行所需时间:{1}ms";
			Loggers.timeEventTaskLogger.warn(MessageFormat.format(content, "ActivityTask", end - start + ""));
		}
	}

}
