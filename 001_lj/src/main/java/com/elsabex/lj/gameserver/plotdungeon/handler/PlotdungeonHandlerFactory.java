/*
 * Holds a single PlotdungeonMessageHandler, created when the class loads, which the client
 * messages' execute methods fetch through getHandler.
 */
package com.elsabex.lj.gameserver.plotdungeon.handler;

/**
 * 消息解耦
 */
public class PlotdungeonHandlerFactory {
	private static PlotdungeonMessageHandler handler = new PlotdungeonMessageHandler();
	
	private PlotdungeonHandlerFactory() {

	}
	
	public static PlotdungeonMessageHandler getHandler() {
		return handler;
	}
}
