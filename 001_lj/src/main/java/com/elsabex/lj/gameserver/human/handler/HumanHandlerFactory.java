/*
 * Holds one HumanMessageHandler, created at class load, that getHandler returns to every caller.
 */
package com.elsabex.lj.gameserver.human.handler;

public class HumanHandlerFactory {
	private HumanHandlerFactory() {
	}

	private static HumanMessageHandler handler = new HumanMessageHandler();

	/**
	 * @return 角色信息消息处理类
	 */
	public static HumanMessageHandler getHandler() {
		return handler;
	}
}
