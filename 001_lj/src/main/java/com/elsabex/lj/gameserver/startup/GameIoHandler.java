/*
 * Bridges Apache MINA events for client connections into the game's message processor. Opening a
 * session wraps it in a MinaGameClientSession stored as a session attribute, and later events
 * fetch that wrapper, so they depend on sessionOpened having run. Received CGMessages are bound to
 * the wrapper and queued, and opening and closing become system messages.
 */
package com.elsabex.lj.gameserver.startup;

import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.core.server.IMessageProcessor;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.player.Player;
import com.elsabex.lj.gameserver.player.sys.GameClientSessionClosedMsg;
import com.elsabex.lj.gameserver.player.sys.GameClientSessionOpenedMsg;

import org.apache.mina.core.service.IoHandlerAdapter;
import org.apache.mina.core.session.IoSession;

/**
 * 游戏客户端连接的网络事件，转为消息交给消息处理器
 */
public class GameIoHandler extends IoHandlerAdapter {

	private static final String SESSION_KEY = "GameClientSession";

	private final IMessageProcessor messageProcessor;

	public GameIoHandler(IMessageProcessor messageProcessor) {
		this.messageProcessor = messageProcessor;
	}

	@Override
	public void sessionOpened(IoSession session) {
		MinaGameClientSession clientSession = new MinaGameClientSession(session);
		session.setAttribute(SESSION_KEY, clientSession);
		messageProcessor.put(new GameClientSessionOpenedMsg(clientSession));
	}

	@Override
	public void messageReceived(IoSession session, Object message) {
		MinaGameClientSession clientSession = (MinaGameClientSession) session.getAttribute(SESSION_KEY);
		// Objects that are not CGMessage, or that arrive with no wrapper, are dropped without
		// logging.
		if (clientSession == null || !(message instanceof CGMessage)) {
			return;
		}
		CGMessage msg = (CGMessage) message;
		msg.setSession(clientSession);
		messageProcessor.put(msg);
	}

	@Override
	public void sessionClosed(IoSession session) {
		MinaGameClientSession clientSession = (MinaGameClientSession) session.getAttribute(SESSION_KEY);
		if (clientSession != null) {
			// The player is captured when the message is built, so it carries whoever was bound at
			// close time, possibly null.
			messageProcessor.put(new GameClientSessionClosedMsg(clientSession, clientSession.getPlayer()));
		}
	}

	@Override
	public void exceptionCaught(IoSession session, Throwable cause) {
		Loggers.gameLogger.warn("Session exception " + session.getRemoteAddress(), cause);
		MinaGameClientSession clientSession = (MinaGameClientSession) session.getAttribute(SESSION_KEY);
		Player player = clientSession == null ? null : clientSession.getPlayer();
		// With a bound player, onException decides the reaction; with no player, the connection is
		// closed at once.
		if (player != null) {
			player.onException();
		} else {
			session.closeNow();
		}
	}
}
