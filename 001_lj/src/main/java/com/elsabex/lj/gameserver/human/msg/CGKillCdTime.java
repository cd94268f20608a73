/*
 * Client request to clear cd time for one queue, addressed by a cd type and an index within that
 * type. Execute forwards it with the session's player to the human handler, and the message itself
 * does no bounds check on the index.
 */
package com.elsabex.lj.gameserver.human.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.human.handler.HumanHandlerFactory;

/**
 * CG : 清除cd时间
 */
public class CGKillCdTime extends CGMessage {

	/** cd类型 */
	private int cdType;
	/** cd队列索引 */
	private int cdIndex;

	public CGKillCdTime() {
	}

	public CGKillCdTime(int cdType, int cdIndex) {
		this.cdType = cdType;
		this.cdIndex = cdIndex;
	}

	@Override
	protected boolean readImpl() {
		// Type comes before index; writeImpl keeps the same order, and the client must send both
		// ints in that order.
		cdType = readInteger();
		cdIndex = readInteger();
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeInteger(cdType);
		writeInteger(cdIndex);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_KILL_CD_TIME;
	}

	@Override
	public String getTypeName() {
		return "CG_KILL_CD_TIME";
	}

	public int getCdType() {
		return cdType;
	}

	public void setCdType(int cdType) {
		this.cdType = cdType;
	}

	public int getCdIndex() {
		return cdIndex;
	}

	public void setCdIndex(int cdIndex) {
		this.cdIndex = cdIndex;
	}

	@Override
	public void execute() {
		HumanHandlerFactory.getHandler().handleKillCdTime(getSession().getPlayer(), this);
	}
}
