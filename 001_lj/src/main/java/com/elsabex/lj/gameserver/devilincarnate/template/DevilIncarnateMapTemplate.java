/*
 * Config row binding a devil-incarnate map id to the lowest level allowed to enter it, read from
 * spreadsheet cells 1 and 2.
 */
package com.elsabex.lj.gameserver.devilincarnate.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;
import com.elsabex.lj.gameserver.map.template.MapTemplate;

/**
 * 恶魔化身地图及进入等级
 */
@ExcelRowBinding
public class DevilIncarnateMapTemplate extends TemplateObject {
	/** 地图id */
	@ExcelCellBinding(offset = 1)
	protected int mapId;

	/** 最低等级 */
	@ExcelCellBinding(offset = 2)
	protected int minLevel;

	/**
	 * The map id must name an existing MapTemplate, or loading fails with the sheet name and row
	 * id. minLevel is loaded as written.
	 */
	@Override
	public void check() throws TemplateConfigException {
		if (templateService.get(mapId, MapTemplate.class) == null) {
			throw new TemplateConfigException(sheetName, id, "地图不存在！" + mapId);
		}
	}

	public int getMapId() {
		return mapId;
	}

	public int getMinLevel() {
		return minLevel;
	}
}
