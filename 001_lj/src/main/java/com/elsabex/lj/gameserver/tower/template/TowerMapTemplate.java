/*
 * Maps one spreadsheet row that links a map to its tower level and to the reward shown for it.
 * check requires both the map id and the shown reward id to name existing templates.
 */
package com.elsabex.lj.gameserver.tower.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;
import com.elsabex.lj.gameserver.map.template.MapTemplate;
import com.elsabex.lj.gameserver.reward.template.ShowRewardTemplate;

/**
 * 锁妖塔各层地图及显示的奖励
 */
@ExcelRowBinding
public class TowerMapTemplate extends TemplateObject {
	/** 地图id */
	@ExcelCellBinding(offset = 1)
	protected int mapId;

	/** 层数 */
	@ExcelCellBinding(offset = 2)
	protected int towerLevelId;

	/** 显示奖励id */
	@ExcelCellBinding(offset = 3)
	protected int showRewardId;

	/** 显示奖励名称 */
	@ExcelCellBinding(offset = 4)
	protected String showRewardName;

	@Override
	public void check() throws TemplateConfigException {
		// Both references are resolved through templateService, so the map and show reward
		// templates must already be loaded when this check runs. A missing one fails with the
		// offending id appended to the message.
		if (templateService.get(mapId, MapTemplate.class) == null) {
			throw new TemplateConfigException(sheetName, id, "地图不存在！" + mapId);
		}
		if (templateService.get(showRewardId, ShowRewardTemplate.class) == null) {
			throw new TemplateConfigException(sheetName, id, "显示奖励不存在！" + showRewardId);
		}
	}

	public int getMapId() {
		return mapId;
	}

	public int getTowerLevelId() {
		return towerLevelId;
	}

	public int getShowRewardId() {
		return showRewardId;
	}

	public String getShowRewardName() {
		return showRewardName;
	}
}
