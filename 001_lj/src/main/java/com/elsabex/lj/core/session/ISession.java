package com.elsabex.lj.core.session;

import com.elsabex.lj.core.msg.IMessage;

/**
 * 网络会话
 */
public interface ISession {

	/**
	 * MinaSession drops writes while this is false.
	 */
	public boolean isConnected();

	/**
	 * 发送消息
	 */
	public void write(IMessage msg);

	/**
	 * 关闭会话
	 * 
	 * @param immediately true立即关闭，false发完已排队的消息后关闭
	 */
	public void close(boolean immediately);
}
