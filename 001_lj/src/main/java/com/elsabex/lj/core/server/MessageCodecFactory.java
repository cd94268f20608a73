/*
 * Frames messages for MINA as [short length including header][short type][body]. The shared
 * Encoder writes the header with a placeholder length, lets the message write its body, optionally
 * deflates the body, then fills in the length. The Decoder waits for a whole packet, has the
 * recognizer consume the header and create the message, and lets the message read its body only
 * within that packet.
 */
package com.elsabex.lj.core.server;

import com.elsabex.lj.core.msg.BaseMessage;
import com.elsabex.lj.core.msg.IMessage;
import com.elsabex.lj.core.msg.MessageParseException;
import com.elsabex.lj.core.msg.recognizer.IMessageRecognizer;

import java.nio.BufferUnderflowException;
import java.util.zip.Deflater;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.CumulativeProtocolDecoder;
import org.apache.mina.filter.codec.ProtocolCodecFactory;
import org.apache.mina.filter.codec.ProtocolDecoder;
import org.apache.mina.filter.codec.ProtocolDecoderOutput;
import org.apache.mina.filter.codec.ProtocolEncoder;
import org.apache.mina.filter.codec.ProtocolEncoderAdapter;
import org.apache.mina.filter.codec.ProtocolEncoderOutput;

/**
 * 消息编解码：包 = [short 包长(含自身)][short 消息类型][消息体]，解码由识别器按类型创建消息
 */
public class MessageCodecFactory implements ProtocolCodecFactory {

	private final ProtocolEncoder encoder = new Encoder();

	private final ProtocolDecoder decoder;

	public MessageCodecFactory(IMessageRecognizer recognizer) {
		this.decoder = new Decoder(recognizer);
	}

	@Override
	public ProtocolEncoder getEncoder(IoSession session) {
		return encoder;
	}

	@Override
	public ProtocolDecoder getDecoder(IoSession session) {
		return decoder;
	}

	/**
	 * 编码：写包头和消息体，最后回填包长；需压缩的消息体用zlib压缩，并在类型上置压缩位
	 */
	private static class Encoder extends ProtocolEncoderAdapter {

		@Override
		public void encode(IoSession session, Object message, ProtocolEncoderOutput out) throws Exception {
			BaseMessage msg = (BaseMessage) message;
			IoBuffer buf = IoBuffer.allocate(64).setAutoExpand(true);
			// Length placeholder, overwritten at offset 0 once the final size is known.
			buf.putShort((short) 0);
			buf.putShort(msg.getType());
			if (!msg.write(buf)) {
				throw new IllegalStateException("Message write failed: " + msg.getTypeName());
			}
			if (msg.isCompress()) {
				compress(buf);
			}
			// The length counts the 4 header bytes, so a 10-byte body gives 14; after compression
			// it is 4 plus the compressed size.
			int len = buf.position();
			if (len > IMessage.Packet.MAX_LENGTH) {
				throw new IllegalStateException("Packet too long: " + msg.getTypeName() + " " + len);
			}
			buf.putShort(0, (short) len);
			// flip sets the limit at the current position, so leftover bytes are not sent when
			// compression shrank the body.
			buf.flip();
			out.write(buf);
		}

		private static void compress(IoBuffer buf) {
			// The body is copied out first because the deflated output overwrites it in place,
			// starting at HEAD_SIZE.
			byte[] body = new byte[buf.position() - IMessage.Packet.HEAD_SIZE];
			buf.position(IMessage.Packet.HEAD_SIZE);
			buf.get(body);
			Deflater deflater = new Deflater();
			deflater.setInput(body);
			deflater.finish();
			byte[] chunk = new byte[1024];
			buf.position(IMessage.Packet.HEAD_SIZE);
			// deflate can return fewer than 1024 bytes per call, so the loop runs until the
			// deflater is finished; auto-expand grows the buffer when needed.
			while (!deflater.finished()) {
				buf.put(chunk, 0, deflater.deflate(chunk));
			}
			deflater.end();
			// Sets the compress bit in the type short at offset 2 and keeps the existing type
			// bits.
			buf.putShort(2, (short) (buf.getShort(2) | IMessage.Packet.COMPRESS_FLAG));
		}
	}

	/**
	 * 解码：整包到达后才解析，消息体只能读到本包末尾
	 */
	private static class Decoder extends CumulativeProtocolDecoder {

		private final IMessageRecognizer recognizer;

		Decoder(IMessageRecognizer recognizer) {
			this.recognizer = recognizer;
		}

		@Override
		protected boolean doDecode(IoSession session, IoBuffer in, ProtocolDecoderOutput out) throws Exception {
			int len = recognizer.recognizePacketLen(in);
			if (len < 0) {
				// Returning false tells CumulativeProtocolDecoder to keep the bytes and call again
				// when more data arrives.
				return false;
			}
			// A length shorter than the header could never move past this packet, so it is
			// rejected.
			if (len < IMessage.Packet.HEAD_SIZE) {
				throw new MessageParseException("Illegal packet length: " + len);
			}
			if (in.remaining() < len) {
				return false;
			}
			int end = in.position() + len;
			int limit = in.limit();
			// The limit is narrowed to this packet so reading the body cannot consume the next
			// packet's bytes; reading too far becomes BufferUnderflowException.
			in.limit(end);
			try {
				IMessage msg = recognizer.recognize(in);
				if (!(msg instanceof BaseMessage) || !((BaseMessage) msg).read(in)) {
					throw new MessageParseException("Message read failed: " + (msg == null ? null : msg.getTypeName()));
				}
				out.write(msg);
			} catch (BufferUnderflowException e) {
				throw new MessageParseException("Packet body too short, length " + len);
			} finally {
				// Even on error, restores the limit and jumps to the packet end, skipping any body
				// bytes the message did not read.
				in.limit(limit);
				in.position(end);
			}
			// Returning true makes the decoder try again on the remaining bytes, so several
			// packets received in one read are all decoded.
			return true;
		}
	}
}
