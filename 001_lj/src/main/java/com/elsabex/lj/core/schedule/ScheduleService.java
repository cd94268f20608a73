package com.elsabex.lj.core.schedule;

import com.elsabex.lj.core.msg.sys.ScheduledMessage;

/**
 * 定时调度服务：到时把消息放入消息处理器
 */
public interface ScheduleService {

	/**
	 * 延迟delay毫秒后首次执行，此后每隔period毫秒执行一次
	 */
	void scheduleWithFixedDelay(ScheduledMessage msg, long delay, long period);
}
