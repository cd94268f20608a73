/*
 * Base for server messages that go only through the message queue; getType and getTypeName report
 * SYS_INTERNAL_MESSAGE.
 */
package com.elsabex.lj.core.msg;

/**
 * 服务器内部消息，只放入消息队列执行，不经网络收发
 */
public abstract class SysInternalMessage implements IMessage {

	@Override
	public short getType() {
		return MessageType.SYS_INTERNAL_MESSAGE;
	}

	@Override
	public String getTypeName() {
		return "SYS_INTERNAL_MESSAGE";
	}
}
