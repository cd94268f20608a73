/*
 * Base for the internal message that reports a closed session, typed SYS_SESSION_CLOSED, holding
 * the session as its concrete type S so handlers need no cast.
 */
package com.elsabex.lj.core.msg.sys;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.core.msg.SysInternalMessage;
import com.elsabex.lj.core.session.ISession;

/**
 * 会话已关闭的系统消息
 */
public abstract class SessionClosedMessage<S extends ISession> extends SysInternalMessage {

	/** 关闭的会话 */
	protected final S session;

	public SessionClosedMessage(S session) {
		this.session = session;
	}

	public S getSession() {
		return session;
	}

	@Override
	public short getType() {
		return MessageType.SYS_SESSION_CLOSED;
	}

	@Override
	public String getTypeName() {
		return "SYS_SESSION_CLOSED";
	}
}
