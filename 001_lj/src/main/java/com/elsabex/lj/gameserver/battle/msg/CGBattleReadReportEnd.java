/*
 * Client-to-server message with an empty body, sent when the client has finished playing a battle
 * report. Both serializer hooks return true without touching the stream, and execute routes the
 * session's player to the handler's report-end method.
 */
package com.elsabex.lj.gameserver.battle.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.battle.handler.BattleHandlerFactory;
import com.elsabex.lj.gameserver.common.msg.CGMessage;

/**
 * CG : 战报播放完毕
 */
public class CGBattleReadReportEnd extends CGMessage {

	public CGBattleReadReportEnd() {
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
		return MessageType.CG_BATTLE_READ_REPORT_END;
	}

	@Override
	public String getTypeName() {
		return "CG_BATTLE_READ_REPORT_END";
	}

	@Override
	public void execute() {
		BattleHandlerFactory.getHandler().handleBattleReadReportEnd(getSession().getPlayer(), this);
	}
}
