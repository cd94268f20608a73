/*
 * Maps one spreadsheet row that places a quest in a treasure map quest group with a selection
 * weight. check requires the quest id to name an existing QuestTemplate.
 */
package com.elsabex.lj.gameserver.treasuremap.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;
import com.elsabex.lj.gameserver.task.template.QuestTemplate;

/**
 * 藏宝图任务组内的任务及权重
 */
@ExcelRowBinding
public class TreasureMapGroupTemplate extends TemplateObject {
	/** 任务组id */
	@ExcelCellBinding(offset = 1)
	protected int questGroupId;

	/** 任务id */
	@ExcelCellBinding(offset = 2)
	protected int questId;

	/** 权重 */
	@ExcelCellBinding(offset = 3)
	protected int weight;

	@Override
	public void check() throws TemplateConfigException {
		// Only the quest reference is validated, and the group id and weight load as given.
		if (templateService.get(questId, QuestTemplate.class) == null) {
			throw new TemplateConfigException(sheetName, id, "任务Id不存在！" + questId);
		}
	}

	public int getQuestGroupId() {
		return questGroupId;
	}

	public int getQuestId() {
		return questId;
	}

	public int getWeight() {
		return weight;
	}
}
