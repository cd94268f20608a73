/*
 * Holds one CdkeyworldAcrossServerMessageHandler, created once when the class loads, and hands
 * that same instance to every caller of getHandler.
 */
package com.elsabex.lj.gameserver.acrossserver.cdkeyworld.handler;

public class CdkeyworldAcrossServerHandlerFactory {

	private static CdkeyworldAcrossServerMessageHandler handler;

	static {
		handler = new CdkeyworldAcrossServerMessageHandler();
	}

	private CdkeyworldAcrossServerHandlerFactory() {
	}

	public static CdkeyworldAcrossServerMessageHandler getHandler() {
		return handler;
	}

}
