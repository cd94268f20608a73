/*
 * Session contract for a connected cross-server client. It links to its ServerClient and exposes
 * the underlying Mina IoSession and the peer's IP.
 */
package com.elsabex.lj.gameserver.acrossserver;

import com.elsabex.lj.core.session.ISession;

import org.apache.mina.core.session.IoSession;

/**
 * 类ServerClientSession.java的实现描述：跨服服务端的客户端会话接口 <br/>
 */
public interface ServerClientSession extends ISession {
	
	public void setServerClient(ServerClient serverClient);

	public ServerClient getServerClient();
	
	public IoSession getIoSession();
	
	public String getIp();
}
