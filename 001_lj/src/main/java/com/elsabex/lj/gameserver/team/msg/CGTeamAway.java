/*
 * Client request to step away from the team. It has no payload, so reading and writing succeed
 * without touching the buffer.
 */
package com.elsabex.lj.gameserver.team.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.team.handler.TeamHandlerFactory;

/**
 * CG : 暂离队伍
 */
public class CGTeamAway extends CGMessage {

	public CGTeamAway() {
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
		return MessageType.CG_TEAM_AWAY;
	}

	@Override
	public String getTypeName() {
		return "CG_TEAM_AWAY";
	}

	@Override
	public void execute() {
		// If the session has no player, the handler's checkPlayer rejects the null and the request
		// has no effect.
		TeamHandlerFactory.getHandler().handleTeamAway(getSession().getPlayer(), this);
	}
}
