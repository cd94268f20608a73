package com.elsabex.lj.gameserver.tower.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;
import com.elsabex.lj.gameserver.map.template.MapTemplate;

/**
 * 锁妖塔各层地图
 */
@ExcelRowBinding
public class TowerMapTemplate extends TemplateObject {
	/** 地图id */
	@ExcelCellBinding(offset = 1)
	protected int mapId;

	/** 层数 */
	@ExcelCellBinding(offset = 2)
	protected int towerLevelId;

	@Override
	public void check() throws TemplateConfigException {
		if (templateService.get(mapId, MapTemplate.class) == null) {
			throw new TemplateConfigException(sheetName, id, "地图不存在！" + mapId);
		}
	}

	public int getMapId() {
		return mapId;
	}

	public int getTowerLevelId() {
		return towerLevelId;
	}
}
