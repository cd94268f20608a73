/*
 * Holds one shared RelationMessageHandler created at class load; the private constructor blocks
 * instances.
 */
package com.elsabex.lj.gameserver.relation.handler;

/**
 * 好友关系消息处理器工厂
 */
public class RelationHandlerFactory {

	private static final RelationMessageHandler handler = new RelationMessageHandler();

	private RelationHandlerFactory() {
	}

	public static RelationMessageHandler getHandler() {
		return handler;
	}
}
