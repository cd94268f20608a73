/*
 * Carries a team request to fire a lowerman, with the same single-int body as CGFireOverman but
 * its own message type, so execute reaches handleTeamFireOverman on the handler from
 * OvermanHandlerFactory.
 */
package com.elsabex.lj.gameserver.overman.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.overman.handler.OvermanHandlerFactory;

/**
 * 小队开除下级
 * 
 * 
 */
public class CGTeamFireOverman extends CGMessage {
	private int canOverman;

	public CGTeamFireOverman() {
	}

	public CGTeamFireOverman(int canOverman) {
		this.canOverman = canOverman;
	}

	@Override
	protected boolean readImpl() {
		int canOverman = readInteger();
		this.canOverman = canOverman;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeInteger(canOverman);
		return true;
	}

	/**
	 * The type code is what tells this message apart from CGFireOverman, since both bodies are one
	 * integer.
	 */
	public short getType() {
		return MessageType.CG_TEAM_FIRE_OVERMAN;
	}

	public String getTypeName() {
		return "CG_TEAM_FIRE_OVERMAN";
	}

	public int getCanOverman() {
		return canOverman;
	}

	public void setCanOverman(int canOverman) {
		this.canOverman = canOverman;
	}

	@Override
	public void execute() {
		OvermanHandlerFactory.getHandler().handleTeamFireOverman(
				getSession().getPlayer(), this);
	}
}
