/*
 * Client-to-server message that carries two ints, isAuto and then targetId, which readImpl and
 * writeImpl handle in that fixed order. execute sends the message, with the sending session's
 * player, to handleTeamApplyAuto on the handler from TeamHandlerFactory.
 */
package com.elsabex.lj.gameserver.team.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.team.handler.TeamHandlerFactory;

public class CGTeamApplyAuto extends CGMessage {

	/**
	 * Kept and sent as an int rather than a boolean; this class does not limit its value.
	 */
	private int isAuto;
	private int targetId;

	public CGTeamApplyAuto() {
	}

	public CGTeamApplyAuto(int isAuto, int targetId) {
		this.isAuto = isAuto;
		this.targetId = targetId;
	}

	@Override
	protected boolean readImpl() {
		// Both ints are read into locals before either field is set, so the wire order is isAuto
		// first and targetId second. Swapping the two read calls would silently swap the values.
		int _isAuto = readInteger();
		int _targetId = readInteger();
		this.isAuto = _isAuto;
		this.targetId = _targetId;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeInteger(this.isAuto);
		writeInteger(this.targetId);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_TEAM_APPLY_AUTO;
	}
	
	@Override
	public String getTypeName() {
		return "CG_TEAM_APPLY_AUTO";
	}

	public int getIsAuto() {
		return this.isAuto;
	}

	public void setIsAuto(int isAuto) {
		this.isAuto = isAuto;
	}

	public int getTargetId() {
		return this.targetId;
	}

	public void setTargetId(int targetId) {
		this.targetId = targetId;
	}

	@Override
	public void execute() {
		TeamHandlerFactory.getHandler().handleTeamApplyAuto(getSession().getPlayer(),this);
	}

}
