/*
 * Spreadsheet-bound row giving the experience needed to leave one pub level; the row id is the
 * level and the value sits one cell after it.
 */
package com.elsabex.lj.gameserver.pubtask.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;

/**
 * 酒馆等级模板，id为酒馆等级
 */
@ExcelRowBinding
public class PubLevelTemplate extends TemplateObject {
	/** 升到下一级所需经验 */
	@ExcelCellBinding(offset = 1)
	protected long exp;

	/**
	 * Zero is accepted; only a negative value fails loading.
	 */
	@Override
	public void check() throws TemplateConfigException {
		if (exp < 0) {
			throw new TemplateConfigException(sheetName, id, 2, "升级经验不能小于0");
		}
	}

	public long getExp() {
		return exp;
	}
}
