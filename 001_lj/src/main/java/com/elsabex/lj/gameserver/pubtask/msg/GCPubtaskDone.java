/*
 * Server-to-client notice with an empty body telling the client that today's pub task count is
 * used up.
 */
package com.elsabex.lj.gameserver.pubtask.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * 今日酒馆任务次数已用完
 */
public class GCPubtaskDone extends GCMessage {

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
		return MessageType.GC_PUBTASK_DONE;
	}

	@Override
	public String getTypeName() {
		return "GC_PUBTASK_DONE";
	}
}
