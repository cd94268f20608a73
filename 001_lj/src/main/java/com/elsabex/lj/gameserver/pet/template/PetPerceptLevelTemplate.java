/*
 * Each row, keyed by perception level, gives the experience needed to reach that level from the
 * one below; check rejects zero or negative amounts, so every level step costs something.
 */
package com.elsabex.lj.gameserver.pet.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;

/**
 * 悟性等级模板，id为悟性等级，给出从上一级升到该级所需经验
 */
@ExcelRowBinding
public class PetPerceptLevelTemplate extends TemplateObject {

	/** 升到该级所需经验 */
	@ExcelCellBinding(offset = 1)
	protected int exp;

	public int getExp() {
		return exp;
	}

	@Override
	public void check() throws TemplateConfigException {
		if (exp <= 0) {
			throw new TemplateConfigException(sheetName, id, "悟性升级经验必须大于0");
		}
	}
}
