package com.elsabex.lj.gameserver.map.model;

import com.elsabex.lj.gameserver.map.MapDef;

/**
 * 宠物岛地图
 */
public class PetIslandMap extends AbstractGameMap {

	public PetIslandMap(int id) {
		super(id, MapDef.MapType.PET_ISLAND);
	}
}
