/*
 * Client-to-server message that carries one long target player id, encoded and decoded as a single
 * long. execute forwards the message and the sending session's player to handleTeamApplyAgree on
 * the handler from TeamHandlerFactory.
 */
package com.elsabex.lj.gameserver.team.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.team.handler.TeamHandlerFactory;

public class CGTeamApplyAgree extends CGMessage {

	private long targetPlayerId;

	public CGTeamApplyAgree() {
	}

	public CGTeamApplyAgree(long targetPlayerId) {
		this.targetPlayerId = targetPlayerId;
	}

	/**
	 * Reads exactly one long, matching the one long that writeImpl writes; changing either method
	 * alone breaks decoding on the other side.
	 */
	@Override
	protected boolean readImpl() {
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
		return MessageType.CG_TEAM_APPLY_AGREE;
	}
	
	@Override
	public String getTypeName() {
		return "CG_TEAM_APPLY_AGREE";
	}

	public long getTargetPlayerId() {
		return this.targetPlayerId;
	}

	public void setTargetPlayerId(long targetPlayerId) {
		this.targetPlayerId = targetPlayerId;
	}

	@Override
	public void execute() {
		TeamHandlerFactory.getHandler().handleTeamApplyAgree(getSession().getPlayer(),this);
	}

}
