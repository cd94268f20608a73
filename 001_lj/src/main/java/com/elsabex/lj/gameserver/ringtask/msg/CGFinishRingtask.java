/*
 * Client request to turn in the current ring task. It carries no payload, so read and write do
 * nothing. execute hands the session's player to the shared ring task handler.
 */
package com.elsabex.lj.gameserver.ringtask.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.ringtask.handler.RingtaskHandlerFactory;

/**
 * 提交环任务
 */
public class CGFinishRingtask extends CGMessage {

	public CGFinishRingtask() {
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
		return MessageType.CG_FINISH_RINGTASK;
	}

	@Override
	public String getTypeName() {
		return "CG_FINISH_RINGTASK";
	}

	@Override
	public void execute() {
		RingtaskHandlerFactory.getHandler().handleFinishRingtask(getSession().getPlayer(), this);
	}
}
