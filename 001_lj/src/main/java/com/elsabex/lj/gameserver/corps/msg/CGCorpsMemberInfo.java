/*
 * Asks the server for the sender's own corps member data; the body is empty, so readImpl and
 * writeImpl move no bytes and the message type alone carries the request to the corps handler.
 */
package com.elsabex.lj.gameserver.corps.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.corps.handler.CorpsHandlerFactory;

/**
 * 请求自己的军团成员信息
 */
public class CGCorpsMemberInfo extends CGMessage {

	public CGCorpsMemberInfo() {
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
		return MessageType.CG_CORPS_MEMBER_INFO;
	}

	@Override
	public String getTypeName() {
		return "CG_CORPS_MEMBER_INFO";
	}

	@Override
	public void execute() {
		CorpsHandlerFactory.getHandler().handleCorpsMemberInfo(getSession().getPlayer(), this);
	}
}
