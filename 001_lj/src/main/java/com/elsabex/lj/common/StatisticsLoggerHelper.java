/*
 * Counts outgoing messages per type in a static concurrent map. When debug is enabled on the msg
 * logger, it also logs each send with that type's running total.
 */
package com.elsabex.lj.common;

import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.core.msg.IMessage;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 消息收发统计日志
 */
public class StatisticsLoggerHelper {

	/** 各类型消息的发送次数 */
	private static final ConcurrentMap<Short, AtomicLong> sentCounts = new ConcurrentHashMap<Short, AtomicLong>();

	/**
	 * 记录一条发出的消息，调试级别时输出该类型的累计发送次数
	 */
	public static void logMessageSent(IMessage msg) {
		// computeIfAbsent creates each type's counter atomically, even under concurrent sends.
		// Counting happens whether or not debug is on, and the first message of a type logs
		// count=1.
		long count = sentCounts.computeIfAbsent(msg.getType(), k -> new AtomicLong()).incrementAndGet();
		if (Loggers.msgLogger.isDebugEnabled()) {
			Loggers.msgLogger.debug("[sent]" + msg.getTypeName() + " type=" + msg.getType() + " count=" + count);
		}
	}
}
