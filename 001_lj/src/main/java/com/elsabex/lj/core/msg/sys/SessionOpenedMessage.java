/*
 * Base for the internal message that reports an opened session, typed SYS_SESSION_OPENED, holding
 * the session as its concrete type S so handlers need no cast.
 */
package com.elsabex.lj.core.msg.sys;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.core.msg.SysInternalMessage;
import com.elsabex.lj.core.session.ISession;

/**
 * 会话已打开的系统消息
 */
public abstract class SessionOpenedMessage<S extends ISession> extends SysInternalMessage {

	/** 打开的会话 */
	protected final S session;

	public SessionOpenedMessage(S session) {
		this.session = session;
	}

	public S getSession() {
		return session;
	}

	@Override
	public short getType() {
		return MessageType.SYS_SESSION_OPENED;
	}

	@Override
	public String getTypeName() {
		return "SYS_SESSION_OPENED";
	}
}
