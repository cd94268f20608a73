/*
 * Excel row placing one NPC template on one map at x, y, with a flag for pixel or grid units.
 * check cross-validates both ids against the loaded template tables.
 */
package com.elsabex.lj.gameserver.map.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;
import com.elsabex.lj.gameserver.npc.template.NpcTemplate;

/**
 * 地图中放置的npc
 */
@ExcelRowBinding
public class MapNpcTemplate extends TemplateObject {

	/** 地图id */
	@ExcelCellBinding(offset = 1)
	protected int mapId;

	/** npc id */
	@ExcelCellBinding(offset = 2)
	protected int npcId;

	/** 横坐标 */
	@ExcelCellBinding(offset = 3)
	protected int x;

	/** 纵坐标 */
	@ExcelCellBinding(offset = 4)
	protected int y;

	/** 坐标是否为像素坐标，否则为格子坐标 */
	@ExcelCellBinding(offset = 5)
	protected boolean pixel;

	public int getMapId() {
		return mapId;
	}

	public int getNpcId() {
		return npcId;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public boolean isPixel() {
		return pixel;
	}

	@Override
	public void check() throws TemplateConfigException {
		// Both lookups go through templateService, so MapTemplate and NpcTemplate rows must
		// already be loaded when check runs. An unknown id fails the load, and the id is included
		// in the message.
		if (templateService.get(mapId, MapTemplate.class) == null) {
			throw new TemplateConfigException(sheetName, id, "地图不存在！" + mapId);
		}
		if (templateService.get(npcId, NpcTemplate.class) == null) {
			throw new TemplateConfigException(sheetName, id, "npc不存在！" + npcId);
		}
	}
}
