/*
 * Client request to abandon the current ring task. It has no payload, so read and write do
 * nothing. execute passes the session's player to the shared ring task handler.
 */
package com.elsabex.lj.gameserver.ringtask.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.ringtask.handler.RingtaskHandlerFactory;

/**
 * 放弃环任务
 */
public class CGGiveUpRingtask extends CGMessage {

	public CGGiveUpRingtask() {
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
		return MessageType.CG_GIVE_UP_RINGTASK;
	}

	@Override
	public String getTypeName() {
		return "CG_GIVE_UP_RINGTASK";
	}

	@Override
	public void execute() {
		RingtaskHandlerFactory.getHandler().handleGiveUpRingtask(getSession().getPlayer(), this);
	}
}
