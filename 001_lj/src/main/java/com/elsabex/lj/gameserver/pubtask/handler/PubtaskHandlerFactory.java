/*
 * Holds one shared pub task message handler, created at class load and returned to every caller.
 */
package com.elsabex.lj.gameserver.pubtask.handler;

public class PubtaskHandlerFactory {

	private static PubtaskMessageHandler handler = new PubtaskMessageHandler();

	private PubtaskHandlerFactory() {
	}

	/**
	 * 获得酒馆任务消息处理器
	 */
	public static PubtaskMessageHandler getHandler() {
		return handler;
	}
}
