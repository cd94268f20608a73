/*
 * Raid map whose id comes from the map template cache; the base class copies walk data from the
 * same-id map.
 */
package com.elsabex.lj.gameserver.map.model;

import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.map.MapDef;

/**
 * 绿野仙踪副本地图
 */
public class WizardRaidMap extends DynamicGameMapBase {

	public WizardRaidMap() {
		super(Globals.getTemplateCacheService().getMapTemplateCache().getWizardRaidMapId(), MapDef.MapType.WIZARD_RAID);
	}
}
