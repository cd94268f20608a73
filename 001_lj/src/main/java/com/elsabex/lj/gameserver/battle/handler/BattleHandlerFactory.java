/*
 * Creates one BattleMessageHandler when the class loads and returns that same instance on every
 * getHandler call.
 */
package com.elsabex.lj.gameserver.battle.handler;

public class BattleHandlerFactory {

	private BattleHandlerFactory() {
	}

	private static BattleMessageHandler handler = new BattleMessageHandler();

	public static BattleMessageHandler getHandler() {
		return handler;
	}

}
