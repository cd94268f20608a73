/*
 * Holds one shared MapMessageHandler, created when the class loads and returned by every
 * getHandler call.
 */
package com.elsabex.lj.gameserver.map.handler;

public class MapHandlerFactory {

	private MapHandlerFactory() {
	}

	private static MapMessageHandler handler = new MapMessageHandler();

	/**
	 * 获取MapMessageHandler对象。
	 */
	public static MapMessageHandler getHandler() {
		return handler;
	}
}
