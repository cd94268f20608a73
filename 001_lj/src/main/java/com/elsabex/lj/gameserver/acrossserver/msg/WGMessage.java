/*
 * Base for messages the world server pushes to game servers over a MINA server-client session.
 * Subclasses supply their own fields, type and writeImpl.
 */
package com.elsabex.lj.gameserver.acrossserver.msg;

import com.elsabex.lj.core.msg.BaseMinaMessage;
import com.elsabex.lj.gameserver.acrossserver.MinaServerClientSession;

/**
 * <p>
 * 从World Server推送到Game的消息类
 * </p>
 */
public abstract class WGMessage extends BaseMinaMessage<MinaServerClientSession> {

	/**
	 * 跨服服务器只发送，不读取
	 */
	@Override
	protected boolean readImpl() {
		return false;
	}

	/**
	 * 只发往游戏服务器，跨服服务器端无需执行
	 */
	@Override
	public void execute() {
	}
}
