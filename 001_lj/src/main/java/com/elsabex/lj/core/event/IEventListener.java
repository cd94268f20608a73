package com.elsabex.lj.core.event;

/**
 * 事件监听
 * 
 * @param <E> 监听的事件类型
 */
public interface IEventListener<E extends IEvent<?>> {

	/** 处理事件 */
	void fireEvent(E event);
}
