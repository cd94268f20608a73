/*
 * Starts, once per JVM, an in-process log server and game server that all socket tests share.
 * start() builds the log server from log_server.cfg.js with port 0 and a fresh H2 directory under
 * target, and starts it. It then points the game server's log config at that server's real port
 * before Globals.init, and binds a MINA acceptor on an ephemeral port. The accessors are valid
 * only after start has completed.
 */
package com.elsabex.lj.gameserver.startup;

import com.elsabex.lj.core.config.ConfigUtil;
import com.elsabex.lj.core.server.MessageCodecFactory;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.config.GameServerConfig;
import com.elsabex.lj.logserver.LogServer;
import com.elsabex.lj.logserver.LogServerConfig;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import org.apache.mina.filter.codec.ProtocolCodecFilter;
import org.apache.mina.transport.socket.nio.NioSocketAcceptor;

/**
 * 测试用游戏服: 每个JVM只按GameServer的启动顺序启动一次（日志发到同一JVM中的日志服务器），各测试类共用
 */
public class TestGameServer {

	private static LogServerConfig logConfig;

	private static NioSocketAcceptor acceptor;

	private static LogServer logServer;

	/** 启动（已启动时直接返回） */
	public static synchronized void start() throws Exception {
		// acceptor is assigned last, so it doubles as the "already started" flag.
		if (acceptor != null) {
			return;
		}
		ClassLoader loader = TestGameServer.class.getClassLoader();
		// A new temporary directory for each JVM, so each run's log database starts empty.
		File dbDir = Files.createTempDirectory(new File("target").toPath(), "logdb").toFile();
		logConfig = ConfigUtil.buildConfig(LogServerConfig.class, loader.getResource("log_server.cfg.js"));
		// Port 0 lets the OS choose the port; the chosen one is read back through getPort.
		logConfig.setPort(0);
		logConfig.setDbDir(dbDir.getAbsolutePath());
		logServer = new LogServer(logConfig);
		logServer.start();

		GameServerConfig config = ConfigUtil.buildConfig(GameServerConfig.class, loader.getResource("config/gs-test.cfg.js"));
		// Must come before Globals.init, so the game server sends its logs to this log server.
		config.getLogConfig().setLogServerPort(logServer.getPort());
		Globals.init(config);
		Globals.getMessageProcessor().start();
		Globals.start();
		NioSocketAcceptor a = new NioSocketAcceptor();
		a.getFilterChain().addLast("codec", new ProtocolCodecFilter(new MessageCodecFactory(new GameMessageRecognizer())));
		a.setHandler(new GameIoHandler(Globals.getMessageProcessor()));
		// Binds an ephemeral port on the configured host; TestClient reads it back through port().
		a.bind(new InetSocketAddress(config.getServerHost(), 0));
		GameServerRuntime.setOpenOn();
		acceptor = a;
	}

	public static int port() {
		return acceptor.getLocalAddress().getPort();
	}

	/** 日志服务器的端口（日志库的连接每个JVM一个，各测试共用这一个日志服务器） */
	public static int logServerPort() {
		return logServer.getPort();
	}

	/** 日志服务器的H2库的jdbc地址 */
	public static String logDbUrl() {
		// Builds jdbc:h2: followed by the database directory, a slash and the database name.
		// GameServerTest opens this URL with user sa.
		return "jdbc:h2:" + logConfig.getDbDir() + "/" + logConfig.getDatabase();
	}
}
