/*
 * Client request for a xianhu blessing, with one int selecting the kind: 0 for blessing, any other
 * value for prayer. Execute forwards it with the session's player to the human handler without
 * checking the value.
 */
package com.elsabex.lj.gameserver.human.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.human.handler.HumanHandlerFactory;

/**
 * CG : 仙侯祝福、祈福
 */
public class CGXianhuOpen extends CGMessage {

	/** 0祝福，否则祈福 */
	private int openType;

	public CGXianhuOpen() {
	}

	public CGXianhuOpen(int openType) {
		this.openType = openType;
	}

	@Override
	protected boolean readImpl() {
		// Only the open type is carried, as a single int.
		openType = readInteger();
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeInteger(openType);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_XIANHU_OPEN;
	}

	@Override
	public String getTypeName() {
		return "CG_XIANHU_OPEN";
	}

	public int getOpenType() {
		return openType;
	}

	public void setOpenType(int openType) {
		this.openType = openType;
	}

	@Override
	public void execute() {
		HumanHandlerFactory.getHandler().handleXianhuOpen(getSession().getPlayer(), this);
	}
}
