package com.elsabex.lj.gameserver.player;

/**
 * 玩家退出的原因
 */
public enum PlayerExitReason {
	/** 正常退出 */
	LOGOUT,
	/** 在别处登录 */
	MULTI_LOGIN,
	/** 服务器出错 */
	SERVER_ERROR,
	/** 服务器已满 */
	SERVER_IS_FULL,
	/** 服务器关闭 */
	SERVER_SHUTDOWN;
}
