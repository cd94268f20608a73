/*
 * Unchecked exception whose message names the thread that was current when it was constructed.
 */
package com.elsabex.lj.common.exception;

/**
 * 跨线程访问非线程安全对象时抛出
 */
public class CrossThreadException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public CrossThreadException() {
		super("cross thread access, thread:" + Thread.currentThread().getName());
	}
}
