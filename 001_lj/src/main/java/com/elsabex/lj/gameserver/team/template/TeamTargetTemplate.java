/*
 * Configuration row for a team target, bound from a spreadsheet row with the name in cell offset 1
 * and the level limit in offset 2. check does no validation.
 */
package com.elsabex.lj.gameserver.team.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;

/**
 * 组队目标
 */
@ExcelRowBinding
public class TeamTargetTemplate extends TemplateObject {

	/** 名称 */
	@ExcelCellBinding(offset = 1)
	private String name;

	/** 等级下限 */
	@ExcelCellBinding(offset = 2)
	private int levelLimit;

	@Override
	public void check() throws TemplateConfigException {
	}

	public String getName() {
		return name;
	}

	public int getLevelLimit() {
		return levelLimit;
	}
}
