/*
 * Server-side Mina session for a cross-server client, linked to the ServerClient it belongs to.
 * write sends only while the IoSession is connected. Each message sent is logged for statistics
 * before the write. When write traffic control is on, a large backlog of queued outgoing bytes
 * closes the session immediately instead of sending.
 */
package com.elsabex.lj.gameserver.acrossserver;

import com.elsabex.lj.common.StatisticsLoggerHelper;
import com.elsabex.lj.core.msg.IMessage;
import com.elsabex.lj.core.session.MinaSession;
import com.elsabex.lj.core.util.IpUtils;
import com.elsabex.lj.gameserver.startup.GameServerRuntime;

import org.apache.mina.core.session.IoSession;

/**
 * 类MinaServerClientSession.java的实现描述：mina服务端的session<br/>
 */
public class MinaServerClientSession extends MinaSession implements ServerClientSession {

	private ServerClient serverClient;

	public MinaServerClientSession(IoSession session) {
		super(session);
	}
	

	@Override
	public void setServerClient(ServerClient serverClient) {
		this.serverClient = serverClient;
	}


	@Override
	public ServerClient getServerClient() {
		return serverClient;
	}

	@Override
	public void write(IMessage msg) {
		if (session != null && session.isConnected()) {
			IoSession _session = session;
			if (_session != null) {
				if (GameServerRuntime.isWriteTrafficControl()) {
					// Example: 307201 queued bytes closes the session and drops this message,
					// while 307200 bytes still lets it send.
					long _sessionWriteSize = session.getScheduledWriteBytes();
					// 待写出的数据过多时关闭会话
					if (_sessionWriteSize > 307200L) {
						session.close(true);
						return;
					}
				}
				StatisticsLoggerHelper.logMessageSent(msg);
				_session.write(msg);
			}
		}
	}

	
	@Override
	public String getIp() {
		return IpUtils.getIp(getIoSession());
	}

	
}
