/*
 * Stops a pool from accepting new tasks and waits up to 60 seconds for running ones, then
 * interrupts whatever remains.
 */
package com.elsabex.lj.core.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 线程池工具
 */
public class ExecutorUtil {

	/** 关闭线程池并等待已提交的任务完成，超时则强制关闭 */
	public static void shutdownAndAwaitTermination(ExecutorService pool) {
		pool.shutdown();
		try {
			if (!pool.awaitTermination(60, TimeUnit.SECONDS)) {
				pool.shutdownNow();
			}
		} catch (InterruptedException e) {
			pool.shutdownNow();
			// The caller was interrupted while waiting, so restore its flag for code further up.
			Thread.currentThread().interrupt();
		}
	}
}
