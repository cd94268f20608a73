/*
 * Client request to post a team recruitment notice. It has no payload, so reading and writing
 * succeed without touching the buffer.
 */
package com.elsabex.lj.gameserver.team.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.team.handler.TeamHandlerFactory;

/**
 * CG : 发布组队招募
 */
public class CGTeamChatJoin extends CGMessage {

	public CGTeamChatJoin() {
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
		return MessageType.CG_TEAM_CHAT_JOIN;
	}

	@Override
	public String getTypeName() {
		return "CG_TEAM_CHAT_JOIN";
	}

	@Override
	public void execute() {
		// The sender's player is the only input passed on; a null player is rejected by
		// checkPlayer.
		TeamHandlerFactory.getHandler().handleTeamChatJoin(getSession().getPlayer(), this);
	}
}
