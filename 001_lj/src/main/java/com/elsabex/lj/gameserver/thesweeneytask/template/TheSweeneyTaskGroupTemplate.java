/*
 * One spreadsheet row that links a task group to one quest and the weight of that quest. The
 * loader fills the fields from cells 1 to 3 and then calls check. check rejects the row unless the
 * quest template exists and has the matching quest type.
 */
package com.elsabex.lj.gameserver.thesweeneytask.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;
import com.elsabex.lj.gameserver.task.TaskDef.QuestType;
import com.elsabex.lj.gameserver.task.template.QuestTemplate;

/**
 * 除暴安良任务组模板
 */
@ExcelRowBinding
public class TheSweeneyTaskGroupTemplate extends TemplateObject {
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
		QuestTemplate questTpl = templateService.get(questId, QuestTemplate.class);
		// A missing quest and a quest of another type both raise the same error, so the message
		// does not say which of the two failed.
		if (questTpl == null || questTpl.getQuestTypeEnum() != QuestType.THESWEENEY) {
			throw new TemplateConfigException(sheetName, id, "任务Id不存在或类型不是除暴安良任务！");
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
