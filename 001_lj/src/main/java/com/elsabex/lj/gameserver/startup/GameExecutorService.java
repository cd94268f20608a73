/*
 * Owns one single-thread daemon executor for maintenance work, which stop shuts down and waits
 * for.
 */
package com.elsabex.lj.gameserver.startup;

import com.elsabex.lj.core.util.ExecutorUtil;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 游戏服务器的线程池服务
 */
public class GameExecutorService {

	/** 维护任务（如跨服连接的重连）的线程池 */
	private final ExecutorService maintainsExcecutor = Executors.newSingleThreadExecutor(r -> {
		Thread t = new Thread(r, "Maintains");
		// A daemon thread, so a pending maintenance task cannot keep the JVM alive at exit.
		t.setDaemon(true);
		return t;
	});

	public ExecutorService getMaintainsExcecutor() {
		return maintainsExcecutor;
	}

	/** 关闭线程池 */
	public void stop() {
		ExecutorUtil.shutdownAndAwaitTermination(maintainsExcecutor);
	}
}
