/*
 * Client request for the extra xianhu reward. It carries one int where 0 means normal and any
 * other value means premium. Execute forwards it with the session's player to the human handler,
 * and this message passes the value through unchecked.
 */
package com.elsabex.lj.gameserver.human.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.human.handler.HumanHandlerFactory;

/**
 * CG : 仙侯额外奖励
 */
public class CGXianhuGive extends CGMessage {

	/** 0普通，非0至尊 */
	private int giveType;

	public CGXianhuGive() {
	}

	public CGXianhuGive(int giveType) {
		this.giveType = giveType;
	}

	@Override
	protected boolean readImpl() {
		// The give type is the whole payload, one int each way.
		giveType = readInteger();
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeInteger(giveType);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_XIANHU_GIVE;
	}

	@Override
	public String getTypeName() {
		return "CG_XIANHU_GIVE";
	}

	public int getGiveType() {
		return giveType;
	}

	public void setGiveType(int giveType) {
		this.giveType = giveType;
	}

	@Override
	public void execute() {
		HumanHandlerFactory.getHandler().handleXianhuGive(getSession().getPlayer(), this);
	}
}
