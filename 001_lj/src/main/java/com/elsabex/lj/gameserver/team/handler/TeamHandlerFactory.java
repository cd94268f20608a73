/*
 * Holds one TeamMessageHandler, built when the class loads, and returns that same instance to
 * every caller of getHandler.
 */
package com.elsabex.lj.gameserver.team.handler;

public class TeamHandlerFactory {

	private TeamHandlerFactory() {
	}

	private static TeamMessageHandler handler = new TeamMessageHandler();

	/**
	 * 获取TeamMessageHandler对象。
	 */
	public static TeamMessageHandler getHandler() {
		return handler;
	}
}
