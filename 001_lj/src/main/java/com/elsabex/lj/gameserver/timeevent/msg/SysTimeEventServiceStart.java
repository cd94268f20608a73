/*
 * A system message run on the main thread that starts the login-day checks of the time queue
 * service and then the activity service's schedule.
 */
package com.elsabex.lj.gameserver.timeevent.msg;

import com.elsabex.lj.core.msg.SysInternalMessage;
import com.elsabex.lj.gameserver.common.Globals;

/**
 * 服务器启动后，在主线程中启动时间事件服务和活动的时间安排
 */
public class SysTimeEventServiceStart extends SysInternalMessage {

	@Override
	public void execute() {
		Globals.getTimeQueueService().start();
		Globals.getActivityService().start();
	}
}
