/*
 * Reads packet headers for decoding. recognizePacketLen peeks at the total length without
 * consuming anything. Once the whole packet is buffered, recognize consumes the header and passes
 * the type to the subclass's createMessageImpl, leaving the body for the message to read.
 */
package com.elsabex.lj.core.msg.recognizer;

import com.elsabex.lj.core.msg.IMessage;
import com.elsabex.lj.core.msg.MessageParseException;

import org.apache.mina.core.buffer.IoBuffer;

/**
 * 识别器基类：解析包头，由子类按消息类型创建消息
 */
public abstract class BaseMessageRecognizer implements IMessageRecognizer {

	@Override
	public int recognizePacketLen(IoBuffer buff) {
		if (buff.remaining() < IMessage.Packet.HEAD_SIZE) {
			return -1;
		}
		return IMessage.Packet.peekPacketLength(buff);
	}

	/**
	 * 整包未到时返回null且不移动position
	 */
	@Override
	public IMessage recognize(IoBuffer buf) throws MessageParseException {
		int len = recognizePacketLen(buf);
		if (len < 0 || buf.remaining() < len) {
			return null;
		}
		// Skip the length short that was already peeked; the short after it is the message type.
		buf.getShort();
		return createMessageImpl(buf.getShort());
	}

	/**
	 * 按消息类型创建空消息，未知类型抛出MessageParseException
	 */
	protected abstract IMessage createMessageImpl(short type) throws MessageParseException;
}
