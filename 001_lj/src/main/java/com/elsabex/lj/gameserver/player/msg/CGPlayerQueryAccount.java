/*
 * Bodiless account query. No fields are read or written, so the message type is the whole payload.
 * execute passes the message, with the session's player, to handlePlayerQueryAccount.
 */
package com.elsabex.lj.gameserver.player.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.player.handler.PlayerHandlerFactory;

/**
 * 查询帐户
 */
public class CGPlayerQueryAccount extends CGMessage {

	public CGPlayerQueryAccount() {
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
		return MessageType.CG_PLAYER_QUERY_ACCOUNT;
	}

	@Override
	public String getTypeName() {
		return "CG_PLAYER_QUERY_ACCOUNT";
	}

	@Override
	public void execute() {
		PlayerHandlerFactory.getHandler().handlePlayerQueryAccount(getSession().getPlayer(), this);
	}
}
