/*
 * Wraps a MINA IoSession and tolerates a null one, which counts as disconnected: writes are
 * dropped and close does nothing. closeNow discards pending writes, while closeOnFlush sends them
 * first.
 */
package com.elsabex.lj.core.session;

import com.elsabex.lj.core.msg.IMessage;

import org.apache.mina.core.session.IoSession;

/**
 * 基于mina IoSession的会话
 */
public class MinaSession implements ISession {

	/** mina会话 */
	protected final IoSession session;

	public MinaSession(IoSession session) {
		this.session = session;
	}

	public IoSession getIoSession() {
		return session;
	}

	@Override
	public boolean isConnected() {
		return session != null && session.isConnected();
	}

	/**
	 * 未连接时丢弃消息
	 */
	@Override
	public void write(IMessage msg) {
		if (isConnected()) {
			session.write(msg);
		}
	}

	@Override
	public void close(boolean immediately) {
		if (session == null) {
			return;
		}
		if (immediately) {
			session.closeNow();
		} else {
			session.closeOnFlush();
		}
	}
}
