/*
 * Config row saying whether a function type starts open. Its id must name an existing function
 * type, or the check rejects the row.
 */
package com.elsabex.lj.gameserver.human.function;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.gameserver.func.FuncDef.FuncTypeEnum;

/**
 * 功能默认开启配置模板，id为功能类型
 */
@ExcelRowBinding
public class GameFuncDefaultOpenedTemplate extends GameFuncDefaultOpenedTemplateVO {

	/** 是否默认开启 */
	public boolean isOpened() {
		// Only the value 1 counts as open; 0 or any other number means closed.
		return opened == 1;
	}

	@Override
	public void check() throws TemplateConfigException {
		if (FuncTypeEnum.valueOf(id) == null) {
			throw new TemplateConfigException(sheetName, id, "功能类型不存在！" + id);
		}
	}
}
