/*
 * Abstract base that binds a sub-tag's name and its main tag id from a spreadsheet row.
 */
package com.elsabex.lj.gameserver.trade.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;

/**
 * 二级标签
 */
@ExcelRowBinding
public abstract class TradeSubTagTemplateVO extends TemplateObject {
	/**
	 * 名字
	 */
	@ExcelCellBinding(offset = 1)
	protected String name;
	/**
	 * 一级标签
	 */
	@ExcelCellBinding(offset = 2)
	protected int mainTagId;

	/**
	 * 名字
	 */
	public String getName() {
		return name;
	}

	/**
	 * 名字
	 */
	public void setName(String name) {
		// Trims surrounding whitespace, and null stays null.
		this.name = name == null ? null : name.trim();
	}

	/**
	 * 一级标签
	 */
	public int getMainTagId() {
		return mainTagId;
	}

	/**
	 * 一级标签
	 */
	public void setMainTagId(int mainTagId) {
		// A main tag of 0 is rejected with a TemplateConfigException carrying the sheet name and
		// row id, and the field keeps its old value.
		if (mainTagId == 0) {
			throw new TemplateConfigException(this.getSheetName(), this.getId(), 3, "[一级标签]mainTagId不可以为0");
		}
		this.mainTagId = mainTagId;
	}
}
