/*
 * Client-to-server message that names, by one long id, the player targeted by a leader change.
 * readImpl and writeImpl use a single long for that id. execute hands the message and the sending
 * session's player to handleTeamChangeLeader on the factory's handler.
 */
package com.elsabex.lj.gameserver.team.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.team.handler.TeamHandlerFactory;

public class CGTeamChangeLeader extends CGMessage {

	private long targetPlayerId;

	public CGTeamChangeLeader() {
	}

	public CGTeamChangeLeader(long targetPlayerId) {
		this.targetPlayerId = targetPlayerId;
	}

	@Override
	protected boolean readImpl() {
		// The wire layout is one long, identical to writeImpl; the type constant, not the layout,
		// tells this message apart from the other single-long messages.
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
		return MessageType.CG_TEAM_CHANGE_LEADER;
	}
	
	@Override
	public String getTypeName() {
		return "CG_TEAM_CHANGE_LEADER";
	}

	public long getTargetPlayerId() {
		return this.targetPlayerId;
	}

	public void setTargetPlayerId(long targetPlayerId) {
		this.targetPlayerId = targetPlayerId;
	}

	@Override
	public void execute() {
		TeamHandlerFactory.getHandler().handleTeamChangeLeader(getSession().getPlayer(),this);
	}

}
