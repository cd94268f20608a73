/*
 * Row template that binds a character level range to a quest group id read from the sheet, and
 * check rejects rows whose lower bound is above the upper bound.
 */
package com.elsabex.lj.gameserver.treasuremap.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;

/**
 * 藏宝图任务：等级区间对应的任务组
 */
@ExcelRowBinding
public class TreasureMapTemplate extends TemplateObject {
	/** 人物等级下限 */
	@ExcelCellBinding(offset = 1)
	protected int levelMin;

	/** 人物等级上限 */
	@ExcelCellBinding(offset = 2)
	protected int levelMax;

	/** 任务组id */
	@ExcelCellBinding(offset = 3)
	protected int questGroupId;

	@Override
	public void check() throws TemplateConfigException {
		// Equal bounds pass, so levelMin 30 with levelMax 30 covers exactly level 30; only a row
		// such as 40 to 30 fails the sheet load.
		if (levelMin > levelMax) {
			throw new TemplateConfigException(sheetName, id, "等级下限超过了上限！");
		}
	}

	public int getLevelMin() {
		return levelMin;
	}

	public int getLevelMax() {
		return levelMax;
	}

	public int getQuestGroupId() {
		return questGroupId;
	}
}
