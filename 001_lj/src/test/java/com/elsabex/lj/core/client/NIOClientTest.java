/*
 * Starts a local MINA acceptor that uses the same message codec, connects an NIOClient to it and
 * checks three things: onOpen fires, a sent ArenaLog decodes on the server with its field intact,
 * and onClose fires after close.
 */
package com.elsabex.lj.core.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elsabex.lj.core.msg.IMessage;
import com.elsabex.lj.core.server.MessageCodecFactory;
import com.elsabex.lj.logserver.LogMessageRecognizer;
import com.elsabex.lj.logserver.model.ArenaLog;

import java.net.InetSocketAddress;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.apache.mina.core.service.IoHandlerAdapter;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolCodecFilter;
import org.apache.mina.transport.socket.nio.NioSocketAcceptor;
import org.junit.Test;

/**
 * 客户端连上服务端，发出的消息被服务端解码；打开、关闭经消息处理器回调
 */
public class NIOClientTest {

	@Test(timeout = 10000)
	public void connectsSendsAndReportsOpenAndClose() throws Exception {
		// The queues hand results from the IO threads to the test thread, which blocks on them.
		final BlockingQueue<Object> received = new LinkedBlockingQueue<Object>();
		NioSocketAcceptor acceptor = new NioSocketAcceptor();
		// The server decodes with the same recognizer the client encodes with, so the bytes come
		// back as an ArenaLog.
		acceptor.getFilterChain().addLast("codec", new ProtocolCodecFilter(new MessageCodecFactory(new LogMessageRecognizer())));
		acceptor.setHandler(new IoHandlerAdapter() {
			@Override
			public void messageReceived(IoSession session, Object message) {
				received.add(message);
			}
		});
		// Port 0 lets the system choose a free port; the client reads it back from
		// getLocalAddress.
		acceptor.bind(new InetSocketAddress("localhost", 0));
		final BlockingQueue<String> events = new LinkedBlockingQueue<String>();
		NIOClient client = new NIOClient("test", "localhost", acceptor.getLocalAddress().getPort(),
				Executors.newSingleThreadExecutor(), IMessage::execute, new LogMessageRecognizer(), new IoHandlerAdapter(),
				new NIOClient.ConnectionCallback() {
					@Override
					public void onOpen(NIOClient client, IMessage msg) {
						events.add("open");
					}

					@Override
					public void onClose(NIOClient client, IMessage msg) {
						events.add("close");
					}
				});
		client.open();
		// take blocks until the callback runs, and the 10-second test timeout limits that wait.
		assertEquals("open", events.take());
		assertTrue(client.isConnected());
		client.sendMessage(new ArenaLog(1L, 1, 2, "acc", "name", 3L, "char", 10, 1, 2, 300, "dev", "ios", "9", "1.0", "zh",
				"app", "f", 7, "p", "win", 11L, 1, 2, 3, 4, 12L, 5, 6, 7, 8));
		// "win" passed to the constructor must come back from getBattleResult after the encode and
		// decode.
		assertEquals("win", ((ArenaLog) received.poll(5, TimeUnit.SECONDS)).getBattleResult());
		client.close();
		assertEquals("close", events.take());
		assertFalse(client.isConnected());
		// Disposing the acceptor releases the bound port.
		acceptor.dispose();
	}
}
