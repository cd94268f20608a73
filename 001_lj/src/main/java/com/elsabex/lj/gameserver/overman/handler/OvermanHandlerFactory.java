/*
 * Holds the one OvermanMessageHandler instance that the overman client messages dispatch to
 * through getHandler.
 */
package com.elsabex.lj.gameserver.overman.handler;

/**
 * 师徒消息处理器工厂
 */
public class OvermanHandlerFactory {

	private static final OvermanMessageHandler handler = new OvermanMessageHandler();

	private OvermanHandlerFactory() {
	}

	public static OvermanMessageHandler getHandler() {
		return handler;
	}
}
