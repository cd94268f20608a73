package com.elsabex.lj.gameserver.common.heartbeat;

/**
 * 心跳任务，由HeartbeatTaskExecutor每隔getRunTimeSpan()毫秒执行一次
 */
public interface HeartbeatTask extends Runnable {

	/** 执行间隔（毫秒） */
	public long getRunTimeSpan();

	/** 取消任务 */
	public void cancel();
}
