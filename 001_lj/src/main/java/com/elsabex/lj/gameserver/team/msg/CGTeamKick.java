/*
 * Client-to-server message that carries one long target player id in a single-long layout. execute
 * passes the message and the sending session's player to handleTeamKick on the handler from
 * TeamHandlerFactory.
 */
package com.elsabex.lj.gameserver.team.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.team.handler.TeamHandlerFactory;

public class CGTeamKick extends CGMessage {

	private long targetPlayerId;

	public CGTeamKick() {
	}

	public CGTeamKick(long targetPlayerId) {
		this.targetPlayerId = targetPlayerId;
	}

	@Override
	protected boolean readImpl() {
		// Mirrors writeImpl's one writeLong, so a round trip keeps the id unchanged.
		long _targetPlayerId = readLong();
		this.targetPlayerId = _targetPlayerId;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeLong(this.targetPlayerId);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_TEAM_KICK;
	}
	
	@Override
	public String getTypeName() {
		return "CG_TEAM_KICK";
	}

	public long getTargetPlayerId() {
		return this.targetPlayerId;
	}

	public void setTargetPlayerId(long targetPlayerId) {
		this.targetPlayerId = targetPlayerId;
	}

	@Override
	public void execute() {
		// Needs a session with a player, since getSession().getPlayer() is evaluated before the
		// handler is called.
		TeamHandlerFactory.getHandler().handleTeamKick(getSession().getPlayer(),this);
	}

}
