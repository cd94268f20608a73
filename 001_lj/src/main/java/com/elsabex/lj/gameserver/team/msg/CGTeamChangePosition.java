/*
 * Client-to-server message that carries a long target player id followed by an int target
 * position, in that fixed order for both readImpl and writeImpl. execute passes the message and
 * the sending session's player to handleTeamChangePosition on the handler from TeamHandlerFactory.
 */
package com.elsabex.lj.gameserver.team.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.team.handler.TeamHandlerFactory;

public class CGTeamChangePosition extends CGMessage {

	private long targetPlayerId;
	/**
	 * This class does no range check, so any int, including a negative one, is sent and decoded
	 * unchanged.
	 */
	private int targetPosition;

	public CGTeamChangePosition() {
	}

	public CGTeamChangePosition(long targetPlayerId, int targetPosition) {
		this.targetPlayerId = targetPlayerId;
		this.targetPosition = targetPosition;
	}

	@Override
	protected boolean readImpl() {
		// The long is read before the int to match writeImpl. Reading the int first would consume
		// the wrong bytes and misplace both values.
		long _targetPlayerId = readLong();
		int _targetPosition = readInteger();
		this.targetPlayerId = _targetPlayerId;
		this.targetPosition = _targetPosition;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeLong(this.targetPlayerId);
		writeInteger(this.targetPosition);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_TEAM_CHANGE_POSITION;
	}
	
	@Override
	public String getTypeName() {
		return "CG_TEAM_CHANGE_POSITION";
	}

	public long getTargetPlayerId() {
		return this.targetPlayerId;
	}

	public void setTargetPlayerId(long targetPlayerId) {
		this.targetPlayerId = targetPlayerId;
	}

	public int getTargetPosition() {
		return this.targetPosition;
	}

	public void setTargetPosition(int targetPosition) {
		this.targetPosition = targetPosition;
	}

	@Override
	public void execute() {
		// Both fields must already be filled, by readImpl or by the two-argument constructor,
		// before the handler sees them.
		TeamHandlerFactory.getHandler().handleTeamChangePosition(getSession().getPlayer(),this);
	}

}
