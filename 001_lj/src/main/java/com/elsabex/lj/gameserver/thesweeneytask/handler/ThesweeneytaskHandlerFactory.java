/*
 * Holds a single shared ThesweeneytaskMessageHandler, created at class load, and returns it from
 * getHandler.
 */
package com.elsabex.lj.gameserver.thesweeneytask.handler;

public class ThesweeneytaskHandlerFactory {

	private static ThesweeneytaskMessageHandler handler = new ThesweeneytaskMessageHandler();

	private ThesweeneytaskHandlerFactory() {
	}

	/**
	 * 获得除暴安良任务消息处理器
	 */
	public static ThesweeneytaskMessageHandler getHandler() {
		return handler;
	}
}
