/*
 * Client-to-server message that carries a single long target player id. It has the same one-long
 * layout as the agree and kick messages but its own type constant. execute routes it, with the
 * sending session's player, to handleTeamCallBack.
 */
package com.elsabex.lj.gameserver.team.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.team.handler.TeamHandlerFactory;

public class CGTeamCallBack extends CGMessage {

	private long targetPlayerId;

	public CGTeamCallBack() {
	}

	public CGTeamCallBack(long targetPlayerId) {
		this.targetPlayerId = targetPlayerId;
	}

	@Override
	protected boolean readImpl() {
		// The single readLong mirrors the single writeLong in writeImpl.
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
		return MessageType.CG_TEAM_CALL_BACK;
	}
	
	@Override
	public String getTypeName() {
		return "CG_TEAM_CALL_BACK";
	}

	public long getTargetPlayerId() {
		return this.targetPlayerId;
	}

	public void setTargetPlayerId(long targetPlayerId) {
		this.targetPlayerId = targetPlayerId;
	}

	@Override
	public void execute() {
		// The handler receives the whole message and reads the id through getTargetPlayerId.
		TeamHandlerFactory.getHandler().handleTeamCallBack(getSession().getPlayer(),this);
	}

}
