/*
 * Base for timer-driven internal messages, typed SYS_SCHEDULE, keeping the creation time given by
 * whoever builds them; ScheduleServiceImpl puts the same instance into the processor on every run.
 */
package com.elsabex.lj.core.msg.sys;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.core.msg.SysInternalMessage;

/**
 * 定时任务消息，由调度服务按时放入消息处理器执行
 */
public abstract class ScheduledMessage extends SysInternalMessage {

	/** 创建时间 */
	private final long createTime;

	public ScheduledMessage(long createTime) {
		this.createTime = createTime;
	}

	public long getCreateTime() {
		return createTime;
	}

	@Override
	public short getType() {
		return MessageType.SYS_SCHEDULE;
	}

	@Override
	public String getTypeName() {
		return "SYS_SCHEDULE";
	}
}
