/*
 * Base row that holds one experience value from offset 1. Its setter throws
 * TemplateConfigException when the value is negative.
 */
package com.elsabex.lj.gameserver.skill.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;

/**
 * 道具技能效果需要的经验模板VO
 */
@ExcelRowBinding
abstract public class SkillEffectItemLevelTemplateVO extends TemplateObject {
	/**经验值*/
	@ExcelCellBinding(offset = 1)
	protected int exp;


	public int getExp() {
		return exp;
	}

	/**
	 * Zero is allowed. A negative value is reported as column 2, one more than the binding offset.
	 */
	public void setExp(int exp) {
		if (exp < 0) {
			throw new TemplateConfigException(getSheetName(), getId(), 2, "[经验值]exp的值不得小于0");
		}
		this.exp = exp;
	}

	/**
	 * Prints exp, with a comma left before the bracket.
	 */
	@Override
	public String toString() {
		return new StringBuilder("SkillEffectItemLevelTemplateVO[")
			.append("exp=").append(exp).append(",")
		.append("]").toString();
	}
}
