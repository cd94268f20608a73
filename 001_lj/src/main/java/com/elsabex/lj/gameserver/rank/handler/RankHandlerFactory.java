/*
 * Hands out one shared RankMessageHandler, created when the class loads, to every caller.
 */
package com.elsabex.lj.gameserver.rank.handler;

public class RankHandlerFactory {
	
	private RankHandlerFactory() {
		
	}
	
	private static RankMessageHandler handler = new RankMessageHandler();
	
	public static RankMessageHandler getHandler() {
		return handler;
	}
	
}
