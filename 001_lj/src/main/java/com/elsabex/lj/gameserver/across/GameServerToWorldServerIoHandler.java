/*
 * Handles the game server's end of its connection to the world server. Each incoming WG message is
 * put on the global message processor to run there, not inside this network callback.
 */
package com.elsabex.lj.gameserver.across;

import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.gameserver.across.msg.WGMessage;
import com.elsabex.lj.gameserver.common.Globals;

import org.apache.mina.core.service.IoHandlerAdapter;
import org.apache.mina.core.session.IoSession;

/**
 * 游戏服务器与跨服服务器连接的网络事件：收到的WG消息放入主消息处理器执行
 */
public class GameServerToWorldServerIoHandler extends IoHandlerAdapter {

	@Override
	public void messageReceived(IoSession session, Object message) {
		// Messages of any other type are dropped without a log entry.
		if (message instanceof WGMessage) {
			Globals.getMessageProcessor().put((WGMessage) message);
		}
	}

	/**
	 * 出现异常时关闭连接，由SchedulePingWorldServer重连
	 */
	@Override
	public void exceptionCaught(IoSession session, Throwable cause) {
		Loggers.gameLogger.warn("World server session exception " + session.getRemoteAddress(), cause);
		session.closeNow();
	}
}
