/*
 * Carries a player's answer to a PvP start request: an int agree value and a long sourcePlayerId.
 * Both readImpl and writeImpl put the int first and then the long. execute passes the message,
 * with the session's player, to handleBattleStartPvpConfirm on the handler from
 * BattleHandlerFactory.
 */
package com.elsabex.lj.gameserver.battle.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.battle.handler.BattleHandlerFactory;
import com.elsabex.lj.gameserver.common.msg.CGMessage;

public class CGBattleStartPvpConfirm extends CGMessage {

	/**
	 * Stored as read; this class neither checks nor interprets the value.
	 */
	private int agree;
	private long sourcePlayerId;

	// 默认构造器
	public CGBattleStartPvpConfirm() {
	}

	// 可设置参数构造器
	public CGBattleStartPvpConfirm(int agree, long sourcePlayerId) {
		this.agree = agree;
		this.sourcePlayerId = sourcePlayerId;
	}

	/**
	 * The int must be read before the long, matching writeImpl; reversing them would misread both
	 * values.
	 */
	protected boolean readImpl() {
		int _agree = readInteger();
		long _sourcePlayerId = readLong();
		this.agree = _agree;
		this.sourcePlayerId = _sourcePlayerId;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeInteger(agree);
		writeLong(sourcePlayerId);
		return true;
	}

	public short getType() {
		return MessageType.CG_BATTLE_START_PVP_CONFIRM;
	}

	public String getTypeName() {
		return "CG_BATTLE_START_PVP_CONFIRM";
	}

	public int getAgree() {
		return agree;
	}

	public void setAgree(int agree) {
		this.agree = agree;
	}

	public long getSourcePlayerId() {
		return sourcePlayerId;
	}

	public void setSourcePlayerId(long sourcePlayerId) {
		this.sourcePlayerId = sourcePlayerId;
	}

	@Override
	public void execute() {
		// 默认的战斗处理器
		BattleHandlerFactory.getHandler().handleBattleStartPvpConfirm(
				getSession().getPlayer(), this);
	}
}
