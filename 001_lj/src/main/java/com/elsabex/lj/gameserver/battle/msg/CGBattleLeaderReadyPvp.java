/*
 * A client message that carries no payload; readImpl and writeImpl do nothing. execute passes the
 * sending session's player and this message to the battle handler's handleBattleLeaderReadyPvp.
 */
package com.elsabex.lj.gameserver.battle.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.battle.handler.BattleHandlerFactory;
import com.elsabex.lj.gameserver.common.msg.CGMessage;

/**
 * CG : 切磋主将准备好
 */
public class CGBattleLeaderReadyPvp extends CGMessage {

	public CGBattleLeaderReadyPvp() {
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
		return MessageType.CG_BATTLE_LEADER_READY_PVP;
	}

	@Override
	public String getTypeName() {
		return "CG_BATTLE_LEADER_READY_PVP";
	}

	@Override
	public void execute() {
		BattleHandlerFactory.getHandler().handleBattleLeaderReadyPvp(getSession().getPlayer(), this);
	}
}
