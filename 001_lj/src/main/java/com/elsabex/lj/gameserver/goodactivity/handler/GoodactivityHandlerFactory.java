/*
 * Holds one shared GoodactivityMessageHandler, created when the class loads and returned to every
 * incoming message; the private constructor blocks instances.
 */
package com.elsabex.lj.gameserver.goodactivity.handler;

/**
 * 精彩活动消息处理器工厂
 */
public class GoodactivityHandlerFactory {

	private static final GoodactivityMessageHandler handler = new GoodactivityMessageHandler();

	private GoodactivityHandlerFactory() {
	}

	public static GoodactivityMessageHandler getHandler() {
		return handler;
	}
}
