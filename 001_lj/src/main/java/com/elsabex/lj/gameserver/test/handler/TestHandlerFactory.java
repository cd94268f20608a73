/*
 * Holds one TestMessageHandler, created when the class loads, and returns it from every getHandler
 * call.
 */
package com.elsabex.lj.gameserver.test.handler;

/**
 * 测试消息处理器工厂
 */
public class TestHandlerFactory {

	private static TestMessageHandler handler = new TestMessageHandler();

	private TestHandlerFactory() {
	}

	public static TestMessageHandler getHandler() {
		return handler;
	}
}
