/*
 * Forwards every put to the main processor given at construction; getMainProcessor returns it as
 * its concrete type T.
 */
package com.elsabex.lj.core.server;

import com.elsabex.lj.core.msg.IMessage;

/**
 * 消息分发器：将消息交给主处理器
 */
public class MessageDispatcher<T extends IMessageProcessor> implements IMessageProcessor {

	/** 主消息处理器 */
	private final T mainProcessor;

	public MessageDispatcher(T mainProcessor) {
		this.mainProcessor = mainProcessor;
	}

	public T getMainProcessor() {
		return mainProcessor;
	}

	@Override
	public void put(IMessage msg) {
		mainProcessor.put(msg);
	}
}
