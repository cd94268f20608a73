/*
 * getHandler is synchronized, so two threads calling it first still get one shared instance. The
 * online player and language services are read from Globals at that first call, so they must be
 * set up before it.
 */
package com.elsabex.lj.gameserver.player.handler;

import com.elsabex.lj.gameserver.common.Globals;

/**
 * 玩家消息共用一个PlayerMessageHandler，在第一次使用时创建
 */
public class PlayerHandlerFactory {
	private static PlayerMessageHandler handler;

	private PlayerHandlerFactory() {
	}

	public static synchronized PlayerMessageHandler getHandler() {
		if (handler == null) {
			handler = new PlayerMessageHandler(Globals.getOnlinePlayerService(), Globals.getLangService());
		}
		return handler;
	}
}
