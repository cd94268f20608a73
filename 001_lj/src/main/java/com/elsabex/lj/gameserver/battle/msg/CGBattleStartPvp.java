/*
 * Client-to-server request to start a one-on-one battle against another player, carrying only the
 * target player's id. Execute passes the sending player and this message to the handler, which
 * reads the id through getTargetPlayerId.
 */
package com.elsabex.lj.gameserver.battle.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.battle.handler.BattleHandlerFactory;
import com.elsabex.lj.gameserver.common.msg.CGMessage;

/**
 * CG : 请求与玩家切磋
 */
public class CGBattleStartPvp extends CGMessage {

	/** 目标玩家id */
	private long targetPlayerId;

	public CGBattleStartPvp() {
	}

	public CGBattleStartPvp(long targetPlayerId) {
		this.targetPlayerId = targetPlayerId;
	}

	@Override
	protected boolean readImpl() {
		// The body is exactly one long, read here and written in writeImpl, so the two methods
		// must change together.
		targetPlayerId = readLong();
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeLong(targetPlayerId);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_BATTLE_START_PVP;
	}

	@Override
	public String getTypeName() {
		return "CG_BATTLE_START_PVP";
	}

	public long getTargetPlayerId() {
		return targetPlayerId;
	}

	@Override
	public void execute() {
		BattleHandlerFactory.getHandler().handleBattleStartPvp(getSession().getPlayer(), this);
	}
}
