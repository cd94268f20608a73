/*
 * Carries a corps id and a function id from the client. readImpl and writeImpl both use the order
 * long corpsId, then int funcId, and execute passes the message, with the session's player, to the
 * corps handler's handleClickCorpsFunction.
 */
package com.elsabex.lj.gameserver.corps.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.corps.handler.CorpsHandlerFactory;

public class CGClickCorpsFunction extends CGMessage {

	private long corpsId;
	private int funcId;

	public CGClickCorpsFunction() {
	}

	public CGClickCorpsFunction(long corpsId, int funcId) {
		super();
		this.corpsId = corpsId;
		this.funcId = funcId;
	}

	@Override
	protected boolean readImpl() {
		// The read order must mirror writeImpl, corpsId before funcId, since the stream has no
		// field markers to realign on.
		long _corpsId = readLong();
		int _funcId = readInteger();
		this.corpsId = _corpsId;
		this.funcId = _funcId;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeLong(corpsId);
		writeInteger(funcId);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_CLICK_CORPS_FUNCTION;
	}

	@Override
	public String getTypeName() {
		return "CG_CLICK_CORPS_FUNCTION";
	}

	public long getCorpsId() {
		return corpsId;
	}

	public void setCorpsId(long corpsId) {
		this.corpsId = corpsId;
	}

	public int getFuncId() {
		return funcId;
	}

	public void setFuncId(int funcId) {
		this.funcId = funcId;
	}

	@Override
	public void execute() {
		CorpsHandlerFactory.getHandler().handleClickCorpsFunction(
				getSession().getPlayer(), this);
	}

}
