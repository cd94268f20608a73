/*
 * Supplies TimeService.now from the system clock, either in full milliseconds or cut down to whole
 * seconds, e.g. 1234567 becomes 1234000.
 */
package com.elsabex.lj.core.time;

/**
 * 取系统时间的时间服务
 */
public class SystemTimeService implements TimeService {

	/** true精确到毫秒，false取整到秒 */
	private final boolean millisecond;

	public SystemTimeService(boolean millisecond) {
		this.millisecond = millisecond;
	}

	@Override
	public long now() {
		long now = System.currentTimeMillis();
		return millisecond ? now : now - now % 1000;
	}
}
