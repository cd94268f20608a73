/*
 * Base for world-to-game messages. Its writeImpl returns false, so a subclass must override it
 * before it can be encoded.
 */
package com.elsabex.lj.gameserver.across.msg;

import com.elsabex.lj.core.msg.BaseMinaMessage;
import com.elsabex.lj.gameserver.acrossserver.MinaServerClientSession;

/**
 * 类WGMessage.java的实现描述：跨服服务器消息 世界（worldserver）到游戏（WG）。<br/>
 */
public abstract class WGMessage extends BaseMinaMessage<MinaServerClientSession> {
	

	@Override
	protected boolean writeImpl() {
		return false;
	}

}
