/*
 * Hands every caller one shared MarryMessageHandler created at class load; the handler has no
 * fields.
 */
package com.elsabex.lj.gameserver.marry.handler;

/**
 * 结婚消息处理器工厂
 */
public class MarryHandlerFactory {

	private static final MarryMessageHandler handler = new MarryMessageHandler();

	private MarryHandlerFactory() {
	}

	public static MarryMessageHandler getHandler() {
		return handler;
	}
}
