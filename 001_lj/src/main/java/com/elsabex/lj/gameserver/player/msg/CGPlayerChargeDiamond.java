/*
 * Diamond charge request carrying one integer amount, mmCost, encoded as a single int. execute
 * forwards the decoded message, with the session's player, to handlePlayerChargeDiamond.
 */
package com.elsabex.lj.gameserver.player.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.player.handler.PlayerHandlerFactory;

/**
 * 充值钻石
 */
public class CGPlayerChargeDiamond extends CGMessage {

	/** 充值的人民币数 */
	private int mmCost;

	public CGPlayerChargeDiamond() {
	}

	public CGPlayerChargeDiamond(int mmCost) {
		this.mmCost = mmCost;
	}

	@Override
	protected boolean readImpl() {
		// The amount is a signed 32-bit int, so zero or negative values decode without error.
		// Rejecting them, if at all, is up to the handler.
		mmCost = readInteger();
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeInteger(mmCost);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_PLAYER_CHARGE_DIAMOND;
	}

	@Override
	public String getTypeName() {
		return "CG_PLAYER_CHARGE_DIAMOND";
	}

	@Override
	public void execute() {
		PlayerHandlerFactory.getHandler().handlePlayerChargeDiamond(getSession().getPlayer(), this);
	}

	public int getMmCost() {
		return mmCost;
	}

	public void setMmCost(int mmCost) {
		this.mmCost = mmCost;
	}
}
