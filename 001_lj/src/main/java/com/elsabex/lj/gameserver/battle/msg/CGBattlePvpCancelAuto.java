/*
 * Client-to-server message with an empty body that cancels auto mode in a one-on-one battle. The
 * serializer hooks do nothing and return true, and execute forwards the session's player to the
 * handler's PVP cancel-auto method.
 */
package com.elsabex.lj.gameserver.battle.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.battle.handler.BattleHandlerFactory;
import com.elsabex.lj.gameserver.common.msg.CGMessage;

/**
 * CG : 切磋取消自动
 */
public class CGBattlePvpCancelAuto extends CGMessage {

	public CGBattlePvpCancelAuto() {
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
		return MessageType.CG_BATTLE_PVP_CANCEL_AUTO;
	}

	@Override
	public String getTypeName() {
		return "CG_BATTLE_PVP_CANCEL_AUTO";
	}

	@Override
	public void execute() {
		BattleHandlerFactory.getHandler().handleBattlePvpCancelAuto(getSession().getPlayer(), this);
	}
}
