/*
 * Server message reporting a player's current level within one plot dungeon type and chapter. It
 * holds three ints, sent in the order chapter, type, current level, and readImpl decodes them in
 * that same order. PlotDungeonMsgBuilder.createGCPlotDungeonInfo builds it from the three values.
 */
package com.elsabex.lj.gameserver.plotdungeon.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

// 下发某剧情副本类型的信息
public class GCPlotDungeonInfo extends GCMessage {
	
	// 剧情副本章节
	private int plotDungeonChapter;
	
	// 剧情副本类型
	private int plotDungeonType;
	
	//当前剧情副本等级
	private int curPlotDungeonLevel;
	
	public GCPlotDungeonInfo() {
	}
	
	public GCPlotDungeonInfo(int plotDungeonChapter, int plotDungeonType, int curPlotDungeonLevel) {
		this.plotDungeonChapter = plotDungeonChapter;
		this.plotDungeonType = plotDungeonType;
		this.curPlotDungeonLevel = curPlotDungeonLevel;
	}
	
	@Override
	protected boolean readImpl() {
		// Here the chapter comes before the type on the wire, the reverse of the client requests,
		// which put the type first; both ends must keep this order.
		int _plotDungeonChapter = readInteger();
		int _plotDungeonType = readInteger();
		int _curPlotDungeonLevel = readInteger();
		this.plotDungeonChapter = _plotDungeonChapter;
		this.plotDungeonType = _plotDungeonType;
		this.curPlotDungeonLevel = _curPlotDungeonLevel;
		return true;
	}
	
	@Override
	protected boolean writeImpl() {
		// Write order mirrors readImpl: chapter, then type, then current level.
		writeInteger(this.plotDungeonChapter);
		writeInteger(this.plotDungeonType);
		writeInteger(this.curPlotDungeonLevel);
		return true;
	}
	
	@Override
	public short getType() {
		return MessageType.GC_PLOT_DUNGEON_INFO;
	}
	
	@Override
	public String getTypeName() {
		return "GC_PLOT_DUNGEON_INFO";
	}
	
	public int getPlotDungeonChapter() {
		return this.plotDungeonChapter;
	}
	
	public void setPlotDungeonChapter(int plotDungeonChapter) {
		this.plotDungeonChapter = plotDungeonChapter;
	}
	
	public int getPlotDungeonType() {
		return this.plotDungeonType;
	}
	
	public void setPlotDungeonType(int plotDungeonType) {
		this.plotDungeonType = plotDungeonType;
	}
	
	public int getCurPlotDungeonLevel() {
		return this.curPlotDungeonLevel;
	}
	
	public void setCurPlotDungeonLevel(int curPlotDungeonLevel) {
		this.curPlotDungeonLevel = curPlotDungeonLevel;
	}
	
}
