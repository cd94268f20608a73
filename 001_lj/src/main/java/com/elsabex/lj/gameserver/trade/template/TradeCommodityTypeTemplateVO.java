/*
 * Abstract base that binds a commodity type name from column 1 of a spreadsheet row.
 */
package com.elsabex.lj.gameserver.trade.template;

import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;

/**
 * 上架商品类型
 */
@ExcelRowBinding
public abstract class TradeCommodityTypeTemplateVO extends TemplateObject {
	/**
	 * 名字
	 */
	@ExcelCellBinding(offset = 1)
	protected String name;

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
}
