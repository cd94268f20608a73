/*
 * Client request to open a cd queue, carrying one cd type as a single int. Read and write use the
 * same one-field layout, and execute passes this message with the session's player to the human
 * handler.
 */
package com.elsabex.lj.gameserver.human.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.human.handler.HumanHandlerFactory;

/**
 * CG : 开启新的cd队列
 */
public class CGAddCd extends CGMessage {

	/** cd类型 */
	private int cdType;

	public CGAddCd() {
	}

	public CGAddCd(int cdType) {
		this.cdType = cdType;
	}

	@Override
	protected boolean readImpl() {
		// The client must send exactly one int here, because reading and writing each handle only
		// this field.
		cdType = readInteger();
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeInteger(cdType);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_ADD_CD;
	}

	@Override
	public String getTypeName() {
		return "CG_ADD_CD";
	}

	public int getCdType() {
		return cdType;
	}

	public void setCdType(int cdType) {
		this.cdType = cdType;
	}

	@Override
	public void execute() {
		HumanHandlerFactory.getHandler().handleAddCd(getSession().getPlayer(), this);
	}
}
