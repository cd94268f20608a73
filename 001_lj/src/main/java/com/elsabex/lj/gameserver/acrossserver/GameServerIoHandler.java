/*
 * Runs on the world server for each connected game server and turns MINA session events into
 * messages for one message processor. On open, it wraps the session, stores the wrapper as an
 * attribute and queues an opened message. Incoming GW messages get that wrapper attached before
 * they are queued, and on close a closed message for the same wrapper is queued.
 */
package com.elsabex.lj.gameserver.acrossserver;

import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.core.server.IMessageProcessor;
import com.elsabex.lj.gameserver.acrossserver.msg.GWMessage;
import com.elsabex.lj.gameserver.acrossserver.msg.GameServerClientSessionClosedMsg;
import com.elsabex.lj.gameserver.acrossserver.msg.GameServerClientSessionOpenedMsg;

import org.apache.mina.core.service.IoHandlerAdapter;
import org.apache.mina.core.session.IoSession;

/**
 * 跨服服务器上游戏服务器连接的网络事件，转为消息交给跨服消息处理器
 */
public class GameServerIoHandler extends IoHandlerAdapter {

	private static final String SESSION_KEY = "ServerClientSession";

	private final IMessageProcessor messageProcessor;

	public GameServerIoHandler(IMessageProcessor messageProcessor) {
		this.messageProcessor = messageProcessor;
	}

	@Override
	public void sessionOpened(IoSession session) {
		MinaServerClientSession clientSession = new MinaServerClientSession(session);
		// Storing the wrapper lets later events fetch the same object, so the opened, received and
		// closed messages all refer to one client session.
		session.setAttribute(SESSION_KEY, clientSession);
		messageProcessor.put(new GameServerClientSessionOpenedMsg(clientSession));
	}

	@Override
	public void messageReceived(IoSession session, Object message) {
		MinaServerClientSession clientSession = (MinaServerClientSession) session.getAttribute(SESSION_KEY);
		// A message that arrives before the wrapper is stored, or that is not a GW message, is
		// dropped.
		if (clientSession == null || !(message instanceof GWMessage)) {
			return;
		}
		GWMessage msg = (GWMessage) message;
		// Attached before queuing so that execute can find the sending server through getSession.
		msg.setSession(clientSession);
		messageProcessor.put(msg);
	}

	@Override
	public void sessionClosed(IoSession session) {
		MinaServerClientSession clientSession = (MinaServerClientSession) session.getAttribute(SESSION_KEY);
		if (clientSession != null) {
			messageProcessor.put(new GameServerClientSessionClosedMsg(clientSession));
		}
	}

	@Override
	public void exceptionCaught(IoSession session, Throwable cause) {
		Loggers.worldLogger.warn("Game server session exception " + session.getRemoteAddress(), cause);
		session.closeNow();
	}
}
