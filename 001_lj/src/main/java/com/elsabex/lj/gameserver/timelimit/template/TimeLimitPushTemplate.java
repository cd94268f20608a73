/*
 * Maps one spreadsheet row to a weight for a time-limited activity type within a character level
 * range. check rejects a row whose lower level bound exceeds the upper one.
 */
package com.elsabex.lj.gameserver.timelimit.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;

/**
 * 限时玩法推送：等级区间内各玩法的权重
 */
@ExcelRowBinding
public class TimeLimitPushTemplate extends TemplateObject {
	/** 人物等级下限 */
	@ExcelCellBinding(offset = 1)
	protected int levelMin;

	/** 人物等级上限 */
	@ExcelCellBinding(offset = 2)
	protected int levelMax;

	/** 玩法类型，见ActivityDef.TimeLimitType */
	@ExcelCellBinding(offset = 3)
	protected int actId;

	/** 权重 */
	@ExcelCellBinding(offset = 4)
	protected int weight;

	@Override
	public void check() throws TemplateConfigException {
		// Equal bounds are allowed, so levelMin 30 and levelMax 30 form a range of exactly one
		// level.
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

	public int getActId() {
		return actId;
	}

	public int getWeight() {
		return weight;
	}
}
