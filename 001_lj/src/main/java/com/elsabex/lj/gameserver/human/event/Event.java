/*
 * Carries a game object together with its EventType; EventService reads the type to pick which
 * listeners receive the event.
 */
package com.elsabex.lj.gameserver.human.event;

import com.elsabex.lj.core.event.IEvent;

/**
 * 游戏事件类的基类
 * 
 * @param <T>
 *            Event中包含的游戏对象
 */
public class Event<T> implements IEvent<T> {

	/**
	 * 包含的游戏对象
	 */
	private T t;
	/**
	 * 事件类型
	 */
	private EventType type;

	public Event(T t, EventType type) {
		this.t = t;
		this.type = type;
	}

	@Override
	public T getInfo() {
		return t;
	}

	public EventType getType() {
		return type;
	}
}
