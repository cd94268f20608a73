/*
 * Holds one shared ItemMessageHandler, created when the class loads, for all item messages.
 */
package com.elsabex.lj.gameserver.item.handler;

public class ItemHandlerFactory {

	private ItemHandlerFactory() {
	}

	private static ItemMessageHandler handler = new ItemMessageHandler();

	/**
	 * 获取ItemMessageHandler对象。
	 */
	public static ItemMessageHandler getHandler() {
		return handler;
	}
}
