/*
 * Runs the log server. start() opens the database, creates the day tables, schedules the daily
 * create and drop tasks, and starts the heartbeat thread that drains msgQueue. Only then does it
 * begin listening, so every decoded message lands in a queue that already has a consumer. Network
 * callbacks only enqueue. stop() undoes these steps, and main hooks stop() to JVM shutdown.
 */
package com.elsabex.lj.logserver;

import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.common.model.LogServerStatus;
import com.elsabex.lj.core.config.ConfigUtil;
import com.elsabex.lj.core.msg.IMessage;
import com.elsabex.lj.core.msg.MessageQueue;
import com.elsabex.lj.core.server.MessageCodecFactory;
import com.elsabex.lj.logserver.common.LogServerHeartbeatThread;
import com.elsabex.lj.logserver.createtable.CreateTabaleTask;
import com.elsabex.lj.logserver.createtable.ITableCreator;
import com.elsabex.lj.logserver.createtable.TodayAndTommorowTableCreator;
import com.elsabex.lj.logserver.dao.LogDao;
import com.elsabex.lj.logserver.droptable.DropTableTask;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.Timer;

import org.apache.mina.core.service.IoHandlerAdapter;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolCodecFilter;
import org.apache.mina.transport.socket.nio.NioSocketAcceptor;

/**
 * 日志服务器：接收游戏服务器发来的日志消息，存入每天的日志表
 * <pre>
 * 启动：java com.elsabex.lj.logserver.LogServer [配置脚本]，不给时用classpath中的log_server.cfg.js
 * </pre>
 */
public class LogServer {

	/** 建表、删表的周期：一天 */
	private static final long DAY = 24L * 3600 * 1000;

	private final LogServerConfig config;

	/** 收到的日志，由心跳线程写库 */
	private final MessageQueue msgQueue = new MessageQueue();

	private NioSocketAcceptor acceptor;

	private Timer timer;

	private LogServerHeartbeatThread heartbeat;

	public LogServer(LogServerConfig config) {
		this.config = config;
	}

	/**
	 * 建今明两天的表，启动心跳线程、建表删表定时任务，开始监听
	 */
	public void start() throws Exception {
		LogDao.init(config);
		ITableCreator creator = new TodayAndTommorowTableCreator();
		creator.setLogServerConfig(config);
		creator.setBaseTableNames(LogDao.selectBaseTableNames());
		creator.setSpecLogLiveTimeMap(config.getSpecLogLiveTime());
		creator.buildTable();
		timer = new Timer("LogServerTableTimer", true);
		// Creation next runs one day later because buildTable has just run, while dropping starts
		// at once. The timer thread is a daemon, so it never keeps the JVM alive on its own.
		timer.schedule(new CreateTabaleTask(creator), DAY, DAY);
		timer.schedule(new DropTableTask(creator), 0, DAY);
		heartbeat = new LogServerHeartbeatThread(msgQueue, Loggers.logServerServiceLogger);
		heartbeat.start();
		acceptor = new NioSocketAcceptor();
		acceptor.getFilterChain().addLast("codec", new ProtocolCodecFilter(new MessageCodecFactory(new LogMessageRecognizer())));
		acceptor.setHandler(new IoHandlerAdapter() {
			@Override
			public void messageReceived(IoSession session, Object message) {
				// Only enqueues; the cast holds as long as the codec yields IMessage objects.
				msgQueue.put((IMessage) message);
			}

			@Override
			public void exceptionCaught(IoSession session, Throwable cause) {
				Loggers.logServerServiceLogger.error("#LogServer#exceptionCaught#" + session.getRemoteAddress(), cause);
			}
		});
		// A configured port of 0, which validate() allows, lets the system pick a port; getPort()
		// then reports the real one.
		acceptor.bind(new InetSocketAddress(config.getPort()));
		LogServerStatus status = new LogServerStatus();
		status.setPort(String.valueOf(getPort()));
		Loggers.logServerServiceLogger.info("#LogServer#start#" + status);
	}

	/**
	 * @return 实际监听的端口
	 */
	public int getPort() {
		// Valid only after start(), since acceptor is null until then.
		return acceptor.getLocalAddress().getPort();
	}

	/**
	 * 停止监听，将队列中剩下的日志写库后关闭数据库
	 */
	public void stop() throws Exception {
		// Listening stops first so that no new logs enter the queue. The database closes last
		// because the heartbeat shutdown still writes whatever is left in the queue.
		acceptor.dispose(true);
		timer.cancel();
		heartbeat.shutdown();
		LogDao.close();
	}

	public static void main(String[] args) throws Exception {
		URL url = args.length > 0 ? new File(args[0]).toURI().toURL()
				: LogServer.class.getClassLoader().getResource("log_server.cfg.js");
		final LogServer server = new LogServer(ConfigUtil.buildConfig(LogServerConfig.class, url));
		server.start();
		Runtime.getRuntime().addShutdownHook(new Thread("LogServerShutdown") {
			@Override
			public void run() {
				try {
					server.stop();
				} catch (Exception e) {
					Loggers.logServerServiceLogger.error("#LogServer#stop", e);
				}
			}
		});
	}
}
