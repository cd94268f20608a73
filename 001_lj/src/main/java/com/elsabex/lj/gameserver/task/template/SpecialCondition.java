/*
 * One special condition from the quest sheet. check validates it against the loaded quest
 * templates, and buildQuestCondition turns it into a condition object; both read the quest ids
 * through getQuestIds.
 */
package com.elsabex.lj.gameserver.task.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.BeanFieldNumber;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.task.cond.IQuestCondition;
import com.elsabex.lj.gameserver.task.cond.PreQuestCondition;

import java.util.ArrayList;
import java.util.List;

/**
 * 任务的特殊条件，type为0表示无条件，1表示须先完成param中的任务（以","分隔）
 */
@ExcelRowBinding
public class SpecialCondition {
	/** 无条件 */
	public static final int TYPE_NONE = 0;
	/** 前置任务 */
	public static final int TYPE_PRE_QUEST = 1;

	@BeanFieldNumber(number = 1)
	private int type;

	@BeanFieldNumber(number = 2)
	private String param;

	/**
	 * Must run after the QuestTemplate rows are in the template cache, because every listed quest
	 * id is looked up there. Any type other than 0 or 1 is a config error.
	 */
	public void check(int questId) {
		if (type == TYPE_NONE) {
			return;
		}
		if (type != TYPE_PRE_QUEST) {
			throw new TemplateConfigException("任务主表", questId, "条件类型不存在：" + type);
		}
		for (Integer id : getQuestIds()) {
			if (Globals.getTemplateCacheService().get(id, QuestTemplate.class) == null) {
				throw new TemplateConfigException("任务主表", questId, "条件中的任务不存在：" + id);
			}
		}
	}

	/**
	 * 构建任务条件，无条件时为null
	 */
	public IQuestCondition buildQuestCondition() {
		if (type == TYPE_PRE_QUEST) {
			return new PreQuestCondition(getQuestIds());
		}
		// Type 0, and any other type that is not 1, gives null.
		return null;
	}

	private List<Integer> getQuestIds() {
		List<Integer> ids = new ArrayList<Integer>();
		if (param != null) {
			// Blank pieces are skipped, so "101, 102," gives [101, 102]. A non-numeric piece makes
			// parseInt throw NumberFormatException, and a null param gives an empty list.
			for (String s : param.split(",")) {
				if (!s.trim().isEmpty()) {
					ids.add(Integer.parseInt(s.trim()));
				}
			}
		}
		return ids;
	}

	public int getType() {
		return type;
	}

	public String getParam() {
		return param;
	}
}
