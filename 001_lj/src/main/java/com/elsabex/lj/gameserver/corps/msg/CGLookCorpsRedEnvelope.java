/*
 * Asks to view one corps red envelope by its string id; execute passes the message and the sending
 * player to the corps handler.
 */
package com.elsabex.lj.gameserver.corps.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.corps.handler.CorpsHandlerFactory;

/**
 * 查看军团红包
 */
public class CGLookCorpsRedEnvelope extends CGMessage {

	/** 红包id */
	private String uuid;

	public CGLookCorpsRedEnvelope() {
	}

	public CGLookCorpsRedEnvelope(String uuid) {
		this.uuid = uuid;
	}

	@Override
	protected boolean readImpl() {
		// The id travels as a single string each way; readImpl stores it without any check before
		// execute uses it.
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
		return MessageType.CG_LOOK_CORPS_RED_ENVELOPE;
	}

	@Override
	public String getTypeName() {
		return "CG_LOOK_CORPS_RED_ENVELOPE";
	}

	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	@Override
	public void execute() {
		CorpsHandlerFactory.getHandler().handleLookCorpsRedEnvelope(getSession().getPlayer(), this);
	}
}
