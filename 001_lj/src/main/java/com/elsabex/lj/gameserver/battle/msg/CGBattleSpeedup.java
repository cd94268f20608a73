/*
 * Carries a single int speed from client to server as the battle speed-up request. readImpl and
 * writeImpl each handle only that one int, and execute passes the message, with the session's
 * player, to handleBattleSpeedup.
 */
package com.elsabex.lj.gameserver.battle.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.battle.handler.BattleHandlerFactory;
import com.elsabex.lj.gameserver.common.msg.CGMessage;

/**
 * CG : CG战斗加速
 * 
 */

public class CGBattleSpeedup extends CGMessage {

	/**
	 * Passed through as read; no range is checked in this class.
	 */
	private int speed;

	// 默认构造器
	public CGBattleSpeedup() {
	}

	// 可设置参数构造器
	public CGBattleSpeedup(int speed) {
		this.speed = speed;
	}

	protected boolean readImpl() {
		int _speed = readInteger();
		this.speed = _speed;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeInteger(speed);
		return true;
	}

	public short getType() {
		return MessageType.CG_BATTLE_SPEEDUP;
	}

	public String getTypeName() {
		return "CG_BATTLE_SPEEDUP";
	}

	public int getSpeed() {
		return speed;
	}

	public void setSpeed(int speed) {
		this.speed = speed;
	}

	@Override
	public void execute() {
		// 默认的战斗处理器
		BattleHandlerFactory.getHandler().handleBattleSpeedup(
				getSession().getPlayer(), this);
	}
}
