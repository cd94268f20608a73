package com.elsabex.lj.gameserver.arena.handler;

/**
 * Hands out one shared ArenaMessageHandler created when the class loads; the private constructor
 * prevents other instances.
 */
public class ArenaHandlerFactory {
	private static ArenaMessageHandler handler = new ArenaMessageHandler();

	private ArenaHandlerFactory() {
	}

	/**
	 * 获取ArenaMessageHandler对象。
	 */
	public static ArenaMessageHandler getHandler() {
		return handler;
	}
}
