/*
 * Client request to add corps members as friends in one step. It has no payload, so reading and
 * writing do nothing and report success, and execute passes the session's player and this message
 * to handleCorpsAddToFriend.
 */
package com.elsabex.lj.gameserver.corps.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.corps.handler.CorpsHandlerFactory;

/**
 * 军团成员一键加为好友
 */
public class CGCorpsAddToFriend extends CGMessage {

	public CGCorpsAddToFriend() {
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
		return MessageType.CG_CORPS_ADD_TO_FRIEND;
	}

	@Override
	public String getTypeName() {
		return "CG_CORPS_ADD_TO_FRIEND";
	}

	@Override
	public void execute() {
		CorpsHandlerFactory.getHandler().handleCorpsAddToFriend(getSession().getPlayer(), this);
	}
}
