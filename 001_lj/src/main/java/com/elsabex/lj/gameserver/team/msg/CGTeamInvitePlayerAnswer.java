/*
 * Client reply to a team invite, naming the team and whether the invite is accepted.
 */
package com.elsabex.lj.gameserver.team.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.team.handler.TeamHandlerFactory;

/**
 * CG : 回复入队邀请
 */
public class CGTeamInvitePlayerAnswer extends CGMessage {

	/** 队伍id */
	private int teamId;
	/** 是否同意 1是 0否 */
	private int isAgree;

	public CGTeamInvitePlayerAnswer() {
	}

	public CGTeamInvitePlayerAnswer(int teamId, int isAgree) {
		this.teamId = teamId;
		this.isAgree = isAgree;
	}

	@Override
	protected boolean readImpl() {
		// The team id comes before the flag on the wire, and writeImpl follows the same order.
		teamId = readInteger();
		// Kept as an int; the handler treats only 1 as acceptance, so 0 or any other value counts
		// as a refusal.
		isAgree = readInteger();
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeInteger(teamId);
		writeInteger(isAgree);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_TEAM_INVITE_PLAYER_ANSWER;
	}

	@Override
	public String getTypeName() {
		return "CG_TEAM_INVITE_PLAYER_ANSWER";
	}

	public int getTeamId() {
		return teamId;
	}

	public void setTeamId(int teamId) {
		this.teamId = teamId;
	}

	public int getIsAgree() {
		return isAgree;
	}

	public void setIsAgree(int isAgree) {
		this.isAgree = isAgree;
	}

	@Override
	public void execute() {
		TeamHandlerFactory.getHandler().handleTeamInvitePlayerAnswer(getSession().getPlayer(), this);
	}
}
