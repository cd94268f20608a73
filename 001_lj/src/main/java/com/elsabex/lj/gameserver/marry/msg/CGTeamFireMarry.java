/*
 * Client reply to a pending team divorce, with one int answer forwarded on execute together with
 * the sender's player.
 */
package com.elsabex.lj.gameserver.marry.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.marry.handler.MarryHandlerFactory;

/**
 * 双方各自回复是否离婚
 */
public class CGTeamFireMarry extends CGMessage {

	/** 1同意, 其他为不同意 */
	private int agree;

	public CGTeamFireMarry() {
	}

	public CGTeamFireMarry(int agree) {
		this.agree = agree;
	}

	@Override
	protected boolean readImpl() {
		// The handler puts this value in the slot of whichever spouse sent it, as found from the
		// marriage record, and -1 in the other slot.
		agree = readInteger();
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeInteger(agree);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_TEAM_FIRE_MARRY;
	}

	@Override
	public String getTypeName() {
		return "CG_TEAM_FIRE_MARRY";
	}

	public int getAgree() {
		return agree;
	}

	public void setAgree(int agree) {
		this.agree = agree;
	}

	@Override
	public void execute() {
		MarryHandlerFactory.getHandler().handleTeamFireMarry(getSession().getPlayer(), this);
	}
}
