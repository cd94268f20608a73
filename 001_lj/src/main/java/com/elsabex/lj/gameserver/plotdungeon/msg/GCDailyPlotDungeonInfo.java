/*
 * Server message listing the daily plot dungeon entries, each made of a type, a chapter and a
 * status. On the wire it is a 16-bit count followed by three ints per entry, in that order.
 * writeImpl produces this form from the array, and readImpl rebuilds a new array of
 * PlotDungeonInfo objects from it. PlotDungeonMsgBuilder fills the array from a list.
 */
package com.elsabex.lj.gameserver.plotdungeon.msg;

import com.elsabex.lj.common.model.plotdungeon.PlotDungeonInfo;
import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * 下发日常剧情副本信息
 */
public class GCDailyPlotDungeonInfo extends GCMessage {
	
	// 剧情副本信息列表
	private PlotDungeonInfo[] plotDungeonInfoList;
	
	public GCDailyPlotDungeonInfo() {
	}
	
	public GCDailyPlotDungeonInfo(PlotDungeonInfo[] plotDungeonInfoList) {
		this.plotDungeonInfoList = plotDungeonInfoList;
	}
	
	@Override
	protected boolean readImpl() {
		// The count is read unsigned, so it lies between 0 and 65535. A count of 0 yields an empty
		// array, and no entries are read.
		int plotDungeonInfoListSize = readUnsignedShort();
		PlotDungeonInfo[] _plotDungeonInfoList = new PlotDungeonInfo[plotDungeonInfoListSize];
		int plotDungeonInfoListIndex = 0;
		int _plotDungeonInfoList_plotDungeonType;
		int _plotDungeonInfoList_plotDungeonChapter;
		int _plotDungeonInfoList_plotDungeonStatus;
		for (plotDungeonInfoListIndex = 0;
				plotDungeonInfoListIndex < plotDungeonInfoListSize;
				plotDungeonInfoListIndex++) {
			// Each entry is a new PlotDungeonInfo filled field by field. With a count of 2 the
			// loop reads six ints: type, chapter and status for entry 0, then the same three for
			// entry 1.
			_plotDungeonInfoList[plotDungeonInfoListIndex] = new PlotDungeonInfo();
			_plotDungeonInfoList_plotDungeonType = readInteger();
			_plotDungeonInfoList[plotDungeonInfoListIndex].setPlotDungeonType(_plotDungeonInfoList_plotDungeonType);
			_plotDungeonInfoList_plotDungeonChapter = readInteger();
			_plotDungeonInfoList[plotDungeonInfoListIndex].setPlotDungeonChapter(_plotDungeonInfoList_plotDungeonChapter);
			_plotDungeonInfoList_plotDungeonStatus = readInteger();
			_plotDungeonInfoList[plotDungeonInfoListIndex].setPlotDungeonStatus(_plotDungeonInfoList_plotDungeonStatus);
		}
		this.plotDungeonInfoList = _plotDungeonInfoList;
		return true;
	}
	
	@Override
	protected boolean writeImpl() {
		// The array must be set before writing, because its length is read here. The count goes
		// out as a short and is read back as unsigned.
		writeShort(plotDungeonInfoList.length);
		int plotDungeonInfoListIndex = 0;
		int plotDungeonInfoListSize = plotDungeonInfoList.length;
		int plotDungeonInfoList_plotDungeonType;
		int plotDungeonInfoList_plotDungeonChapter;
		int plotDungeonInfoList_plotDungeonStatus;
		for (plotDungeonInfoListIndex = 0;
				plotDungeonInfoListIndex < plotDungeonInfoListSize;
				plotDungeonInfoListIndex++) {
			// The per-entry write order (type, chapter, status) must match the reads in readImpl.
			plotDungeonInfoList_plotDungeonType = plotDungeonInfoList[plotDungeonInfoListIndex].getPlotDungeonType();
			writeInteger(plotDungeonInfoList_plotDungeonType);
			plotDungeonInfoList_plotDungeonChapter = plotDungeonInfoList[plotDungeonInfoListIndex].getPlotDungeonChapter();
			writeInteger(plotDungeonInfoList_plotDungeonChapter);
			plotDungeonInfoList_plotDungeonStatus = plotDungeonInfoList[plotDungeonInfoListIndex].getPlotDungeonStatus();
			writeInteger(plotDungeonInfoList_plotDungeonStatus);
		}
		return true;
	}
	
	@Override
	public short getType() {
		return MessageType.GC_DAILY_PLOT_DUNGEON_INFO;
	}
	
	@Override
	public String getTypeName() {
		return "GC_DAILY_PLOT_DUNGEON_INFO";
	}
	
	public PlotDungeonInfo[] getPlotDungeonInfoList() {
		return this.plotDungeonInfoList;
	}
	
	public void setPlotDungeonInfoList(PlotDungeonInfo[] plotDungeonInfoList) {
		this.plotDungeonInfoList = plotDungeonInfoList;
	}
}
