/*
 * Adds a session reference to a message, stored by setSession and returned by getSession, with no
 * other behavior.
 */
package com.elsabex.lj.core.msg;

import com.elsabex.lj.core.session.ISession;

/**
 * 经mina会话收发的消息，收到时由IoHandler设置来源会话
 */
public abstract class BaseMinaMessage<S extends ISession> extends BaseMessage {

	/** 消息所属的会话 */
	private S session;

	public S getSession() {
		return session;
	}

	public void setSession(S session) {
		this.session = session;
	}
}
