/*
 * Client request for the state of one plot dungeon type, carried as a single int. readImpl and
 * writeImpl move that int in the same form. execute sends the message, together with the session's
 * player, to the shared handler's handlePlotDungeonInfo, which validates the type.
 */
package com.elsabex.lj.gameserver.plotdungeon.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.plotdungeon.handler.PlotdungeonHandlerFactory;

// 请求进入某剧情副本类型的信息 
public class CGPlotDungeonInfo extends CGMessage {
	/**
	 * 剧情副本类型
	 * 详见 PlotDungeonDef.DungeonType
	 */
	private int plotDungeonType;

	public CGPlotDungeonInfo() {
	}

	public CGPlotDungeonInfo(int plotDungeonType) {
		this.plotDungeonType = plotDungeonType;
	}

	protected boolean readImpl() {
		int _plotDungeonType = this.readInteger();
		this.plotDungeonType = _plotDungeonType;
		return true;
	}

	protected boolean writeImpl() {
		this.writeInteger(this.plotDungeonType);
		return true;
	}

	public short getType() {
		return MessageType.CG_PLOT_DUNGEON_INFO;
	}

	public String getTypeName() {
		return "CG_PLOT_DUNGEON_INFO";
	}

	public int getPlotDungeonType() {
		return this.plotDungeonType;
	}

	public void setPlotDungeonType(int plotDungeonType) {
		this.plotDungeonType = plotDungeonType;
	}

	@Override
	public void execute() {
		// Any int is accepted while reading; the check against DungeonType happens in the handler.
		PlotdungeonHandlerFactory.getHandler().handlePlotDungeonInfo(getSession().getPlayer(), this);
	}
}
