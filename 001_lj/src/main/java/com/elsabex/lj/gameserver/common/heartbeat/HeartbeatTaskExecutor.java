package com.elsabex.lj.gameserver.common.heartbeat;

/**
 * 心跳任务执行器，在所有者的心跳中执行到时的任务
 */
public interface HeartbeatTaskExecutor {

	/** 提交任务 */
	public void submit(HeartbeatTask task);

	/** 心跳，执行到时的任务 */
	public void onHeartBeat();

	/** 取消并移除所有任务 */
	public void clear();
}
