/*
 * Validates incoming plot dungeon requests and passes them to the plot dungeon service. Each
 * public method first runs checkRoleAndFunc. That check rejects a missing player or human, and a
 * player whose PLOT_DUNGEON function is not open. The method then checks fields taken from the
 * message and, if they pass, calls the matching service method with the player's human. Invalid
 * input is logged and dropped, and no reply is sent to the client from here.
 */
package com.elsabex.lj.gameserver.plotdungeon.handler;

import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.func.FuncDef;
import com.elsabex.lj.gameserver.player.Player;
import com.elsabex.lj.gameserver.plotdungeon.PlotDungeonDef;
import com.elsabex.lj.gameserver.plotdungeon.msg.CGDailyPlotDungeonInfo;
import com.elsabex.lj.gameserver.plotdungeon.msg.CGGetDailyPlotDungeonReward;
import com.elsabex.lj.gameserver.plotdungeon.msg.CGPlotDungeonInfo;
import com.elsabex.lj.gameserver.plotdungeon.msg.CGPlotDungeonStart;

public class PlotdungeonMessageHandler {
	/**
	 * Returns false without logging when the player or its human is null; only the
	 * unopened-function case writes a warning to the human logger. The callers rely on this order
	 * to use player.getHuman() safely in their log lines and service calls.
	 */
	private boolean checkRoleAndFunc(Player player, FuncDef.FuncTypeEnum funcType) {
		if (player == null) {
			return false;
		}
		if (player.getHuman() == null) {
			return false;
		}
		if (!Globals.getFuncService().hasOpenedFunc(player.getHuman(), funcType)) {
			Loggers.humanLogger.warn("player not open func " + funcType);
			return false;
		}
		return true;
	}
	
	public void handlePlotDungeonInfo(Player player, CGPlotDungeonInfo cgPlotDungeonInfo) {
		if (!checkRoleAndFunc(player, FuncDef.FuncTypeEnum.PLOT_DUNGEON)) {
			return;
		}
		
		int plotDungeonType = cgPlotDungeonInfo.getPlotDungeonType();
		// The type number is accepted only if DungeonType.valueOf maps it to a constant. A null
		// result is logged with the character id, and the request is dropped.
		if (PlotDungeonDef.DungeonType.valueOf(plotDungeonType) == null) {
			Loggers.plotDungeonLogger.error("handlePlotDungeonInfo DungeonType is invalid!" + "charId = " + player.getHuman().getCharId() + ";" + "type = " + plotDungeonType);
			return;
		}
		
		Globals.getPlotDungeonService().handlePlotDungeonInfo(player.getHuman(), plotDungeonType);
	}
	
	public void handlePlotDungeonStart(Player player, CGPlotDungeonStart cgPlotDungeonStart) {
		if (!checkRoleAndFunc(player, FuncDef.FuncTypeEnum.PLOT_DUNGEON)) {
			return;
		}
		
		int plotDungeonType = cgPlotDungeonStart.getPlotDungeonType();
		if (PlotDungeonDef.DungeonType.valueOf(plotDungeonType) == null) {
			Loggers.plotDungeonLogger.error("handlePlotDungeonStart DungeonType is invalid!" + "charId = " + player.getHuman().getCharId() + ";" + "type = " + plotDungeonType);
			return;
		}
		
		// The level is forwarded as received; this handler validates only the type.
		int plotLevel = cgPlotDungeonStart.getPlotDungeonLevel();
		
		Globals.getPlotDungeonService().handlePlotDungeonStart(player.getHuman(), plotDungeonType, plotLevel);
	}
	
	public void handleDailyPlotDungeonInfo(Player player, CGDailyPlotDungeonInfo cgDailyPlotDungeonInfo) {
		if (!checkRoleAndFunc(player, FuncDef.FuncTypeEnum.PLOT_DUNGEON)) {
			return;
		}
		
		// No fields are taken from the message; the service is given only the human.
		Globals.getPlotDungeonService().noticePlotDungeonReward(player.getHuman());
	}
	
	public void handleGetDailyPlotDungeonReward(Player player, CGGetDailyPlotDungeonReward cgGetDailyPlotDungeonReward) {
		if (!checkRoleAndFunc(player, FuncDef.FuncTypeEnum.PLOT_DUNGEON)) {
			return;
		}
		
		int plotDungeonType = cgGetDailyPlotDungeonReward.getPlotDungeonType();
		if (PlotDungeonDef.DungeonType.valueOf(plotDungeonType) == null) {
			Loggers.plotDungeonLogger.error("handleGetDailyPlotDungeonReward DungeonType is invalid!" + "charId = " + player.getHuman().getCharId() + ";" + "type = " + plotDungeonType);
			return;
		}
		
		int plotDungeonChapter = cgGetDailyPlotDungeonReward.getPlotDungeonChapter();
		// The chapter count for the requested type comes from the template cache. Valid chapters
		// are 1 through that count, so with a count of 5, chapters 0 and 6 are rejected and
		// chapters 1 to 5 go on to the service.
		int chapterMaxNum = Globals.getTemplateCacheService().getPlotDungeonTemplateCache().getPlotDungeonChapterNumByType(PlotDungeonDef.DungeonType.valueOf(plotDungeonType));
		if ((plotDungeonChapter > chapterMaxNum) || (plotDungeonChapter <= 0)) {
			Loggers.plotDungeonLogger.error("handleGetDailyPlotDungeonReward plotDungeonChapter is invalid!" + "charId = " + player.getHuman().getCharId() + ";" + "plotDungeonChapter = "
					+ plotDungeonChapter);
			return;
		}
		
		Globals.getPlotDungeonService().getDailyPlotDungeonReward(player.getHuman(), plotDungeonType, plotDungeonChapter);
	}
	
}
