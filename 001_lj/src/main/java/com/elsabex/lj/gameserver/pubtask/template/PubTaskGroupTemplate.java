/*
 * One spreadsheet row per quest inside a pub task group. Rows sharing questGroupId form the group,
 * each with a star and two weights: one for ordinary refresh and one for bound-currency refresh.
 * check runs at load and ties each row to an existing QuestTemplate.
 */
package com.elsabex.lj.gameserver.pubtask.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;
import com.elsabex.lj.gameserver.task.template.QuestTemplate;

/**
 * 酒馆任务组模板：组内的任务及其星级、权重
 */
@ExcelRowBinding
public class PubTaskGroupTemplate extends TemplateObject {
	/** 任务组id */
	@ExcelCellBinding(offset = 1)
	protected int questGroupId;

	/** 任务id */
	@ExcelCellBinding(offset = 2)
	protected int questId;

	/** 任务星级 */
	@ExcelCellBinding(offset = 3)
	protected int questStar;

	/** 普通刷新权重 */
	@ExcelCellBinding(offset = 4)
	protected int weight;

	/** 绑定货币刷新权重 */
	@ExcelCellBinding(offset = 5)
	protected int bondWeight;

	/**
	 * Fails when the quest id has no QuestTemplate or either weight is negative; a weight of 0
	 * passes, and questStar is not checked.
	 */
	@Override
	public void check() throws TemplateConfigException {
		if (templateService.get(questId, QuestTemplate.class) == null) {
			throw new TemplateConfigException(sheetName, id, 3, "任务不存在：" + questId);
		}
		if (weight < 0 || bondWeight < 0) {
			throw new TemplateConfigException(sheetName, id, "权重不能小于0");
		}
	}

	public int getQuestGroupId() {
		return questGroupId;
	}

	public int getQuestId() {
		return questId;
	}

	public int getQuestStar() {
		return questStar;
	}

	public int getWeight() {
		return weight;
	}

	public int getBondWeight() {
		return bondWeight;
	}
}
