/*
 * Server notice telling a player they were invited to a team, giving the team id and the inviter's
 * id and name.
 */
package com.elsabex.lj.gameserver.team.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * GC : 收到入队邀请
 */
public class GCTeamInvitePlayerNotice extends GCMessage {

	private int teamId;
	private long inviterId;
	private String inviterName;

	public GCTeamInvitePlayerNotice() {
	}

	public GCTeamInvitePlayerNotice(int teamId, long inviterId, String inviterName) {
		this.teamId = teamId;
		this.inviterId = inviterId;
		this.inviterName = inviterName;
	}

	@Override
	protected boolean readImpl() {
		// The wire order is an int team id, then a long inviter id, then the name string, and
		// writeImpl uses the same order. The team id is what the reply message sends back when
		// answering the invite.
		this.teamId = readInteger();
		this.inviterId = readLong();
		this.inviterName = readString();
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeInteger(this.teamId);
		writeLong(this.inviterId);
		writeString(this.inviterName);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_TEAM_INVITE_PLAYER_NOTICE;
	}

	@Override
	public String getTypeName() {
		return "GC_TEAM_INVITE_PLAYER_NOTICE";
	}

	public int getTeamId() {
		return this.teamId;
	}

	public void setTeamId(int teamId) {
		this.teamId = teamId;
	}

	public long getInviterId() {
		return this.inviterId;
	}

	public void setInviterId(long inviterId) {
		this.inviterId = inviterId;
	}

	public String getInviterName() {
		return this.inviterName;
	}

	public void setInviterName(String inviterName) {
		this.inviterName = inviterName;
	}
}
