/*
 * Holds one CorpsMessageHandler, created when the class loads, and hands it to every caller; the
 * private constructor prevents instances of the factory.
 */
package com.elsabex.lj.gameserver.corps.handler;

public class CorpsHandlerFactory {
	private CorpsHandlerFactory() {
	}

	private static final CorpsMessageHandler handler = new CorpsMessageHandler();

	public static CorpsMessageHandler getHandler() {
		return handler;
	}
}
