/*
 * Excel-bound template row holding a battle type name at column offset 1. check accepts every row,
 * so neither the name nor the id is validated.
 */
package com.elsabex.lj.gameserver.pet.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;

/**
 * 战斗类型模板，id为战斗类型
 */
@ExcelRowBinding
public class BattleTypeTemplate extends TemplateObject {

	/** 名称 */
	@ExcelCellBinding(offset = 1)
	protected String name;

	public String getName() {
		return name;
	}

	@Override
	public void check() throws TemplateConfigException {
	}
}
