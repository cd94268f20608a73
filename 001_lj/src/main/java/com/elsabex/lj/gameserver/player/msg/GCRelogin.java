/*
 * Bodiless server notice. Both codec methods move no bytes and return true, so the GC_RELOGIN type
 * constant is the entire message.
 */
package com.elsabex.lj.gameserver.player.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * 通知客户端重新登录
 */
public class GCRelogin extends GCMessage {

	public GCRelogin() {
	}

	@Override
	protected boolean readImpl() {
		return true;
	}

	@Override
	protected boolean writeImpl() {
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_RELOGIN;
	}

	@Override
	public String getTypeName() {
		return "GC_RELOGIN";
	}
}
