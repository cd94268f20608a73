/*
 * Runs a log server inside this process. init loads the log server config from log_server.cfg.js
 * via the context class loader, replaces its port with the log server port from this server's log
 * config, and starts the server.
 */
package com.elsabex.lj.gameserver.logserver;

import com.elsabex.lj.core.config.ConfigUtil;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.logserver.LogServer;
import com.elsabex.lj.logserver.LogServerConfig;

/**
 * 在游戏服务器进程内运行日志服务器（配置selfLogServer时）
 */
public class LogServerService {

	/**
	 * 按类路径中的log_server.cfg.js启动日志服务器，监听本服日志配置的端口
	 */
	public void init() throws Exception {
		LogServerConfig config = ConfigUtil.buildConfig(LogServerConfig.class,
				Thread.currentThread().getContextClassLoader().getResource("log_server.cfg.js"));
		config.setPort(Globals.getServerConfig().getLogConfig().getLogServerPort());
		new LogServer(config).start();
	}
}
