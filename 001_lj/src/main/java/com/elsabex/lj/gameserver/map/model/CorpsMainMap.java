/*
 * Main city map for one corps. Every instance uses the same map id from the map template cache and
 * is told apart only by its corpsId.
 */
package com.elsabex.lj.gameserver.map.model;

import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.map.MapDef;

/**
 * 帮派主城地图，每个帮派一张
 */
public class CorpsMainMap extends DynamicGameMapBase {

	/** 所属帮派id */
	private final long corpsId;

	public CorpsMainMap(long corpsId) {
		super(Globals.getTemplateCacheService().getMapTemplateCache().getCorpsMainMapId(), MapDef.MapType.CORPS_MAIN);
		this.corpsId = corpsId;
	}

	public long getCorpsId() {
		return corpsId;
	}
}
