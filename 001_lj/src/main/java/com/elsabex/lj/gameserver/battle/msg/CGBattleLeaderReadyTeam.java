/*
 * Client-to-server message with no payload, so reading and writing consume and produce nothing and
 * always succeed. On execute it hands the sending session's player and the message itself to the
 * battle handler's team-leader-ready step.
 */
package com.elsabex.lj.gameserver.battle.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.battle.handler.BattleHandlerFactory;
import com.elsabex.lj.gameserver.common.msg.CGMessage;

/**
 * CG : 组队战斗主将准备好
 */
public class CGBattleLeaderReadyTeam extends CGMessage {

	public CGBattleLeaderReadyTeam() {
	}

	@Override
	protected boolean readImpl() {
		return true;
	}

	@Override
	protected boolean writeImpl() {
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_BATTLE_LEADER_READY_TEAM;
	}

	@Override
	public String getTypeName() {
		return "CG_BATTLE_LEADER_READY_TEAM";
	}

	@Override
	public void execute() {
		// The handler is fetched from the factory on each call rather than held, so every message
		// reaches the handler the factory currently returns.
		BattleHandlerFactory.getHandler().handleBattleLeaderReadyTeam(getSession().getPlayer(), this);
	}
}
