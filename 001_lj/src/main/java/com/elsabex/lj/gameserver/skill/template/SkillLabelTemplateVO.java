/*
 * Abstract row-bound base for skill label config, where the id is the label type, with a name and
 * a maximum label count read from cells 1 and 2.
 */
package com.elsabex.lj.gameserver.skill.template;

import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;

/**
 * 技能标记模板VO，id为标记类型
 */
@ExcelRowBinding
abstract public class SkillLabelTemplateVO extends TemplateObject {
	/** 名称 */
	@ExcelCellBinding(offset = 1)
	protected String name;

	/** 最大标记数 */
	@ExcelCellBinding(offset = 2)
	protected int maxLabelNum;

	public String getName() {
		return name;
	}

	public int getMaxLabelNum() {
		return maxLabelNum;
	}
}
