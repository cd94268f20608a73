/*
 * Lets the game server hold its cross-server NIOClient as a MinaSession. Sending, the connection
 * check, open, reconnect and close all forward to the wrapped client.
 */
package com.elsabex.lj.gameserver.across;

import com.elsabex.lj.core.client.NIOClient;
import com.elsabex.lj.core.session.MinaSession;
import com.elsabex.lj.gameserver.across.msg.GWMessage;

/**
 * 类WorldServerSession.java的实现描述：跨服服务器客户端会话。管理连接，发送消息。<br/>
 */
public class WorldServerSession extends MinaSession {

	private final NIOClient worldServerClient;

	public WorldServerSession(NIOClient worldServerClient) {
		// No Mina IoSession backs this session, so the parent receives null.
		super(null);
		this.worldServerClient = worldServerClient;
	}

	public void sendMessage(GWMessage message) {
		worldServerClient.sendMessage(message);
	}

	@Override
	public boolean isConnected() {
		return worldServerClient.isConnected();
	}

	public void open() {
		worldServerClient.open();
	}

	public void tryReConnect() {
		worldServerClient.tryReConnect();
	}

	@Override
	public void close(boolean immediately) {
		worldServerClient.close();
	}

}
