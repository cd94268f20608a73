package com.elsabex.lj.common;

/**
 * 需要初始化的对象
 */
public interface InitializeRequired {

	/**
	 * 初始化
	 */
	void init();
}
