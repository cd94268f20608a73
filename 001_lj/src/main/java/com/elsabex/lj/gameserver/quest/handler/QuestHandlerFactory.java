/*
 * Holds one QuestMessageHandler created at class load and hands the same instance to every caller.
 */
package com.elsabex.lj.gameserver.quest.handler;

public class QuestHandlerFactory {

	private static QuestMessageHandler handler = new QuestMessageHandler();

	private QuestHandlerFactory() {
	}

	/**
	 * 获得任务消息处理器
	 */
	public static QuestMessageHandler getHandler() {
		return handler;
	}
}
