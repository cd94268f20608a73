/*
 * Holds the single shared NvnMessageHandler that each CG NVN message's execute dispatches to.
 */
package com.elsabex.lj.gameserver.nvn.handler;

/**
 * 车轮战消息处理器工厂
 */
public class NvnHandlerFactory {

	private static final NvnMessageHandler handler = new NvnMessageHandler();

	private NvnHandlerFactory() {
	}

	public static NvnMessageHandler getHandler() {
		return handler;
	}
}
