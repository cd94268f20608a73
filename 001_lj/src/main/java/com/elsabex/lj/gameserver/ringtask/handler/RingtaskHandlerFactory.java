/*
 * Holds one RingtaskMessageHandler created at class load, which all four ring task client messages
 * reach through getHandler.
 */
package com.elsabex.lj.gameserver.ringtask.handler;

public class RingtaskHandlerFactory {

	private static RingtaskMessageHandler handler = new RingtaskMessageHandler();

	private RingtaskHandlerFactory() {
	}

	/**
	 * 获得环任务消息处理器
	 */
	public static RingtaskMessageHandler getHandler() {
		return handler;
	}
}
