/*
 * Holds the spreadsheet columns of a first-level tag row (name, commodity type and display order),
 * bound by cell offset through the annotations; the concrete subclass adds the cross-check.
 */
package com.elsabex.lj.gameserver.trade.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;

/**
 * 一级标签
 * 
 * 
 */
@ExcelRowBinding
public abstract class TradeMainTagTemplateVO extends TemplateObject {
	/**
	 * 名字
	 */
	@ExcelCellBinding(offset = 1)
	protected String name;
	/**
	 * 商品类型
	 */
	@ExcelCellBinding(offset = 2)
	protected int commodityType;
	/**
	 * 排序
	 */
	@ExcelCellBinding(offset = 3)
	protected int displayIndex;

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

		// Trims surrounding whitespace from the cell text; a null name is stored as null.
		if (name != null) {
			this.name = name.trim();
		} else
			this.name = name;
	}

	/**
	 * 商品类型
	 */
	public int getCommodityType() {
		return commodityType;
	}

	/**
	 * 商品类型
	 */
	public void setCommodityType(int commodityType) {

		// Zero is rejected as soon as it is set, and the exception carries the sheet, the row id
		// and column 3.
		if (commodityType == 0) {
			throw new TemplateConfigException(this.getSheetName(), this.getId(), 3, "[商品类型]commodityType不可以为0");
		}

		this.commodityType = commodityType;
	}

	/**
	 * 排序
	 */
	public int getDisplayIndex() {
		return displayIndex;
	}

	/**
	 * 排序
	 */
	public void setDisplayIndex(int displayIndex) {

		this.displayIndex = displayIndex;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();

		// The debug text lists every bound field, each followed by a comma, including the last.
		sb.append("TradeMainTagTemplateVO[");

		sb.append("name=").append(name).append(",");
		sb.append("commodityType=").append(commodityType).append(",");
		sb.append("displayIndex=").append(displayIndex).append(",");

		sb.append("]");
		return sb.toString();
	}

}
