/*
 * Returns a map from each of four plot dungeon client message type codes to the class that decodes
 * that message.
 */
package com.elsabex.lj.gameserver.plotdungeon.msg;

import com.elsabex.lj.common.MessageMappingProvider;
import com.elsabex.lj.core.msg.MessageType;

import java.util.HashMap;
import java.util.Map;

public class PlotdungeonMsgMappingProvider implements MessageMappingProvider {
	@Override
	public Map<Short, Class<?>> getMessageMapping() {
		// A new HashMap is built on each call, so a caller can change the result without affecting
		// later calls.
		Map<Short, Class<?>> map = new HashMap<Short, Class<?>>();
		map.put(MessageType.CG_PLOT_DUNGEON_INFO, CGPlotDungeonInfo.class);
		map.put(MessageType.CG_PLOT_DUNGEON_START, CGPlotDungeonStart.class);
		map.put(MessageType.CG_DAILY_PLOT_DUNGEON_INFO, CGDailyPlotDungeonInfo.class);
		map.put(MessageType.CG_GET_DAILY_PLOT_DUNGEON_REWARD, CGGetDailyPlotDungeonReward.class);
		return map;
	}
}
