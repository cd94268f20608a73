/*
 * Carries a corps member id and a function id sent by the client. readImpl and writeImpl share the
 * order long corpsMemberId, then int funcId. execute routes the message, with the session's
 * player, to handleClickCorpsMemberFunction on the corps handler.
 */
package com.elsabex.lj.gameserver.corps.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.corps.handler.CorpsHandlerFactory;

/**
 * 
 * @ClassName: CGClickCorpsMemberFunction
 * @Description:点击军团成员功能
 */
public class CGClickCorpsMemberFunction extends CGMessage {

	/**
	 * 军团成员ID
	 */
	private long corpsMemberId;
	/**
	 * 功能ID
	 */
	private int funcId;

	public CGClickCorpsMemberFunction() {
	}

	public CGClickCorpsMemberFunction(long corpsMemberId, int funcId) {
		super();
		this.corpsMemberId = corpsMemberId;
		this.funcId = funcId;
	}

	@Override
	protected boolean readImpl() {
		// The long is read before the int. Swapping them would misread both values, since the
		// stream carries no field tags.
		long _corpsMemberId = readLong();
		int _funcId = readInteger();
		this.corpsMemberId = _corpsMemberId;
		this.funcId = _funcId;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeLong(corpsMemberId);
		writeInteger(funcId);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_CLICK_CORPS_MEMBER_FUNCTION;
	}

	@Override
	public String getTypeName() {
		return "CG_CLICK_CORPS_MEMBER_FUNCTION";
	}

	public long getCorpsMemberId() {
		return corpsMemberId;
	}

	public void setCorpsMemberId(long corpsMemberId) {
		this.corpsMemberId = corpsMemberId;
	}

	public int getFuncId() {
		return funcId;
	}

	public void setFuncId(int funcId) {
		this.funcId = funcId;
	}

	@Override
	public void execute() {
		// The message needs a session with a player attached before it runs, because both are
		// fetched in one chained call without checks.
		CorpsHandlerFactory.getHandler().handleClickCorpsMemberFunction(
				getSession().getPlayer(), this);
	}

}
