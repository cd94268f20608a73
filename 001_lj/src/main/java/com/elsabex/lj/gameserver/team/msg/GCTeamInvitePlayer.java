/*
 * Server message telling the inviter which player the invite was sent to.
 */
package com.elsabex.lj.gameserver.team.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * GC : 已向玩家发出邀请
 */
public class GCTeamInvitePlayer extends GCMessage {

	private long targetPlayerId;

	public GCTeamInvitePlayer() {
	}

	public GCTeamInvitePlayer(long targetPlayerId) {
		this.targetPlayerId = targetPlayerId;
	}

	@Override
	protected boolean readImpl() {
		// The payload is one long, the invited player's id, and writeImpl writes that same single
		// long.
		this.targetPlayerId = readLong();
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeLong(this.targetPlayerId);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_TEAM_INVITE_PLAYER;
	}

	@Override
	public String getTypeName() {
		return "GC_TEAM_INVITE_PLAYER";
	}

	public long getTargetPlayerId() {
		return this.targetPlayerId;
	}

	public void setTargetPlayerId(long targetPlayerId) {
		this.targetPlayerId = targetPlayerId;
	}
}
