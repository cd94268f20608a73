/*
 * NVN war map whose id comes from the map template cache; the base class copies its walk data.
 */
package com.elsabex.lj.gameserver.map.model;

import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.map.MapDef;

/**
 * nvn战地图
 */
public class NvnMap extends DynamicGameMapBase {

	public NvnMap() {
		super(Globals.getTemplateCacheService().getMapTemplateCache().getNvnMapId(), MapDef.MapType.NVN_WAR);
	}
}
