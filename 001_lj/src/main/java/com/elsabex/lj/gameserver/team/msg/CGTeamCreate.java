/*
 * Client request to create a team. It has no payload, so reading and writing succeed without
 * touching the buffer.
 */
package com.elsabex.lj.gameserver.team.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.team.handler.TeamHandlerFactory;

/**
 * CG : 创建队伍
 */
public class CGTeamCreate extends CGMessage {

	public CGTeamCreate() {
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
		return MessageType.CG_TEAM_CREATE;
	}

	@Override
	public String getTypeName() {
		return "CG_TEAM_CREATE";
	}

	@Override
	public void execute() {
		// The creator is taken from the session's player; a null player is rejected by
		// checkPlayer.
		TeamHandlerFactory.getHandler().handleTeamCreate(getSession().getPlayer(), this);
	}
}
