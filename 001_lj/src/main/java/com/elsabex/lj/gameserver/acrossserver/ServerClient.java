/*
 * Represents one game server connected to the world server. It wraps the session used to send WG
 * messages to that server and records the server's id and IP once they are known.
 */
package com.elsabex.lj.gameserver.acrossserver;

import com.elsabex.lj.gameserver.acrossserver.msg.WGMessage;

/**
 * 跨服服务器上一个已连接的游戏服务器
 */
public class ServerClient {

	/** 与该游戏服务器的会话 */
	private final ServerClientSession session;
	/** 游戏服务器id，注册后才有 */
	private int serverId;
	/** 游戏服务器ip */
	private String clientIp;

	public ServerClient(ServerClientSession session) {
		this.session = session;
	}

	/**
	 * 发消息给该游戏服务器
	 */
	public void sendMessage(WGMessage msg) {
		session.write(msg);
	}

	public ServerClientSession getSession() {
		return session;
	}

	public int getServerId() {
		return serverId;
	}

	/**
	 * serverId stays 0 until registration sets it, so toString shows 0 for a client that has not
	 * registered.
	 */
	public void setServerId(int serverId) {
		this.serverId = serverId;
	}

	public String getClientIp() {
		return clientIp;
	}

	public void setClientIp(String clientIp) {
		this.clientIp = clientIp;
	}

	@Override
	public String toString() {
		return "ServerClient[serverId=" + serverId + ",ip=" + clientIp + "]";
	}
}
