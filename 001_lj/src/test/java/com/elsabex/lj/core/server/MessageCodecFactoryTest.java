/*
 * Round-trips an ArenaLog through MessageCodecFactory, built with the log-server recognizer, using
 * MINA's ProtocolCodecSession as an in-memory session. encode() takes the first buffer the encoder
 * queues. decode() feeds a buffer to the decoder, which pushes parsed messages onto the session's
 * decoder output queue. The tests cover kept fields, accumulation of a split packet, and failure
 * on a length below the header or a body shorter than the fields read from it.
 */
package com.elsabex.lj.core.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.elsabex.lj.core.msg.IMessage;
import com.elsabex.lj.core.msg.MessageParseException;
import com.elsabex.lj.logserver.LogMessageRecognizer;
import com.elsabex.lj.logserver.MessageType;
import com.elsabex.lj.logserver.model.ArenaLog;

import java.net.SocketAddress;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.service.DefaultTransportMetadata;
import org.apache.mina.core.session.IoSessionConfig;
import org.apache.mina.filter.codec.ProtocolCodecSession;
import org.junit.Before;
import org.junit.Test;

/**
 * 日志消息经编码、解码后字段不变；半包等待，坏包报错
 */
public class MessageCodecFactoryTest {

	/**
	 * JUnit builds a new test instance for each test method, so every test starts with an empty
	 * session and empty output queues.
	 */
	private final ProtocolCodecSession session = new ProtocolCodecSession();

	private final MessageCodecFactory codec = new MessageCodecFactory(new LogMessageRecognizer());

	private static ArenaLog arenaLog() {
		return new ArenaLog(1000L, 1, 2, "acc", "账号", 3L, "角色", 10, 1, 2, 300, "dev", "ios", "9", "1.0", "zh", "app",
				"f", 7, null, "win", 11L, 1, 2, 3, 4, 12L, 5, 6, 7, 8);
	}

	/** 与tcp一样可能分片，解码器须累积半包 */
	@Before
	public void setUp() {
		// Flags: not connectionless, with fragmentation on; the codec reads this metadata from the
		// session.
		session.setTransportMetadata(new DefaultTransportMetadata("mina", "test", false, true, SocketAddress.class,
				IoSessionConfig.class, Object.class));
	}

	/**
	 * Takes only the first queued buffer, so one message is expected to encode into one buffer.
	 */
	private IoBuffer encode(IMessage msg) throws Exception {
		codec.getEncoder(session).encode(session, msg, session.getEncoderOutput());
		return (IoBuffer) session.getEncoderOutputQueue().poll();
	}

	private void decode(IoBuffer buf) throws Exception {
		codec.getDecoder(session).decode(session, buf, session.getDecoderOutput());
	}

	@Test
	public void roundTripKeepsFields() throws Exception {
		IoBuffer buf = encode(arenaLog());
		// The length prefix, read without consuming it, covers the whole encoded buffer, and the
		// message type sits in the short at offset 2. The header is therefore a 2-byte length
		// followed by a 2-byte type.
		assertEquals(buf.remaining(), IMessage.Packet.peekPacketLength(buf));
		assertEquals(MessageType.LOG_ARENA_RECORD, buf.getShort(2));
		decode(buf);
		ArenaLog log = (ArenaLog) session.getDecoderOutputQueue().poll();
		assertEquals("角色", log.getCharName());
		// arenaLog() passes one null string argument, and the param field must decode as an empty
		// string rather than null.
		assertEquals("", log.getParam());
		assertEquals("win", log.getBattleResult());
		assertEquals(12L, log.getDefenderId());
		assertEquals(8, log.getDefenderAfterRank());
		assertTrue(session.getDecoderOutputQueue().isEmpty());
	}

	@Test
	public void waitsForTheWholePacket() throws Exception {
		IoBuffer buf = encode(arenaLog());
		// MINA's getSlice advances buf's position, so head holds every byte but the last and buf
		// keeps only that last byte. The decoder must output nothing yet and keep the partial
		// bytes.
		IoBuffer head = buf.getSlice(buf.remaining() - 1);
		decode(head);
		assertTrue(session.getDecoderOutputQueue().isEmpty());
		// The single remaining byte completes the held packet, and exactly one message comes out.
		decode(buf);
		assertEquals(8, ((ArenaLog) session.getDecoderOutputQueue().poll()).getDefenderAfterRank());
		// 半包之后的包各解出一次，不再重复解出前面的包
		decode(encode(arenaLog()));
		decode(encode(arenaLog()));
		// The first message was already polled, so exactly two new ones are expected.
		assertEquals(2, session.getDecoderOutputQueue().size());
	}

	@Test(expected = MessageParseException.class)
	public void rejectsLengthShorterThanHeader() throws Exception {
		// Bytes 0,2 give a length of 2, below the 4 bytes of length plus type, so decode throws
		// MessageParseException.
		decode(IoBuffer.wrap(new byte[] { 0, 2, 1, -11 }));
	}

	/** 包长只含2字节消息体，消息不能读到后面的字节 */
	@Test
	public void rejectsBodyShorterThanItsFields() throws Exception {
		IoBuffer packets = IoBuffer.allocate(256);
		// Length 6 is the 4-byte header plus 2 body bytes. position(limit).flip() then makes all
		// 256 allocated bytes readable, so bytes exist after the packet. The ArenaLog fields must
		// not be read from them, and decoding fails with nothing output.
		packets.putShort((short) 6).putShort(MessageType.LOG_ARENA_RECORD).position(packets.limit()).flip();
		try {
			decode(packets);
			fail();
		} catch (MessageParseException e) {
			assertTrue(session.getDecoderOutputQueue().isEmpty());
		}
	}
}
