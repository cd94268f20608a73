/*
 * Static factories for the two plot dungeon server messages; they set fields through setters
 * rather than through the constructors.
 */
package com.elsabex.lj.gameserver.plotdungeon.msg;

import com.elsabex.lj.common.model.plotdungeon.PlotDungeonInfo;

import java.util.List;

public class PlotDungeonMsgBuilder {
	
	public static GCPlotDungeonInfo createGCPlotDungeonInfo(int plotDungeonChapter, int plotDungeonType, int curPlotDungeonLevel) {
		GCPlotDungeonInfo msg = new GCPlotDungeonInfo();
		msg.setPlotDungeonChapter(plotDungeonChapter);
		msg.setPlotDungeonType(plotDungeonType);
		msg.setCurPlotDungeonLevel(curPlotDungeonLevel);
		return msg;
	}
	
	public static GCDailyPlotDungeonInfo createGCDailyPlotDungeonInfo(List<PlotDungeonInfo> lst) {
		GCDailyPlotDungeonInfo msg = new GCDailyPlotDungeonInfo();
		// The list is copied into a new array at call time, so later additions or removals on the
		// list do not change the message. An empty list gives an empty array.
		msg.setPlotDungeonInfoList(lst.toArray(new PlotDungeonInfo[0]));
		return msg;
	}
	
}
