/*
 * Wraps a server-to-client message as an async IO operation. Its IO step writes a chat log line
 * with the message type name, and its stop step broadcasts the message to all online players.
 */
package com.elsabex.lj.gameserver.chat;

import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.core.async.IIoOperation;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * 全服广播的异步操作：在IO线程记录聊天日志，回到主线程后广播
 */
public class ChatOperation implements IIoOperation {

	private final GCMessage msg;

	public ChatOperation(GCMessage msg) {
		this.msg = msg;
	}

	@Override
	public int doStart() {
		return 1;
	}

	@Override
	public int doIo() {
		Loggers.chatLogger.info("#ChatOperation#broadcast#" + msg.getTypeName());
		return 2;
	}

	@Override
	public int doStop() {
		Globals.getOnlinePlayerService().broadcastMessage(msg);
		return 3;
	}
}
