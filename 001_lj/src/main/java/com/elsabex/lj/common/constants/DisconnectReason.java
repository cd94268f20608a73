/*
 * The codes 1 to 5 are declared explicitly instead of being taken from ordinal(), so reordering
 * the constants leaves what clients receive unchanged.
 */
package com.elsabex.lj.common.constants;

/**
 * 断开连接的原因，code发给客户端
 */
public enum DisconnectReason {
	/** 进入服务器失败 */
	ENTER_SERVER_FAIL(1),
	/** 进入场景失败 */
	ENTER_SCENE_FAIL(2),
	/** 账号在别处登录 */
	LOGIN_ON_ANOTHER_CLIENT(3),
	/** 处理消息出错 */
	HANDLE_MSG_EXCEPTION(4),
	/** 被gm踢下线 */
	GM_KICK(5);

	public final int code;

	private DisconnectReason(int code) {
		this.code = code;
	}
}
