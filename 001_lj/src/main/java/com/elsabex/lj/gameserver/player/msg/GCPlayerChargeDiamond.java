/*
 * Server reply carrying one int balance after a diamond charge, written and read as a single
 * 32-bit integer. This class neither computes nor checks the value, so it reports whatever balance
 * the sender set.
 */
package com.elsabex.lj.gameserver.player.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * 充值钻石结果
 */
public class GCPlayerChargeDiamond extends GCMessage {

	/** 余额 */
	private int balance;

	public GCPlayerChargeDiamond() {
	}

	public GCPlayerChargeDiamond(int balance) {
		this.balance = balance;
	}

	@Override
	protected boolean readImpl() {
		balance = readInteger();
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeInteger(balance);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_PLAYER_CHARGE_DIAMOND;
	}

	@Override
	public String getTypeName() {
		return "GC_PLAYER_CHARGE_DIAMOND";
	}

	public int getBalance() {
		return balance;
	}

	public void setBalance(int balance) {
		this.balance = balance;
	}
}
