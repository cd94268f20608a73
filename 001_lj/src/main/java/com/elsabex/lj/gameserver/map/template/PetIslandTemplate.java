/*
 * Excel row naming an NPC that can appear on a pet-island map, with its appearance weight; check
 * requires the NPC template to exist.
 */
package com.elsabex.lj.gameserver.map.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;
import com.elsabex.lj.gameserver.npc.template.NpcTemplate;

/**
 * 宠物岛神兽配置
 */
@ExcelRowBinding
public class PetIslandTemplate extends TemplateObject {

	/** 宠物岛地图id */
	@ExcelCellBinding(offset = 1)
	protected int mapId;

	/** 神兽npc id */
	@ExcelCellBinding(offset = 2)
	protected int npcId;

	/** 出现权重 */
	@ExcelCellBinding(offset = 3)
	protected int weight;

	public int getMapId() {
		return mapId;
	}

	public int getNpcId() {
		return npcId;
	}

	public int getWeight() {
		return weight;
	}

	@Override
	public void check() throws TemplateConfigException {
		// NpcTemplate rows must be loaded before this check runs.
		if (templateService.get(npcId, NpcTemplate.class) == null) {
			throw new TemplateConfigException(sheetName, id, "npc不存在！" + npcId);
		}
		// Weight must be at least 1, which is stricter than MapMeetMonsterTemplate, where 0 is
		// accepted.
		if (weight <= 0) {
			throw new TemplateConfigException(sheetName, id, "权重须大于0");
		}
	}
}
