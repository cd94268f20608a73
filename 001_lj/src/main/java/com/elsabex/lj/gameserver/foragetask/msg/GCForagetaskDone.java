/*
 * Server notice that today's forage task runs are used up. It has no body and declares no execute
 * method, only its type id and type name.
 */
package com.elsabex.lj.gameserver.foragetask.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * 今日运粮任务次数已用完
 */
public class GCForagetaskDone extends GCMessage {

	public GCForagetaskDone() {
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
		return MessageType.GC_FORAGETASK_DONE;
	}

	@Override
	public String getTypeName() {
		return "GC_FORAGETASK_DONE";
	}
}
