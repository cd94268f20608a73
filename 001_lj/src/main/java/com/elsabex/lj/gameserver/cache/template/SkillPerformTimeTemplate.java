/*
 * Row-bound template holding one model's perform time for one skill, plus a minimum time, read
 * from columns 1 to 4 and validated by check.
 */
package com.elsabex.lj.gameserver.cache.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;

/**
 * 技能表现时间模板：某模型释放某技能的表现时间（毫秒）
 */
@ExcelRowBinding
public class SkillPerformTimeTemplate extends TemplateObject {

	/** 模型id */
	@ExcelCellBinding(offset = 1)
	protected int modelId;

	/** 技能id */
	@ExcelCellBinding(offset = 2)
	protected int skillId;

	/** 表现时间 */
	@ExcelCellBinding(offset = 3)
	protected int performTime;

	/** 最短表现时间 */
	@ExcelCellBinding(offset = 4)
	protected int performTimeMin;

	public int getModelId() {
		return modelId;
	}

	public int getSkillId() {
		return skillId;
	}

	public int getPerformTime() {
		return performTime;
	}

	public int getPerformTimeMin() {
		return performTimeMin;
	}

	@Override
	public void check() throws TemplateConfigException {
		// Rejects a negative minimum or a perform time below the minimum: 500 with a minimum of
		// 600 fails, while 600 with 600 passes. Column 3 is the column reported in the error.
		if (performTimeMin < 0 || performTime < performTimeMin) {
			throw new TemplateConfigException(getSheetName(), getId(), 3, "performTime < performTimeMin");
		}
	}
}
