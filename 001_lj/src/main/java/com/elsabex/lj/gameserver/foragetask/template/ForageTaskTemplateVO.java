/*
 * Abstract spreadsheet row that binds a character level range, a forage quest group id and that
 * group's weight to cells 1 to 4. It adds only getters and no check of its own.
 */
package com.elsabex.lj.gameserver.foragetask.template;

import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;

/**
 * 运粮任务等级区间及任务组权重
 */
@ExcelRowBinding
public abstract class ForageTaskTemplateVO extends TemplateObject {
	/** 人物等级下限 */
	@ExcelCellBinding(offset = 1)
	protected int levelMin;

	/** 人物等级上限 */
	@ExcelCellBinding(offset = 2)
	protected int levelMax;

	/** 任务组id */
	@ExcelCellBinding(offset = 3)
	protected int questGroupId;

	/** 权重 */
	@ExcelCellBinding(offset = 4)
	protected int weight;

	public int getLevelMin() {
		return levelMin;
	}

	public int getLevelMax() {
		return levelMax;
	}

	public int getQuestGroupId() {
		return questGroupId;
	}

	public int getWeight() {
		return weight;
	}
}
