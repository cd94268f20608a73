/*
 * Verifies that a message written by one end of the game-server/world-server link decodes at the
 * other end into that end's own class, with equal fields. roundTrip encodes with a codec built on
 * the receiver's recognizer and decodes the result straight away, so the type on the wire picks
 * the receiving class. The across-package classes are decoded by the acrossserver recognizer, and
 * the acrossserver classes by the across recognizer.
 */
package com.elsabex.lj.gameserver.across;

import static org.junit.Assert.assertEquals;

import com.elsabex.lj.core.msg.IMessage;
import com.elsabex.lj.core.msg.recognizer.BaseMessageRecognizer;
import com.elsabex.lj.core.server.MessageCodecFactory;
import com.elsabex.lj.gameserver.across.cdkeyworld.msg.GWCdkeyCheckMsg;
import com.elsabex.lj.gameserver.across.msg.GWServerRegister;
import com.elsabex.lj.gameserver.across.msg.WGMessageRecognizer;
import com.elsabex.lj.gameserver.acrossserver.cdkeyworld.msg.WGCdkeyCheckResultMsg;
import com.elsabex.lj.gameserver.acrossserver.msg.GWMessageRecognizer;

import java.net.SocketAddress;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.service.DefaultTransportMetadata;
import org.apache.mina.core.session.IoSessionConfig;
import org.apache.mina.filter.codec.ProtocolCodecSession;
import org.junit.Test;

/**
 * 游戏服务器与跨服服务器各自的消息类在线路上互通：一端写出的消息另一端识别为自己的类，字段不变
 */
public class AcrossMessageCodecTest {

	private static IMessage roundTrip(IMessage msg, BaseMessageRecognizer receiver) throws Exception {
		// A fresh session per call means no buffered bytes or queued messages carry over between
		// round trips.
		ProtocolCodecSession session = new ProtocolCodecSession();
		session.setTransportMetadata(new DefaultTransportMetadata("mina", "test", false, true, SocketAddress.class,
				IoSessionConfig.class, Object.class));
		// The recognizer maps the type read from the wire to the class the decoder builds, which
		// is how the sender's class turns into the receiver's.
		MessageCodecFactory codec = new MessageCodecFactory(receiver);
		codec.getEncoder(session).encode(session, msg, session.getEncoderOutput());
		IoBuffer buf = (IoBuffer) session.getEncoderOutputQueue().poll();
		codec.getDecoder(session).decode(session, buf, session.getDecoderOutput());
		return (IMessage) session.getDecoderOutputQueue().poll();
	}

	@Test
	public void gameToWorld() throws Exception {
		// Fully qualified names select the world-side class, which shares its simple name with the
		// imported game-side one.
		com.elsabex.lj.gameserver.acrossserver.msg.GWServerRegister register = (com.elsabex.lj.gameserver.acrossserver.msg.GWServerRegister) roundTrip(
				new GWServerRegister(7), new GWMessageRecognizer());
		assertEquals(7, register.getServerId());
		com.elsabex.lj.gameserver.acrossserver.cdkeyworld.msg.GWCdkeyCheckMsg check = (com.elsabex.lj.gameserver.acrossserver.cdkeyworld.msg.GWCdkeyCheckMsg) roundTrip(
				new GWCdkeyCheckMsg("open", 5L, "KEY1", "3"), new GWMessageRecognizer());
		// All four constructor arguments, strings and the long alike, must come back unchanged.
		assertEquals("open", check.getOpenId());
		assertEquals(5L, check.getCharUUId());
		assertEquals("KEY1", check.getCdKeyStr());
		assertEquals("3", check.getOnServerId());
	}

	@Test
	public void worldToGame() throws Exception {
		com.elsabex.lj.gameserver.across.cdkeyworld.msg.WGCdkeyCheckResultMsg result = (com.elsabex.lj.gameserver.across.cdkeyworld.msg.WGCdkeyCheckResultMsg) roundTrip(
				new WGCdkeyCheckResultMsg(5L, 1, "101,102", 0), new WGMessageRecognizer());
		assertEquals(5L, result.getCharUUId());
		assertEquals(1, result.getCanUse());
		// The reward ids travel as one comma-separated string and are compared unchanged.
		assertEquals("101,102", result.getRewardStr());
	}
}
