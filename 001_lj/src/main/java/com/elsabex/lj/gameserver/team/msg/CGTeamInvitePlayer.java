/*
 * Client-to-server message that carries an int invite type id followed by a long target player id.
 * This int-then-long order is the reverse of the change-position message, and readImpl and
 * writeImpl both keep it. execute sends the message and the session's player to
 * handleTeamInvitePlayer.
 */
package com.elsabex.lj.gameserver.team.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.team.handler.TeamHandlerFactory;

public class CGTeamInvitePlayer extends CGMessage {

	private int inviteTypeId;
	private long targetPlayerId;

	public CGTeamInvitePlayer() {
	}

	public CGTeamInvitePlayer(int inviteTypeId, long targetPlayerId) {
		this.inviteTypeId = inviteTypeId;
		this.targetPlayerId = targetPlayerId;
	}

	@Override
	protected boolean readImpl() {
		// The int is read first, then the long, exactly as writeImpl writes them. Copying the
		// long-then-int pattern from another message here would misread both fields.
		int _inviteTypeId = readInteger();
		long _targetPlayerId = readLong();
		this.inviteTypeId = _inviteTypeId;
		this.targetPlayerId = _targetPlayerId;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeInteger(this.inviteTypeId);
		writeLong(this.targetPlayerId);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_TEAM_INVITE_PLAYER;
	}
	
	@Override
	public String getTypeName() {
		return "CG_TEAM_INVITE_PLAYER";
	}

	public int getInviteTypeId() {
		return this.inviteTypeId;
	}

	public void setInviteTypeId(int inviteTypeId) {
		this.inviteTypeId = inviteTypeId;
	}

	public long getTargetPlayerId() {
		return this.targetPlayerId;
	}

	public void setTargetPlayerId(long targetPlayerId) {
		this.targetPlayerId = targetPlayerId;
	}

	@Override
	public void execute() {
		// Both values reach the handler through the getters on this message object.
		TeamHandlerFactory.getHandler().handleTeamInvitePlayer(getSession().getPlayer(),this);
	}

}
