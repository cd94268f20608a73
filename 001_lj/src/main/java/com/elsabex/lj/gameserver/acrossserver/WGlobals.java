/*
 * Static holder for the cross-server services. The removal service, the message dispatcher and the
 * session service stay null until init runs. start separately creates and initializes the cdkey
 * world service, so getCdKeyWorldService returns null until start has been called. Each call to
 * init or start replaces the held instances with new ones.
 */
package com.elsabex.lj.gameserver.acrossserver;

import com.elsabex.lj.core.server.MessageDispatcher;
import com.elsabex.lj.core.session.OnlineSessionService;
import com.elsabex.lj.gameserver.acrossserver.service.RemoveGameServerService;
import com.elsabex.lj.gameserver.cdkeygift.CDKeyWorldService;
import com.elsabex.lj.gameserver.startup.GameMessageProcessor;

/**
 * 跨服全局变量
 */
public class WGlobals {
	
	/** 游戏服务器下线处理服务**/
	private static RemoveGameServerService removeGameServerService;
	/** 跨服服务器消息处理器**/
	private static MessageDispatcher<GameMessageProcessor> messageServerProcessor;
	/**网络连接层的会话管理服务**/
	private static OnlineSessionService<MinaServerClientSession> sessionService;
	/**cdkey跨服绑定服务**/
	private static CDKeyWorldService cdKeyWorldService;
	
	public static void init(){
		//创建游戏服务器下线处理服务
		removeGameServerService=new RemoveGameServerService();
		//创建跨服服务器的消息处理器
		messageServerProcessor = buildServerMessageProcessor();
		sessionService=new OnlineSessionService<MinaServerClientSession>();
	}
	
	public static void start() throws Exception{
		cdKeyWorldService = new CDKeyWorldService();
		// If init throws, start passes the exception to its caller, and the field already refers
		// to the new service object.
		cdKeyWorldService.init();
	}

	public static RemoveGameServerService getRemoveGameServerService() {
		return removeGameServerService;
	}
	/**
	 * @return the messageServerProcessor
	 */
	public static MessageDispatcher<GameMessageProcessor> getMessageServerProcessor() {
		return messageServerProcessor;
	}
	
	/**
	 * Each call builds a new GameServerMessageProcessor and wraps it as the dispatcher's main
	 * processor.
	 */
	private static MessageDispatcher<GameMessageProcessor> buildServerMessageProcessor() {
		GameMessageProcessor mainMessageProcessor = new GameServerMessageProcessor();
		MessageDispatcher<GameMessageProcessor> msgDispatcher = new MessageDispatcher<GameMessageProcessor>(
				mainMessageProcessor);

		return msgDispatcher;
	}
	/**
	 * @return the sessionService
	 */
	public static OnlineSessionService<MinaServerClientSession> getSessionService() {
		return sessionService;
	}

	public static CDKeyWorldService getCdKeyWorldService() {
		return cdKeyWorldService;
	}

}
