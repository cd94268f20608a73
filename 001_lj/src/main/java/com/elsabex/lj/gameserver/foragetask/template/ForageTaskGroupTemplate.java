/*
 * Forage task group row whose check ties each row's questId to a configured QuestTemplate.
 */
package com.elsabex.lj.gameserver.foragetask.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.gameserver.task.TaskDef;
import com.elsabex.lj.gameserver.task.template.QuestTemplate;

@ExcelRowBinding
public class ForageTaskGroupTemplate extends ForageTaskGroupTemplateVO{

	@Override
    public void check() throws TemplateConfigException {
		// A missing quest template, or one whose type is not FORAGE, fails the load with an error
		// naming this sheet and row id.
		QuestTemplate questTpl = templateService.get(questId, QuestTemplate.class);
		if(questTpl == null || questTpl.getQuestTypeEnum() != TaskDef.QuestType.FORAGE){
			throw new TemplateConfigException(sheetName, id, "任务Id不存在或类型不是护送粮草任务!");
		}else{
			return;
		}
	}
}
