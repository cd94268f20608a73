/*
 * Holds the one shared exam message handler, created when the class loads; the private constructor
 * keeps out instances.
 */
package com.elsabex.lj.gameserver.exam.handler;

/**
 * 科举消息处理器工厂
 */
public class ExamHandlerFactory {

	private static final ExamMessageHandler handler = new ExamMessageHandler();

	private ExamHandlerFactory() {
	}

	public static ExamMessageHandler getHandler() {
		return handler;
	}
}
