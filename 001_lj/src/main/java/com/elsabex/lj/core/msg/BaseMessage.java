/*
 * Binds a MINA IoBuffer to the message only while read or write runs, calls the subclass's
 * readImpl or writeImpl, and clears the field in a finally block. The protected helpers read and
 * write primitives and length-prefixed UTF-8 strings through that field, so they work only inside
 * readImpl or writeImpl, and one instance must not be read or written by two threads at once
 * because they would share the field.
 */
package com.elsabex.lj.core.msg;

import java.nio.charset.StandardCharsets;

import org.apache.mina.core.buffer.IoBuffer;

/**
 * 可在网络上收发的消息：消息体由readImpl/writeImpl按相同顺序读写
 */
public abstract class BaseMessage implements IMessage {

	/** 当前读写的缓冲，仅在read/write期间有效 */
	private IoBuffer buf;

	/**
	 * 从buf的当前位置读取消息体
	 */
	public boolean read(IoBuffer buf) {
		this.buf = buf;
		try {
			return readImpl();
		} finally {
			// Clearing even when readImpl throws means a helper called outside read or write hits
			// null rather than an old buffer.
			this.buf = null;
		}
	}

	/**
	 * 将消息体写到buf
	 */
	public boolean write(IoBuffer buf) {
		this.buf = buf;
		try {
			return writeImpl();
		} finally {
			this.buf = null;
		}
	}

	/**
	 * 发送前是否压缩消息体，默认不压缩
	 */
	public boolean isCompress() {
		return false;
	}

	/** 读消息体 */
	protected abstract boolean readImpl();

	/** 写消息体 */
	protected abstract boolean writeImpl();

	protected int readInt() {
		return buf.getInt();
	}

	protected int readInteger() {
		return readInt();
	}

	protected long readLong() {
		return buf.getLong();
	}

	protected short readShort() {
		return buf.getShort();
	}

	protected int readUnsignedShort() {
		return buf.getUnsignedShort();
	}

	protected byte readByte() {
		return buf.get();
	}

	protected boolean readBoolean() {
		// Any nonzero byte reads as true; writeBoolean below only writes 0 or 1.
		return buf.get() != 0;
	}

	/**
	 * 字符串：[unsigned short 字节数][UTF-8字节]
	 */
	protected String readString() {
		// The prefix is read unsigned, so lengths run 0 to 65535 bytes; an empty or null string
		// written by writeString arrives as length 0 and reads back as "".
		byte[] bytes = new byte[buf.getUnsignedShort()];
		buf.get(bytes);
		return new String(bytes, StandardCharsets.UTF_8);
	}

	protected void writeInt(int value) {
		buf.putInt(value);
	}

	protected void writeInteger(int value) {
		writeInt(value);
	}

	protected void writeLong(long value) {
		buf.putLong(value);
	}

	/**
	 * The int is cast to short, so only its low 16 bits reach the buffer; 70000 would be written
	 * as 4464.
	 */
	protected void writeShort(int value) {
		buf.putShort((short) value);
	}

	protected void writeByte(byte value) {
		buf.put(value);
	}

	protected void writeBoolean(boolean value) {
		buf.put((byte) (value ? 1 : 0));
	}

	/**
	 * null按空串写出
	 */
	protected void writeString(String value) {
		byte[] bytes = value == null ? new byte[0] : value.getBytes(StandardCharsets.UTF_8);
		// MAX_LENGTH is 65535, the largest value the unsigned prefix can hold; a 70000-byte string
		// throws here before any byte is written.
		if (bytes.length > IMessage.Packet.MAX_LENGTH) {
			throw new IllegalArgumentException("String too long: " + bytes.length + " bytes");
		}
		// A length of 65535 casts to short -1, whose two bytes getUnsignedShort reads back as
		// 65535.
		buf.putShort((short) bytes.length);
		buf.put(bytes);
	}
}
