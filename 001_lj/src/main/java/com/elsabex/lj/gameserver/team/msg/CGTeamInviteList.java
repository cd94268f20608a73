/*
 * Client-to-server message that carries one int invite type id, written and read as a single int.
 * execute forwards the message and the sending session's player to handleTeamInviteList on the
 * handler that TeamHandlerFactory supplies.
 */
package com.elsabex.lj.gameserver.team.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.team.handler.TeamHandlerFactory;

public class CGTeamInviteList extends CGMessage {

	private int inviteTypeId;

	public CGTeamInviteList() {
	}

	public CGTeamInviteList(int inviteTypeId) {
		this.inviteTypeId = inviteTypeId;
	}

	@Override
	protected boolean readImpl() {
		// The single int read here must stay in step with the single writeInteger in writeImpl.
		int _inviteTypeId = readInteger();
		this.inviteTypeId = _inviteTypeId;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeInteger(this.inviteTypeId);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_TEAM_INVITE_LIST;
	}
	
	@Override
	public String getTypeName() {
		return "CG_TEAM_INVITE_LIST";
	}

	public int getInviteTypeId() {
		return this.inviteTypeId;
	}

	public void setInviteTypeId(int inviteTypeId) {
		this.inviteTypeId = inviteTypeId;
	}

	@Override
	public void execute() {
		// The handler gets the player from the session that delivered this message.
		TeamHandlerFactory.getHandler().handleTeamInviteList(getSession().getPlayer(),this);
	}

}
