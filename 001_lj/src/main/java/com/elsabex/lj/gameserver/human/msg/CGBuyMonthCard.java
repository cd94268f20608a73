/*
 * Client request to buy a month card, carrying one template id as a single int. Execute forwards
 * the session's player and this message to the human handler, which decides what the id refers to.
 */
package com.elsabex.lj.gameserver.human.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.human.handler.HumanHandlerFactory;

/**
 * CG : 购买月卡
 */
public class CGBuyMonthCard extends CGMessage {

	/** 月卡模板id */
	private int tplId;

	public CGBuyMonthCard() {
	}

	public CGBuyMonthCard(int tplId) {
		this.tplId = tplId;
	}

	@Override
	protected boolean readImpl() {
		// The template id is the whole payload, so reading and writing must each stay at one int.
		tplId = readInteger();
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeInteger(tplId);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_BUY_MONTH_CARD;
	}

	@Override
	public String getTypeName() {
		return "CG_BUY_MONTH_CARD";
	}

	public int getTplId() {
		return tplId;
	}

	public void setTplId(int tplId) {
		this.tplId = tplId;
	}

	@Override
	public void execute() {
		HumanHandlerFactory.getHandler().handleBuyMonthCard(getSession().getPlayer(), this);
	}
}
