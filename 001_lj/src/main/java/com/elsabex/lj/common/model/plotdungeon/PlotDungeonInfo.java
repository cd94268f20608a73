/*
 * Mutable triple of a plot dungeon's type, chapter and status. All three are ints with no range
 * checks, so any value is accepted.
 */
package com.elsabex.lj.common.model.plotdungeon;

/**
 * 剧情副本信息
 */
public class PlotDungeonInfo {
	/** 副本类型 */
	private int plotDungeonType;
	/** 章节 */
	private int plotDungeonChapter;
	/** 状态 */
	private int plotDungeonStatus;

	public int getPlotDungeonType() {
		return plotDungeonType;
	}

	public void setPlotDungeonType(int plotDungeonType) {
		this.plotDungeonType = plotDungeonType;
	}

	public int getPlotDungeonChapter() {
		return plotDungeonChapter;
	}

	public void setPlotDungeonChapter(int plotDungeonChapter) {
		this.plotDungeonChapter = plotDungeonChapter;
	}

	public int getPlotDungeonStatus() {
		return plotDungeonStatus;
	}

	public void setPlotDungeonStatus(int plotDungeonStatus) {
		this.plotDungeonStatus = plotDungeonStatus;
	}
}
