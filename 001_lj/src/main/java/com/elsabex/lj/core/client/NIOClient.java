/*
 * Keeps one outgoing MINA connection to a fixed address and reconnects it after drops. open hands
 * Connection.connect to the executor, which blocks until the attempt ends, stores the session in a
 * volatile field and posts an open event; a close listener on that session posts a close event
 * and, while reconnect stays true, queues another connect. Callbacks run where the processor
 * executes its messages, not inside connect or the listener. sendMessage and isConnected read the
 * shared session without locking; close turns reconnect off before closing the session.
 */
package com.elsabex.lj.core.client;

import com.elsabex.lj.core.msg.IMessage;
import com.elsabex.lj.core.msg.SysInternalMessage;
import com.elsabex.lj.core.msg.recognizer.IMessageRecognizer;
import com.elsabex.lj.core.server.IMessageProcessor;
import com.elsabex.lj.core.server.MessageCodecFactory;

import java.net.InetSocketAddress;
import java.util.concurrent.Executor;

import org.apache.mina.core.future.ConnectFuture;
import org.apache.mina.core.service.IoHandler;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolCodecFilter;
import org.apache.mina.transport.socket.nio.NioSocketConnector;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * mina客户端：连接远端服务器并收发消息；连接在executor中建立，
 * 打开/关闭的回调放入消息处理器执行
 */
public class NIOClient {

	private static final Logger logger = LoggerFactory.getLogger(NIOClient.class);

	/** 客户端名称，用于日志 */
	private final String name;
	/** 远端地址 */
	private final InetSocketAddress address;
	/** 建立连接用的线程池 */
	private final Executor executor;
	/** 回调消息的处理器 */
	private final IMessageProcessor processor;
	/** 连接打开、关闭的回调 */
	private final ConnectionCallback callback;
	private final NioSocketConnector connector;
	/**
	 * One Connection per client; it owns the session and reconnect flag that the outer methods
	 * read.
	 */
	private final Connection connection = new Connection();

	/**
	 * @param handler 处理收到的消息等会话事件
	 */
	public NIOClient(String name, String ip, int port, Executor executor, IMessageProcessor processor,
			IMessageRecognizer recognizer, IoHandler handler, ConnectionCallback callback) {
		this.name = name;
		this.address = new InetSocketAddress(ip, port);
		this.executor = executor;
		this.processor = processor;
		this.callback = callback;
		this.connector = new NioSocketConnector();
		// The codec filter must be in the chain before any connect so messages written with
		// sendMessage are encoded by MessageCodecFactory.
		connector.getFilterChain().addLast("codec", new ProtocolCodecFilter(new MessageCodecFactory(recognizer)));
		connector.setHandler(handler);
	}

	public Connection getConnection() {
		return connection;
	}

	/**
	 * 异步建立连接
	 */
	public void open() {
		// Returns at once; the blocking connect runs on an executor thread.
		executor.execute(connection::connect);
	}

	/**
	 * 未连接时重新连接
	 */
	public void tryReConnect() {
		// Calling this while a connect is still in progress queues a second connect, which then
		// returns early after the first finishes.
		if (!isConnected()) {
			open();
		}
	}

	public boolean isConnected() {
		// Reads the volatile field once so the null check and isConnected test the same session.
		IoSession session = connection.session;
		return session != null && session.isConnected();
	}

	/**
	 * 未连接时丢弃消息
	 */
	public void sendMessage(IMessage msg) {
		IoSession session = connection.session;
		if (session != null && session.isConnected()) {
			session.write(msg);
		} else {
			// A dropped message is only logged; nothing is queued for later delivery.
			logger.warn(name + " not connected, message dropped: " + msg.getTypeName());
		}
	}

	/**
	 * 关闭连接，不再自动重连
	 */
	public void close() {
		// Cleared before closing so the close listener sees false and does not queue another
		// connect; no method sets it back to true, so after close a later drop is not followed by
		// a reconnect.
		connection.reconnect = false;
		IoSession session = connection.session;
		if (session != null) {
			session.closeNow();
		}
	}

	/**
	 * 连接打开、关闭的回调，在消息处理线程中执行
	 */
	public interface ConnectionCallback {

		/**
		 * @param msg 执行此回调的内部消息
		 */
		public void onOpen(NIOClient client, IMessage msg);

		/**
		 * @param msg 执行此回调的内部消息
		 */
		public void onClose(NIOClient client, IMessage msg);
	}

	/**
	 * 当前连接，断开后默认自动重连
	 */
	public class Connection {

		private volatile IoSession session;

		private volatile boolean reconnect = true;

		/**
		 * 关闭断线后的自动重连
		 */
		public void setReconnectOff() {
			reconnect = false;
		}

		/**
		 * Synchronized, so two queued connects run one after the other; the second sees the
		 * session already connected and returns.
		 */
		private synchronized void connect() {
			if (isConnected()) {
				return;
			}
			ConnectFuture future = connector.connect(address);
			// Blocks the executor thread until the attempt ends, with interrupts ignored.
			future.awaitUninterruptibly();
			if (!future.isConnected()) {
				logger.warn(name + " connect to " + address + " failed", future.getException());
				// A failed attempt only logs; no retry is scheduled here, so open or tryReConnect
				// must be called again.
				return;
			}
			session = future.getSession();
			logger.info(name + " connected to " + address);
			// Posted before the close listener is added, so onOpen is queued before any onClose
			// for this session.
			fire(true);
			session.getCloseFuture().addListener(f -> {
				logger.info(name + " disconnected from " + address);
				fire(false);
				if (reconnect) {
					// The new connect runs on the executor, not on the thread that runs the close
					// listener.
					executor.execute(this::connect);
				}
			});
		}

		private void fire(final boolean open) {
			// Each event is a SysInternalMessage handed to the processor, so onOpen and onClose
			// run wherever that processor executes its messages, and each receives that message
			// object.
			processor.put(new SysInternalMessage() {
				@Override
				public void execute() {
					if (open) {
						callback.onOpen(NIOClient.this, this);
					} else {
						callback.onClose(NIOClient.this, this);
					}
				}
			});
		}
	}
}
