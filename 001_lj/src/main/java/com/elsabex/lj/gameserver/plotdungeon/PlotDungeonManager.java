/*
 * Holds one human's progress in a kind of plot dungeon: the passed level and a last update time.
 * It round-trips them through a small JSON object stored with the role. Each setter flags the
 * owner as modified so the change is picked up for saving.
 */
package com.elsabex.lj.gameserver.plotdungeon;

import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.human.JsonPropDataHolder;

import net.sf.json.JSONObject;

/**
 * 一种剧情副本的进度：已通过的层数，以json存于角色数据
 */
public class PlotDungeonManager implements JsonPropDataHolder {
	private static final String PLOT_LEVEL = "plotLevel";
	private static final String LAST_UPDATE_TIME = "lastUpdateTime";

	private final Human owner;
	/** 已通过的层数 */
	private int plotLevel;
	/** 最后更新时间 */
	private long lastUpdateTime;

	public PlotDungeonManager(Human owner) {
		this.owner = owner;
	}

	@Override
	public String toJsonProp() {
		JSONObject obj = new JSONObject();
		obj.put(PLOT_LEVEL, plotLevel);
		obj.put(LAST_UPDATE_TIME, lastUpdateTime);
		return obj.toString();
	}

	@Override
	public void loadJsonProp(String value) {
		// A null or empty string leaves both fields at their defaults of 0, as for a new role.
		if (value == null || value.isEmpty()) {
			return;
		}
		JSONObject obj = JSONObject.fromObject(value);
		// optInt and optLong yield 0 for a missing key, so JSON lacking a field loads that field
		// as 0.
		plotLevel = obj.optInt(PLOT_LEVEL);
		lastUpdateTime = obj.optLong(LAST_UPDATE_TIME);
	}

	public int getPlotLevel() {
		return plotLevel;
	}

	public void setPlotLevel(int plotLevel) {
		this.plotLevel = plotLevel;
		owner.setModified();
	}

	public long getLastUpdateTime() {
		return lastUpdateTime;
	}

	public void setLastUpdateTime(long lastUpdateTime) {
		this.lastUpdateTime = lastUpdateTime;
		owner.setModified();
	}
}
