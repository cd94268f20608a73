/*
 * Empty client message that starts a team divorce. It has no payload, and on execute the handler
 * finds the spouse as the other member of the sender's two-person team.
 */
package com.elsabex.lj.gameserver.marry.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.marry.handler.MarryHandlerFactory;

/**
 * 夫妻两人组队, 发起离婚
 */
public class CGFirstTeamFireMarry extends CGMessage {

	public CGFirstTeamFireMarry() {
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
		return MessageType.CG_FIRST_TEAM_FIRE_MARRY;
	}

	@Override
	public String getTypeName() {
		return "CG_FIRST_TEAM_FIRE_MARRY";
	}

	@Override
	public void execute() {
		MarryHandlerFactory.getHandler().handleFirstTeamFireMarry(getSession().getPlayer(), this);
	}
}
