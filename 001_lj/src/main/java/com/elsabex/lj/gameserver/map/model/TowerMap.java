/*
 * Tower map with default behaviour and type TOWER.
 */
package com.elsabex.lj.gameserver.map.model;

import com.elsabex.lj.gameserver.map.MapDef;

/**
 * 锁妖塔地图
 */
public class TowerMap extends AbstractGameMap {

	public TowerMap(int id) {
		super(id, MapDef.MapType.TOWER);
	}
}
