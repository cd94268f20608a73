/*
 * Client reply to a pending recruitment request, carrying one int answer in the same position for
 * reading and writing. execute forwards it to the shared handler, which treats exactly 1 as
 * acceptance and any other value, such as 0 or 2, as refusal, consuming the leader's pending
 * request in both cases.
 */
package com.elsabex.lj.gameserver.overman.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.overman.handler.OvermanHandlerFactory;

/**
 * 队友回复是否拜师
 */
public class CGOverman extends CGMessage {

	/** 1为同意 */
	private int canOverman;

	public CGOverman() {
	}

	public CGOverman(int canOverman) {
		this.canOverman = canOverman;
	}

	@Override
	protected boolean readImpl() {
		int _canOverman = readInteger();
		this.canOverman = _canOverman;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeInteger(canOverman);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_OVERMAN;
	}

	@Override
	public String getTypeName() {
		return "CG_OVERMAN";
	}

	public int getCanOverman() {
		return canOverman;
	}

	public void setCanOverman(int canOverman) {
		this.canOverman = canOverman;
	}

	@Override
	public void execute() {
		OvermanHandlerFactory.getHandler().handleOverman(getSession().getPlayer(), this);
	}
}
