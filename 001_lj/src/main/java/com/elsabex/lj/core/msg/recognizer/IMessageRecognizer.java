package com.elsabex.lj.core.msg.recognizer;

import com.elsabex.lj.core.msg.IMessage;
import com.elsabex.lj.core.msg.MessageParseException;

import org.apache.mina.core.buffer.IoBuffer;

/**
 * 消息识别器：从网络包头识别包长和消息类型
 */
public interface IMessageRecognizer {

	/**
	 * @return 当前位置的包长（含包头），数据不足一个包头时返回-1；不移动position
	 */
	public int recognizePacketLen(IoBuffer buff);

	/**
	 * 读掉包头并按类型创建空消息，消息体留在buf中由消息自己读取；数据不足时返回null
	 */
	public IMessage recognize(IoBuffer buf) throws MessageParseException;
}
