/*
 * Hands out one shared ForagetaskMessageHandler, created at class load; the private constructor
 * blocks instantiation.
 */
package com.elsabex.lj.gameserver.foragetask.handler;

public class ForagetaskHandlerFactory {

	private static ForagetaskMessageHandler handler = new ForagetaskMessageHandler();

	private ForagetaskHandlerFactory() {
	}

	public static ForagetaskMessageHandler getHandler() {
		return handler;
	}

}
