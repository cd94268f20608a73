/*
 * Row-bound config naming a seal-demon map with its minimum entry level and a weight, read from
 * cells 1 to 3. check only verifies that the map id exists as a MapTemplate.
 */
package com.elsabex.lj.gameserver.sealdemon.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;
import com.elsabex.lj.gameserver.map.template.MapTemplate;

/**
 * 封妖地图及进入等级、权重
 */
@ExcelRowBinding
public class SealDemonMapTemplate extends TemplateObject {
	/** 地图id */
	@ExcelCellBinding(offset = 1)
	protected int mapId;

	/** 最低等级 */
	@ExcelCellBinding(offset = 2)
	protected int minLevel;

	/** 权重 */
	@ExcelCellBinding(offset = 3)
	protected int weight;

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

	public int getWeight() {
		// Returned as read; zero or negative values pass check.
		return weight;
	}
}
