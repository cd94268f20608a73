/*
 * Static holder that gives every siege-demon message the same shared SiegedemonMessageHandler
 * instance.
 */
package com.elsabex.lj.gameserver.siegedemon.handler;

public class SiegedemonHandlerFactory {

	private static SiegedemonMessageHandler handler = new SiegedemonMessageHandler();

	private SiegedemonHandlerFactory() {
	}

	/**
	 * 获得围剿魔族任务消息处理器
	 */
	public static SiegedemonMessageHandler getHandler() {
		return handler;
	}
}
