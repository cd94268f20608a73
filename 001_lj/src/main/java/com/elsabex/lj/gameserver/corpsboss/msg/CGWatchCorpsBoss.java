/*
 * Client request with no payload: read and write succeed at once, and execute passes the sending
 * session's player and this message to the corpsboss handler's watch method.
 */
package com.elsabex.lj.gameserver.corpsboss.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.corpsboss.handler.CorpsbossHandlerFactory;

/**
 * 查看军团boss最佳战报
 */
public class CGWatchCorpsBoss extends CGMessage {

	public CGWatchCorpsBoss() {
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
		return MessageType.CG_WATCH_CORPS_BOSS;
	}

	@Override
	public String getTypeName() {
		return "CG_WATCH_CORPS_BOSS";
	}

	@Override
	public void execute() {
		CorpsbossHandlerFactory.getHandler().handleWatchCorpsBoss(getSession().getPlayer(), this);
	}
}
