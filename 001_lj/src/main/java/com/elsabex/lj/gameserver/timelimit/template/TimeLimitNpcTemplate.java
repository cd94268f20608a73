/*
 * One spreadsheet row that gives a quest and its weight for a character level range in the npc
 * time-limit push. check rejects a row whose lower bound is above its upper bound or whose quest
 * id has no quest template.
 */
package com.elsabex.lj.gameserver.timelimit.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;
import com.elsabex.lj.gameserver.task.template.QuestTemplate;

/**
 * 限时挑战npc：等级区间内各任务的权重
 */
@ExcelRowBinding
public class TimeLimitNpcTemplate extends TemplateObject {
	/** 人物等级下限 */
	@ExcelCellBinding(offset = 1)
	protected int levelMin;

	/** 人物等级上限 */
	@ExcelCellBinding(offset = 2)
	protected int levelMax;

	/** 任务id */
	@ExcelCellBinding(offset = 3)
	protected int questId;

	/** 权重 */
	@ExcelCellBinding(offset = 4)
	protected int weight;

	@Override
	public void check() throws TemplateConfigException {
		// Equal bounds pass and give a one-level range, such as 40 to 40.
		if (levelMin > levelMax) {
			throw new TemplateConfigException(sheetName, id, "等级下限超过了上限！");
		}
		// The weight gets no check in this method, so a zero or negative weight still loads.
		if (templateService.get(questId, QuestTemplate.class) == null) {
			throw new TemplateConfigException(sheetName, id, "任务Id不存在！" + questId);
		}
	}

	public int getLevelMin() {
		return levelMin;
	}

	public int getLevelMax() {
		return levelMax;
	}

	public int getQuestId() {
		return questId;
	}

	public int getWeight() {
		return weight;
	}
}
