/*
 * run calls length on a null String, so it always throws NullPointerException.
 */
package com.elsabex.lj.test.battle;

public class TestRunable implements Runnable {

	@Override
	public void run() {
		String a = null;
		a.length();
	}

}
