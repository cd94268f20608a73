/*
 * Client request to grab one corps red envelope, identified by a string id; execute passes the
 * id-bearing message and the sending player to the corps handler.
 */
package com.elsabex.lj.gameserver.corps.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.corps.handler.CorpsHandlerFactory;

/**
 * 抢军团红包
 */
public class CGGotCorpsRedEnvelope extends CGMessage {

	/** 红包id */
	private String uuid;

	public CGGotCorpsRedEnvelope() {
	}

	public CGGotCorpsRedEnvelope(String uuid) {
		this.uuid = uuid;
	}

	@Override
	protected boolean readImpl() {
		// The id is a single string, read and written the same way, and is stored without any
		// check.
		String _uuid = readString();
		this.uuid = _uuid;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeString(uuid);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_GOT_CORPS_RED_ENVELOPE;
	}

	@Override
	public String getTypeName() {
		return "CG_GOT_CORPS_RED_ENVELOPE";
	}

	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	@Override
	public void execute() {
		CorpsHandlerFactory.getHandler().handleGotCorpsRedEnvelope(getSession().getPlayer(), this);
	}
}
