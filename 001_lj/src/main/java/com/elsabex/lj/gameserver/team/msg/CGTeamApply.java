/*
 * Client-to-server message that carries one int team id. readImpl decodes it from the wire and
 * writeImpl encodes it in the same single-int layout. execute passes the message, together with
 * the player bound to the sending session, to handleTeamApply on the handler returned by
 * TeamHandlerFactory.getHandler.
 */
package com.elsabex.lj.gameserver.team.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.team.handler.TeamHandlerFactory;

public class CGTeamApply extends CGMessage {

	private int teamId;

	public CGTeamApply() {
	}

	public CGTeamApply(int teamId) {
		this.teamId = teamId;
	}

	@Override
	protected boolean readImpl() {
		int _teamId = readInteger();
		this.teamId = _teamId;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeInteger(this.teamId);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_TEAM_APPLY;
	}
	
	@Override
	public String getTypeName() {
		return "CG_TEAM_APPLY";
	}

	public int getTeamId() {
		return this.teamId;
	}

	public void setTeamId(int teamId) {
		this.teamId = teamId;
	}

	/**
	 * Relies on teamId having been set by readImpl, the constructor or setTeamId; an unset id
	 * reaches the handler as 0.
	 */
	@Override
	public void execute() {
		TeamHandlerFactory.getHandler().handleTeamApply(getSession().getPlayer(),this);
	}

}
