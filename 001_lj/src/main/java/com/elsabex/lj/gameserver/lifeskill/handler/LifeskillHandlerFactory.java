/*
 * Hands out one shared LifeskillMessageHandler created when the class loads; the private
 * constructor prevents instances.
 */
package com.elsabex.lj.gameserver.lifeskill.handler;

/**
 * 消息解耦
 */
public class LifeskillHandlerFactory {

	private static LifeskillMessageHandler handler = new LifeskillMessageHandler();

	private LifeskillHandlerFactory() {

	}

	public static LifeskillMessageHandler getHandler() {
		return handler;
	}
}
