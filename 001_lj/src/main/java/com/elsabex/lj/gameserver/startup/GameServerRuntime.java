/*
 * Holds process-wide flags for whether the server is open and whether it is shutting down; both
 * are volatile, so every thread sees the latest write.
 */
package com.elsabex.lj.gameserver.startup;

import com.elsabex.lj.gameserver.common.Globals;

/**
 * 游戏服务器的运行状态
 */
public class GameServerRuntime {

	/** 是否已对外开放 */
	private static volatile boolean open;
	/** 是否正在关闭 */
	private static volatile boolean shutdowning;

	private GameServerRuntime() {
	}

	public static boolean isOpen() {
		return open;
	}

	/** 服务器启动完成，开始接受客户端 */
	public static void setOpenOn() {
		open = true;
	}

	public static boolean isShutdowning() {
		return shutdowning;
	}

	/** 服务器开始关闭 */
	public static void setShutdowning() {
		shutdowning = true;
		// Starting a shutdown also clears the open flag.
		open = false;
	}

	/**
	 * 是否限制会话的待写出数据量，见配置writeTrafficControl
	 */
	public static boolean isWriteTrafficControl() {
		// Returns false until a server config exists.
		return Globals.getServerConfig() != null && Globals.getServerConfig().isWriteTrafficControl();
	}
}
