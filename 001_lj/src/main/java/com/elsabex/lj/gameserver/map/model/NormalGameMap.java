/*
 * Plain map that keeps all default behaviour and only fixes its type to NORMAL.
 */
package com.elsabex.lj.gameserver.map.model;

import com.elsabex.lj.gameserver.map.MapDef;

/**
 * 普通地图
 */
public class NormalGameMap extends AbstractGameMap {

	public NormalGameMap(int id) {
		super(id, MapDef.MapType.NORMAL);
	}
}
