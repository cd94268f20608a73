/*
 * Thin wrapper over an unbounded LinkedBlockingQueue: put never blocks, and get polls instead of
 * waiting.
 */
package com.elsabex.lj.core.msg;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * 线程安全的消息队列，先进先出
 */
public class MessageQueue {

	private final LinkedBlockingQueue<IMessage> queue = new LinkedBlockingQueue<IMessage>();

	public void put(IMessage msg) {
		// offer on an unbounded queue always succeeds, but LinkedBlockingQueue rejects a null
		// message with NullPointerException.
		queue.offer(msg);
	}

	/**
	 * @return 队首消息，队列为空时返回null
	 */
	public IMessage get() {
		return queue.poll();
	}

	public boolean isEmpty() {
		return queue.isEmpty();
	}

	public int getSize() {
		return queue.size();
	}
}
