/*
 * Gives every caller the same MallMessageHandler instance, created once when the class loads.
 */
package com.elsabex.lj.gameserver.mall.handler;

/**
 * 商城消息处理器工厂
 */
public class MallHandlerFactory {

	private static final MallMessageHandler handler = new MallMessageHandler();

	private MallHandlerFactory() {
	}

	public static MallMessageHandler getHandler() {
		return handler;
	}
}
