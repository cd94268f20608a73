/*
 * Keeps one WallowMessageHandler, built when the class loads, and returns it to every caller.
 */
package com.elsabex.lj.gameserver.wallow.handler;

/**
 * 角色经验时刻的消息处理器管理器
 */
public class WallowHandlerFactory {
	//消息处理器实例
	private static WallowMessageHandler handler = new WallowMessageHandler();

	/**
	 * 获取经验时刻消息处理器
	 */
	public static WallowMessageHandler getHandler() {
		return handler;
	}
}
