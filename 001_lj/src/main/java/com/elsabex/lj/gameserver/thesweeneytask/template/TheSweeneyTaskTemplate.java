/*
 * One spreadsheet row that maps a character level range to a task group and to the reward id for
 * finishing the whole group. check rejects a row whose range is inverted or whose reward id has no
 * reward template.
 */
package com.elsabex.lj.gameserver.thesweeneytask.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;
import com.elsabex.lj.gameserver.reward.template.RewardConfigTemplate;

/**
 * 除暴安良等级区间模板：等级区间对应的任务组和全部完成的特殊奖励
 */
@ExcelRowBinding
public class TheSweeneyTaskTemplate extends TemplateObject {
	/** 人物等级下限 */
	@ExcelCellBinding(offset = 1)
	protected int levelMin;

	/** 人物等级上限 */
	@ExcelCellBinding(offset = 2)
	protected int levelMax;

	/** 任务组id */
	@ExcelCellBinding(offset = 3)
	protected int questGroupId;

	/** 全部完成的特殊奖励id */
	@ExcelCellBinding(offset = 4)
	protected int specialAwards;

	@Override
	public void check() throws TemplateConfigException {
		// Equal bounds pass and give a one-level range, such as 30 to 30.
		if (levelMin > levelMax) {
			throw new TemplateConfigException(sheetName, id, "等级下限超过了上限！");
		}
		// Only the reward id is looked up here. questGroupId gets no check in this method.
		if (templateService.get(specialAwards, RewardConfigTemplate.class) == null) {
			throw new TemplateConfigException(sheetName, id, "特殊奖励Id不存在！" + specialAwards);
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

	public int getSpecialAwards() {
		return specialAwards;
	}
}
