/*
 * Server status whose type is fixed to 1 when it is constructed.
 */
package com.elsabex.lj.common.model;

/**
 * 游戏服务器状态信息
 */
public class GameServerStatus extends ServerStatus {

	public GameServerStatus() {
		serverType = 1;
	}
}
