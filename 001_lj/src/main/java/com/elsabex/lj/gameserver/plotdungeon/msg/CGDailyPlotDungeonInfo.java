/*
 * Client request with no body asking for plot dungeon chapter reward info. Executing it hands the
 * sending session's player to the plot dungeon handler.
 */
package com.elsabex.lj.gameserver.plotdungeon.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.plotdungeon.handler.PlotdungeonHandlerFactory;

/**
 * 请求剧情副本章节奖励信息
 */
public class CGDailyPlotDungeonInfo extends CGMessage {

	public CGDailyPlotDungeonInfo() {
	}

	@Override
	protected boolean readImpl() {
		// There is no payload, so reading and writing succeed without touching the buffer.
		return true;
	}

	@Override
	protected boolean writeImpl() {
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_DAILY_PLOT_DUNGEON_INFO;
	}

	@Override
	public String getTypeName() {
		return "CG_DAILY_PLOT_DUNGEON_INFO";
	}

	@Override
	public void execute() {
		PlotdungeonHandlerFactory.getHandler().handleDailyPlotDungeonInfo(getSession().getPlayer(), this);
	}
}
