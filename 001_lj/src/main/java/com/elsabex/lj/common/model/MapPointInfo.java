/*
 * Plain bean for one map point checked during exploration: which map and point it is, its type,
 * and three 0/1 flags for whether it is shown, whether it is highlighted and whether it lies on
 * the current map, all read and written through paired accessors.
 */
package com.elsabex.lj.common.model;

/**
 * 针对探索检查的每一个地图点 
 * 
 * 
 */
public class MapPointInfo {
	
	/** 地图编号*/
	private int mapId;

	/** 点类型 */
	private int pointType;
	
	/** 点编号*/
	private int pointId;
    
    /** 是否显示0:不显示 1:显示 */
	private int isVisable;
	
	/** 是否高亮显示0: 不高亮 1:高亮*/
	private int isHighLight;
	
	/** 是否在当前地图0: 不在 1:在*/
	private int isIn;

	public int getMapId() {
		return mapId;
	}

	public void setMapId(int mapId) {
		this.mapId = mapId;
	}

	public int getPointType() {
		return pointType;
	}

	public void setPointType(int pointType) {
		this.pointType = pointType;
	}
	
	public int getPointId() {
		return pointId;
	}

	public void setPointId(int pointId) {
		this.pointId = pointId;
	}

	public int getIsVisable() {
		return isVisable;
	}

	/**
	 * Each flag is stored exactly as passed, and nothing here limits it to 0 or 1.
	 */
	public void setIsVisable(int isVisable) {
		this.isVisable = isVisable;
	}

	public int getIsHighLight() {
		return isHighLight;
	}

	public void setIsHighLight(int isHighLight) {
		this.isHighLight = isHighLight;
	}

	public int getIsIn() {
		return isIn;
	}

	public void setIsIn(int isIn) {
		this.isIn = isIn;
	}

}
