/*
 * Boots the server. It loads the config script, initialises the globals, starts the message
 * processor, and opens a MINA acceptor whose codec and handler depend on whether this is a world
 * server. It then binds every configured port and installs a shutdown hook that takes things down
 * in roughly the reverse order.
 */
package com.elsabex.lj.gameserver.startup;

import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.core.config.ConfigUtil;
import com.elsabex.lj.core.server.MessageCodecFactory;
import com.elsabex.lj.gameserver.acrossserver.GameServerIoHandler;
import com.elsabex.lj.gameserver.acrossserver.msg.GWMessageRecognizer;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.config.GameServerConfig;
import com.elsabex.lj.gameserver.player.PlayerExitReason;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URL;

import org.apache.mina.filter.codec.ProtocolCodecFilter;
import org.apache.mina.transport.socket.nio.NioSocketAcceptor;

/**
 * 游戏服务器（或跨服世界服务器，见worldServerConfig.serverType）的启动入口，
 * 参数为配置脚本的路径，缺省时读类路径下的game_server.cfg.js
 */
public class GameServer {

	public static void main(String[] args) throws Exception {
		URL url = args.length > 0 ? new File(args[0]).toURI().toURL()
				: Thread.currentThread().getContextClassLoader().getResource("game_server.cfg.js");
		GameServerConfig config = ConfigUtil.buildConfig(GameServerConfig.class, url);
		Globals.init(config);
		GameMessageProcessor processor = Globals.getMessageProcessor();
		// The processing thread is running before Globals.start and before any port accepts
		// connections, so whatever is put into the processor from then on has a thread to consume
		// it.
		processor.start();
		Globals.start();

		// 跨服世界服务器接受游戏服务器的连接，一般的游戏服接受客户端
		boolean world = Globals.isWorldServer();
		NioSocketAcceptor acceptor = new NioSocketAcceptor();
		acceptor.getFilterChain().addLast("codec", new ProtocolCodecFilter(
				new MessageCodecFactory(world ? new GWMessageRecognizer() : new GameMessageRecognizer())));
		acceptor.setHandler(world ? new GameServerIoHandler(processor) : new GameIoHandler(processor));
		acceptor.setReuseAddress(true);
		try {
			// Ports are comma-separated and trimmed, so "8001, 8002" binds both ports on the same
			// host.
			for (String port : config.getPorts().split(",")) {
				acceptor.bind(new InetSocketAddress(config.getServerHost(), Integer.parseInt(port.trim())));
			}
		} catch (IOException e) {
			// 端口不可用时不留下已启动的服务
			Loggers.gameLogger.error("Game server can't bind " + config.getServerHost() + ":" + config.getPorts(), e);
			System.exit(1);
		}
		// The server is marked open only after every port is bound.
		GameServerRuntime.setOpenOn();
		Loggers.gameLogger.info("Game server started on " + config.getServerHost() + ":" + config.getPorts());

		Runtime.getRuntime().addShutdownHook(new Thread(() -> {
			// 停止接受连接，保存在线玩家后停止消息处理
			GameServerRuntime.setShutdowning();
			// Order matters: new connections stop first, then players go offline, then the
			// processor drains its queue and stops, and the executor stops last.
			acceptor.dispose();
			Globals.getOnlinePlayerService().offlineAllPlayers(PlayerExitReason.SERVER_SHUTDOWN);
			processor.stop();
			Globals.getExecutorService().stop();
		}));
	}
}
