/*
 * Abstract row binding for mining. Column 1 holds the ore item id and columns 2 to 4 hold three
 * rewards for the player. Only the ore id has a getter here, and because the class is abstract,
 * rows are loaded through a subclass.
 */
package com.elsabex.lj.gameserver.lifeskill.template;

import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;

/**
 * 挖矿模板：矿石和三档奖励
 */
@ExcelRowBinding
public abstract class LifeSkillMineTemplateVO extends TemplateObject {

	/** 矿石道具id */
	@ExcelCellBinding(offset = 1)
	protected int mineItemId;

	/** 自己的奖励1 */
	@ExcelCellBinding(offset = 2)
	protected int selfReward1;

	/** 自己的奖励2 */
	@ExcelCellBinding(offset = 3)
	protected int selfReward2;

	/** 自己的奖励3 */
	@ExcelCellBinding(offset = 4)
	protected int selfReward3;

	public int getMineItemId() {
		return mineItemId;
	}
}
