/*
 * Builds one CorpsbossMessageHandler at class load; every getHandler call returns it.
 */
package com.elsabex.lj.gameserver.corpsboss.handler;

public class CorpsbossHandlerFactory {
	private CorpsbossHandlerFactory() {};
	private static CorpsbossMessageHandler handler;
	static {
		handler = new CorpsbossMessageHandler();
	}

	public static CorpsbossMessageHandler getHandler() {
		return handler;
	}

}
