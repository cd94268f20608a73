/*
 * Base for game-to-world messages. By default decoding returns false and execute throws
 * UnsupportedOperationException, so a subclass only needs writeImpl to be sent.
 */
package com.elsabex.lj.gameserver.across.msg;

import com.elsabex.lj.core.msg.BaseMinaMessage;
import com.elsabex.lj.gameserver.acrossserver.MinaServerClientSession;

/**
 * 类GWMessage.java的实现描述：跨服服务器世界（worldserver）消息。游戏到世界（GW）<br/>
 */

public abstract class GWMessage extends BaseMinaMessage<MinaServerClientSession> {

	@Override
	protected boolean readImpl() {
		return false;
	}
	
	@Override
	public void execute() {
		throw new UnsupportedOperationException();
	}

}
