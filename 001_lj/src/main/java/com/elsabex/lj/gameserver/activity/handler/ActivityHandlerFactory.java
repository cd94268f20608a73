/*
 * Holds one shared ActivityMessageHandler, created when the class loads, behind a private
 * constructor.
 */
package com.elsabex.lj.gameserver.activity.handler;

public class ActivityHandlerFactory {
	private static ActivityMessageHandler handler = new ActivityMessageHandler();

	private ActivityHandlerFactory() {

	}

	public static ActivityMessageHandler getHandler() {
		return handler;
	}

}
