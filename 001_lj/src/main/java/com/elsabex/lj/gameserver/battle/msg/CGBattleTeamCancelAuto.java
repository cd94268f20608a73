/*
 * Client-to-server message with an empty body that cancels auto mode in a team battle. Nothing is
 * read or written, and execute forwards the session's player to the handler's team cancel-auto
 * method.
 */
package com.elsabex.lj.gameserver.battle.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.battle.handler.BattleHandlerFactory;
import com.elsabex.lj.gameserver.common.msg.CGMessage;

/**
 * CG : 组队战斗取消自动
 */
public class CGBattleTeamCancelAuto extends CGMessage {

	public CGBattleTeamCancelAuto() {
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
		return MessageType.CG_BATTLE_TEAM_CANCEL_AUTO;
	}

	@Override
	public String getTypeName() {
		return "CG_BATTLE_TEAM_CANCEL_AUTO";
	}

	@Override
	public void execute() {
		BattleHandlerFactory.getHandler().handleBattleTeamCancelAuto(getSession().getPlayer(), this);
	}
}
