/*
 * Client request to return to the team after stepping away. It has no payload, so reading and
 * writing succeed without touching the buffer.
 */
package com.elsabex.lj.gameserver.team.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.team.handler.TeamHandlerFactory;

/**
 * CG : 归队
 */
public class CGTeamReturn extends CGMessage {

	public CGTeamReturn() {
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
		return MessageType.CG_TEAM_RETURN;
	}

	@Override
	public String getTypeName() {
		return "CG_TEAM_RETURN";
	}

	@Override
	public void execute() {
		// The returning role comes from the session's player; a null player is rejected by
		// checkPlayer.
		TeamHandlerFactory.getHandler().handleTeamReturn(getSession().getPlayer(), this);
	}
}
