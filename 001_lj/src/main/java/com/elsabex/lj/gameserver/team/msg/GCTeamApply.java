/*
 * Server-to-client counterpart that carries one int team id, in the same single-int layout as the
 * client apply message. It has no execute, so it only holds and serializes data.
 */
package com.elsabex.lj.gameserver.team.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

public class GCTeamApply extends GCMessage {

	private int teamId;

	public GCTeamApply() {
	}

	public GCTeamApply(int teamId) {
		this.teamId = teamId;
	}

	@Override
	protected boolean readImpl() {
		// Read and write each handle exactly one int, so this layout matches the client-side apply
		// message field for field.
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
		return MessageType.GC_TEAM_APPLY;
	}
	
	@Override
	public String getTypeName() {
		return "GC_TEAM_APPLY";
	}

	public int getTeamId() {
		return this.teamId;
	}

	public void setTeamId(int teamId) {
		this.teamId = teamId;
	}

}
