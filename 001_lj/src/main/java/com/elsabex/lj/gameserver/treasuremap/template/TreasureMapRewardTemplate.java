/*
 * Maps one spreadsheet row giving, for a treasure map item and a character level range, a reward
 * id and its weight. TreasureMapService draws one reward by these weights from the rows the cache
 * returns for an item and level.
 */
package com.elsabex.lj.gameserver.treasuremap.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;
import com.elsabex.lj.gameserver.reward.template.RewardConfigTemplate;

/**
 * 使用藏宝图的奖励：道具、等级区间内的奖励及权重
 */
@ExcelRowBinding
public class TreasureMapRewardTemplate extends TemplateObject {
	/** 藏宝图道具id */
	@ExcelCellBinding(offset = 1)
	protected int itemId;

	/** 人物等级下限 */
	@ExcelCellBinding(offset = 2)
	protected int levelMin;

	/** 人物等级上限 */
	@ExcelCellBinding(offset = 3)
	protected int levelMax;

	/** 奖励id */
	@ExcelCellBinding(offset = 4)
	protected int rewardId;

	/** 权重 */
	@ExcelCellBinding(offset = 5)
	protected int weight;

	@Override
	public void check() throws TemplateConfigException {
		// Equal bounds form a one-level range. An inverted range, or a reward id with no
		// RewardConfigTemplate, fails the load with the row id.
		if (levelMin > levelMax) {
			throw new TemplateConfigException(sheetName, id, "等级下限超过了上限！");
		}
		if (templateService.get(rewardId, RewardConfigTemplate.class) == null) {
			throw new TemplateConfigException(sheetName, id, "奖励Id不存在！" + rewardId);
		}
	}

	public int getItemId() {
		return itemId;
	}

	public int getLevelMin() {
		return levelMin;
	}

	public int getLevelMax() {
		return levelMax;
	}

	public int getRewardId() {
		return rewardId;
	}

	public int getWeight() {
		return weight;
	}
}
