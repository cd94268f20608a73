/*
 * Base for maps created on demand. The constructor copies walkable tiles from the map service's
 * same-id map; if there is none, walk data stays empty and unchecked.
 */
package com.elsabex.lj.gameserver.map.model;

import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.map.MapDef;

/**
 * 按需创建的地图（帮派、nvn、副本），行走数据取自同id的模板地图
 */
public abstract class DynamicGameMapBase extends AbstractGameMap {

	protected DynamicGameMapBase(int id, MapDef.MapType type) {
		super(id, type);
		AbstractGameMap base = Globals.getMapService().getGameMap(id);
		if (base != null) {
			canUsePoints.addAll(base.getCanUsePoint());
		}
	}
}
