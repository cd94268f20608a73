package com.elsabex.lj.core.server;

import com.elsabex.lj.core.msg.IMessage;

/**
 * 消息处理器：接收消息并在其处理线程中执行
 */
public interface IMessageProcessor {

	/**
	 * 放入一条待处理的消息
	 */
	public void put(IMessage msg);
}
