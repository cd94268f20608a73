/*
 * Client request to claim the daily reward for one chapter of a plot dungeon type. The message
 * carries two ints in the order type, then chapter, and readImpl and writeImpl keep that order.
 * execute hands the message and the session's player to the shared handler, which checks the type
 * and the chapter range before the service is called.
 */
package com.elsabex.lj.gameserver.plotdungeon.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.plotdungeon.handler.PlotdungeonHandlerFactory;

/**
 * 领取日常剧情关卡奖励
 */
public class CGGetDailyPlotDungeonReward extends CGMessage {
	
	// 剧情副本类型
	private int plotDungeonType;
	// 剧情副本章节
	private int plotDungeonChapter;
	
	public CGGetDailyPlotDungeonReward() {
	}
	
	public CGGetDailyPlotDungeonReward(int plotDungeonType, int plotDungeonChapter) {
		this.plotDungeonType = plotDungeonType;
		this.plotDungeonChapter = plotDungeonChapter;
	}
	
	@Override
	protected boolean readImpl() {
		// Reads follow the wire order; swapping the two reads would mix up type and chapter.
		int _plotDungeonType = readInteger();
		int _plotDungeonChapter = readInteger();
		this.plotDungeonType = _plotDungeonType;
		this.plotDungeonChapter = _plotDungeonChapter;
		return true;
	}
	
	@Override
	protected boolean writeImpl() {
		writeInteger(this.plotDungeonType);
		writeInteger(this.plotDungeonChapter);
		return true;
	}
	
	@Override
	public short getType() {
		return MessageType.CG_GET_DAILY_PLOT_DUNGEON_REWARD;
	}
	
	@Override
	public String getTypeName() {
		return "CG_GET_DAILY_PLOT_DUNGEON_REWARD";
	}
	
	public int getPlotDungeonType() {
		return this.plotDungeonType;
	}
	
	public void setPlotDungeonType(int plotDungeonType) {
		this.plotDungeonType = plotDungeonType;
	}
	
	public int getPlotDungeonChapter() {
		return this.plotDungeonChapter;
	}
	
	public void setPlotDungeonChapter(int plotDungeonChapter) {
		this.plotDungeonChapter = plotDungeonChapter;
	}
	
	@Override
	public void execute() {
		// Passes the player bound to this message's session; the handler returns early if that
		// player or its human is null.
		PlotdungeonHandlerFactory.getHandler().handleGetDailyPlotDungeonReward(getSession().getPlayer(), this);
	}
}
