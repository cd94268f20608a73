/*
 * Template row bound from a sheet, with the name taken from cell offset 1 and the row id naming
 * the promote item.
 */
package com.elsabex.lj.gameserver.promote.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;
import com.elsabex.lj.gameserver.promote.PromoteDef;

/**
 * 进阶模板，id为进阶项目
 */
@ExcelRowBinding
public class PromoteTemplate extends TemplateObject {

	/** 名称 */
	@ExcelCellBinding(offset = 1)
	protected String name;

	public String getName() {
		return name;
	}

	@Override
	public void check() throws TemplateConfigException {
		// Rejects the row when its id resolves to no PromoteID constant, reporting the sheet name
		// and id in the config error.
		if (PromoteDef.PromoteID.valueOf(id) == null) {
			throw new TemplateConfigException(sheetName, id, "进阶项目不存在");
		}
	}
}
