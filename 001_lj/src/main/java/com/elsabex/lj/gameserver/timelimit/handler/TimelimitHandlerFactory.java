/*
 * Holds a single shared TimelimitMessageHandler instance that every getHandler call returns.
 */
package com.elsabex.lj.gameserver.timelimit.handler;

public class TimelimitHandlerFactory {

	private static TimelimitMessageHandler handler = new TimelimitMessageHandler();

	private TimelimitHandlerFactory() {
	}

	/**
	 * 获得限时任务消息处理器
	 */
	public static TimelimitMessageHandler getHandler() {
		return handler;
	}
}
