package com.elsabex.lj.common;

/**
 * 非线程安全的对象，只能在指定线程中访问
 */
public interface NonThreadSafe {

	/**
	 * 检查当前线程是否允许访问
	 * 
	 * @return 允许返回true
	 */
	boolean checkThread();
}
