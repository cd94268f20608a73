/*
 * Checks one seven-day target row after loading. Its questId must name an existing quest template,
 * and that template's type must be DAY7_TARGET. Either failure throws TemplateConfigException with
 * the sheet name, the row id and the offending quest id.
 */
package com.elsabex.lj.gameserver.day7target.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.gameserver.task.TaskDef;
import com.elsabex.lj.gameserver.task.template.QuestTemplate;

/**
 * 七日目标
 *
 */
@ExcelRowBinding
public class Day7TargetTemplate extends Day7TargetTemplateVO {

	@Override
	public void check() throws TemplateConfigException {
		QuestTemplate questTpl = templateService.get(questId, QuestTemplate.class);
		if (questTpl == null) {
			throw new TemplateConfigException(sheetName, getId(), String.format("任务Id不存在！[%d]", questId));
		}
		if (questTpl.getQuestTypeEnum() != TaskDef.QuestType.DAY7_TARGET) {
			throw new TemplateConfigException(sheetName, getId(), String.format("任务不是七日目标任务！[%d]", questId));
		}
	}

}
