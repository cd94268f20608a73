/*
 * Hands a TestRunable to a single-thread executor; the executor thread keeps the JVM running after
 * main returns.
 */
package com.elsabex.lj.test.battle;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TestA {

	static ExecutorService battleCharUnBindExecutor = Executors
			.newSingleThreadExecutor();

	public static void main(String[] args) {
		Runnable r = new TestRunable();
		// submit stores any exception from run in the returned Future, which is discarded here.
		battleCharUnBindExecutor.submit(r);
	}
}
