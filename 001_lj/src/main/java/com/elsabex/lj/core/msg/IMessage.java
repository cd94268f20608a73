/*
 * Declares a message's type code, name and execute hook, and nests Packet, which fixes the header
 * layout constants and peeks at a packet's length prefix.
 */
package com.elsabex.lj.core.msg;

import org.apache.mina.core.buffer.IoBuffer;

/**
 * 消息接口
 */
public interface IMessage {

	/**
	 * @return 消息类型，见各MessageType
	 */
	public short getType();

	/**
	 * @return 消息类型名称
	 */
	public String getTypeName();

	/**
	 * 在消息处理线程中执行
	 */
	public void execute();

	/**
	 * 网络包：[short 包长(含自身)][short 消息类型][消息体]
	 */
	public static final class Packet {

		/** 包头长度：包长 + 类型 */
		public static final int HEAD_SIZE = 4;

		/** 消息类型的最高位：消息体已用zlib压缩 */
		public static final int COMPRESS_FLAG = 0x8000;

		/** 包长的最大值（无符号short） */
		public static final int MAX_LENGTH = 0xFFFF;

		private Packet() {
		}

		/**
		 * 读取当前位置的包长，不移动buffer的position
		 */
		public static int peekPacketLength(IoBuffer buf) {
			// Reads at the absolute position, so a decoder can check whether a whole packet has
			// arrived without consuming any bytes.
			return buf.getUnsignedShort(buf.position());
		}
	}
}
