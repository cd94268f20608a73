/*
 * Carries a client request to force-fire a lowerman identified by a long charId, which readImpl
 * and writeImpl encode as one long. execute hands the session's player and this message to the
 * handler obtained from OvermanHandlerFactory.
 */
package com.elsabex.lj.gameserver.overman.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.overman.handler.OvermanHandlerFactory;

/**
 * 强制开除下级
 * 
 * 
 */
public class CGForceFireOverman extends CGMessage {
	private long charId;

	public CGForceFireOverman() {
	}

	public CGForceFireOverman(long charId) {
		this.charId = charId;
	}

	/**
	 * Reads exactly one long, so the body must hold the charId and nothing before it.
	 */
	@Override
	protected boolean readImpl() {
		long charId = readLong();
		this.charId = charId;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeLong(charId);
		return true;
	}

	public short getType() {
		return MessageType.CG_FORCE_FIRE_OVERMAN;
	}

	public String getTypeName() {
		return "CG_FORCE_FIRE_OVERMAN";
	}

	public long getCharId() {
		return charId;
	}

	public void setCharId(long charId) {
		this.charId = charId;
	}

	@Override
	public void execute() {
		OvermanHandlerFactory.getHandler().handleForceFireOverman(
				getSession().getPlayer(), this);
	}
}
