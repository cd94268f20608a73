/*
 * Base for game-to-world messages; writeImpl returns false unless a subclass, such as
 * GWCdkeyCheckMsg, overrides it with its own encoding.
 */
package com.elsabex.lj.gameserver.acrossserver.msg;

import com.elsabex.lj.core.msg.BaseMinaMessage;
import com.elsabex.lj.gameserver.acrossserver.MinaServerClientSession;

/**
 * <p>
 * 从Game推送到World Server的消息类
 * </p>
 * 
 */
public abstract class GWMessage extends
		BaseMinaMessage<MinaServerClientSession> {

	@Override
	protected boolean writeImpl() {
		return false;
	}

}
