package com.elsabex.lj.core.event;

/**
 * 事件
 * 
 * @param <T> 事件包含的对象
 */
public interface IEvent<T> {

	/** 取得事件包含的对象 */
	T getInfo();
}
