/*
 * Carries a client request to fire a lowerman, holding one int, canOverman. readImpl and writeImpl
 * move it as a single integer in both directions, and execute passes the session's player and this
 * message to the handler from OvermanHandlerFactory.
 */
package com.elsabex.lj.gameserver.overman.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.overman.handler.OvermanHandlerFactory;

/**
 * 上级开除下级
 * 
 * 
 */
public class CGFireOverman extends CGMessage {
	private int canOverman;

	public CGFireOverman() {
	}

	public CGFireOverman(int canOverman) {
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

	public short getType() {
		return MessageType.CG_FIRE_OVERMAN;
	}

	public String getTypeName() {
		return "CG_FIRE_OVERMAN";
	}

	public int getCanOverman() {
		return canOverman;
	}

	public void setCanOverman(int canOverman) {
		this.canOverman = canOverman;
	}

	/**
	 * The handler decides the outcome; this message only supplies canOverman as decoded by
	 * readImpl.
	 */
	@Override
	public void execute() {
		OvermanHandlerFactory.getHandler().handleFireOverman(
				getSession().getPlayer(), this);
	}
}
