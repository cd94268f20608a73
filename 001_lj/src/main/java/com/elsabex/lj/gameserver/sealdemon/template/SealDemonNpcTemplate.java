/*
 * Row-bound config that pairs a seal-demon map with an npc, a king flag and a weight, read from
 * cells 1 to 4. check requires both the map id and the npc id to resolve to templates and throws
 * on the first one missing. isKing and weight get no range check.
 */
package com.elsabex.lj.gameserver.sealdemon.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;
import com.elsabex.lj.gameserver.map.template.MapTemplate;
import com.elsabex.lj.gameserver.npc.template.NpcTemplate;

/**
 * 封妖地图上刷新的妖怪npc及权重
 */
@ExcelRowBinding
public class SealDemonNpcTemplate extends TemplateObject {
	/** 地图id */
	@ExcelCellBinding(offset = 1)
	protected int mapId;

	/** npc id */
	@ExcelCellBinding(offset = 2)
	protected int npcId;

	/** 是否妖王，1为是 */
	@ExcelCellBinding(offset = 3)
	protected int isKing;

	/** 权重 */
	@ExcelCellBinding(offset = 4)
	protected int weight;

	@Override
	public void check() throws TemplateConfigException {
		if (templateService.get(mapId, MapTemplate.class) == null) {
			throw new TemplateConfigException(sheetName, id, "地图不存在！" + mapId);
		}
		if (templateService.get(npcId, NpcTemplate.class) == null) {
			throw new TemplateConfigException(sheetName, id, "npc不存在！" + npcId);
		}
	}

	public int getMapId() {
		return mapId;
	}

	public int getNpcId() {
		return npcId;
	}

	/**
	 * Returns the raw cell value; only 1 is documented as king, and no other value is validated.
	 */
	public int getIsKing() {
		return isKing;
	}

	public int getWeight() {
		return weight;
	}
}
