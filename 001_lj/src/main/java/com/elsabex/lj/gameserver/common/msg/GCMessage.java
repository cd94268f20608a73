package com.elsabex.lj.gameserver.common.msg;

import com.elsabex.lj.core.msg.BaseMinaMessage;
import com.elsabex.lj.gameserver.startup.GameClientSession;

/**
 * 游戏服务器发往客户端的消息
 */
public abstract class GCMessage extends BaseMinaMessage<GameClientSession> {

	/**
	 * 只发往客户端，服务器端无需执行
	 */
	@Override
	public void execute() {
	}
}
