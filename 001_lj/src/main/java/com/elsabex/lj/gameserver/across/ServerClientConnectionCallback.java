/*
 * Receives open and close events from the cross-server NIO client. On open it logs the link and,
 * at debug level, this server's configured ID. On close it logs the disconnect.
 */
package com.elsabex.lj.gameserver.across;

import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.core.client.NIOClient;
import com.elsabex.lj.core.msg.IMessage;
import com.elsabex.lj.gameserver.common.Globals;

/**
 * 类ServerClientConnectionCallback.java的实现描述：用于监听跨服客户端连接的关闭与打开。<br/>
 */
public class ServerClientConnectionCallback implements NIOClient.ConnectionCallback {

	@Override
	public void onOpen(NIOClient mClt, IMessage msg) {
		Loggers.gameLogger.info("已经与跨服服务器建立连接发送注册消息");
		Loggers.gameLogger.debug(Globals.getConfig().getServerId()
				);
	}

	@Override
	public void onClose(NIOClient mClt, IMessage msg) {
		Loggers.gameLogger.info("已经与跨服服务器断开连接");
	}
}
