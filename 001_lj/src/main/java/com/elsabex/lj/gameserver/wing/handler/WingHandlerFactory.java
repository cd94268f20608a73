/*
 * Holds one WingMessageHandler, created at class load and returned by every getHandler call; the
 * private constructor blocks instances.
 */
package com.elsabex.lj.gameserver.wing.handler;

/**
 * 消息解耦
 */
public class WingHandlerFactory {

	private static WingMessageHandler handler = new WingMessageHandler();

	private WingHandlerFactory() {

	}

	public static WingMessageHandler getHandler() {
		return handler;
	}
}
