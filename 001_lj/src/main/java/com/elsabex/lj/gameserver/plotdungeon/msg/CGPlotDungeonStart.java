/*
 * Client request to start a plot dungeon at a given level within a type. Two ints travel in the
 * order type, then level, and readImpl and writeImpl keep that order. execute passes the message
 * and the session's player to handlePlotDungeonStart, which checks the type but forwards the level
 * unchanged.
 */
package com.elsabex.lj.gameserver.plotdungeon.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.plotdungeon.handler.PlotdungeonHandlerFactory;

// 请求进入某剧情副本类型的等级
public class CGPlotDungeonStart extends CGMessage {
	
	// 剧情副本类型
	private int plotDungeonType;
	
	// 剧情副本等级 
	private int plotDungeonLevel;
	
	public CGPlotDungeonStart() {
	}
	
	public CGPlotDungeonStart(int plotDungeonType, int plotDungeonLevel) {
		this.plotDungeonType = plotDungeonType;
		this.plotDungeonLevel = plotDungeonLevel;
	}
	
	@Override
	protected boolean readImpl() {
		// Read order must match writeImpl and the sender's layout: type first, then level.
		int _plotDungeonType = readInteger();
		int _plotDungeonLevel = readInteger();
		this.plotDungeonType = _plotDungeonType;
		this.plotDungeonLevel = _plotDungeonLevel;
		return true;
	}
	
	@Override
	protected boolean writeImpl() {
		writeInteger(this.plotDungeonType);
		writeInteger(this.plotDungeonLevel);
		return true;
	}
	
	@Override
	public short getType() {
		return MessageType.CG_PLOT_DUNGEON_START;
	}
	
	@Override
	public String getTypeName() {
		return "CG_PLOT_DUNGEON_START";
	}
	
	public int getPlotDungeonType() {
		return this.plotDungeonType;
	}
	
	public void setPlotDungeonType(int plotDungeonType) {
		this.plotDungeonType = plotDungeonType;
	}
	
	public int getPlotDungeonLevel() {
		return this.plotDungeonLevel;
	}
	
	public void setPlotDungeonLevel(int plotDungeonLevel) {
		this.plotDungeonLevel = plotDungeonLevel;
	}
	
	@Override
	public void execute() {
		// The handler drops the request if the type has no DungeonType match; the level is not
		// checked there.
		PlotdungeonHandlerFactory.getHandler().handlePlotDungeonStart(getSession().getPlayer(), this);
	}
}
