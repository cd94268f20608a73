/*
 * Carries a team PvP start request that holds one long, the target player id. readImpl and
 * writeImpl handle only that long, and execute passes the message, with the session's player, to
 * handleBattleStartTeampvp on the handler from BattleHandlerFactory.
 */
package com.elsabex.lj.gameserver.battle.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.battle.handler.BattleHandlerFactory;
import com.elsabex.lj.gameserver.common.msg.CGMessage;

/**
 * CG : 战斗TeamPvp开始
 * 
 */

public class CGBattleStartTeampvp extends CGMessage {

	private long targetPlayerId;

	// 默认构造器
	public CGBattleStartTeampvp() {
	}

	// 可设置参数构造器
	public CGBattleStartTeampvp(long targetPlayerId) {
		this.targetPlayerId = targetPlayerId;
	}

	protected boolean readImpl() {
		long _targetPlayerId = readLong();
		this.targetPlayerId = _targetPlayerId;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeLong(targetPlayerId);
		return true;
	}

	/**
	 * Returns CG_BATTLE_START_TEAMPVP, the key BattleMsgMappingProvider maps to this class.
	 */
	public short getType() {
		return MessageType.CG_BATTLE_START_TEAMPVP;
	}

	public String getTypeName() {
		return "CG_BATTLE_START_TEAMPVP";
	}

	public long getTargetPlayerId() {
		return targetPlayerId;
	}

	public void setTargetPlayerId(long targetPlayerId) {
		this.targetPlayerId = targetPlayerId;
	}

	@Override
	public void execute() {
		// 默认的战斗处理器
		BattleHandlerFactory.getHandler().handleBattleStartTeampvp(
				getSession().getPlayer(), this);
	}
}
