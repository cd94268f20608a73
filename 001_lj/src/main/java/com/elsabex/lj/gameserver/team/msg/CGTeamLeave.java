/*
 * Client request to leave the team. It has no payload, so reading and writing succeed without
 * touching the buffer.
 */
package com.elsabex.lj.gameserver.team.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.team.handler.TeamHandlerFactory;

/**
 * CG : 离开队伍
 */
public class CGTeamLeave extends CGMessage {

	public CGTeamLeave() {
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
		return MessageType.CG_TEAM_LEAVE;
	}

	@Override
	public String getTypeName() {
		return "CG_TEAM_LEAVE";
	}

	@Override
	public void execute() {
		// The leaving role comes from the session's player; a null player is rejected by
		// checkPlayer.
		TeamHandlerFactory.getHandler().handleTeamLeave(getSession().getPlayer(), this);
	}
}
