/*
 * Binds the four spreadsheet columns of a saleable-commodity row by cell offset: template id,
 * commodity type, second-level tag and availability flag. Setters for the three id-like columns
 * refuse zero, so such a row fails during binding before any cross-check. The availability flag
 * accepts any int.
 */
package com.elsabex.lj.gameserver.trade.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;

/**
 * 可上架商品
 * 
 */
@ExcelRowBinding
public abstract class TradeSaleableTemplateVO extends TemplateObject {
	/**
	 * 上架商品模板ID
	 */
	@ExcelCellBinding(offset = 1)
	protected int templateId;
	/**
	 * 商品类型
	 */
	@ExcelCellBinding(offset = 2)
	protected int commodityType;
	/**
	 * 二级标签
	 */
	@ExcelCellBinding(offset = 3)
	protected int subTagId;
	/**
	 * 是否上架
	 */
	@ExcelCellBinding(offset = 4)
	protected int isAvailable;

	/**
	 * 上架商品模板ID
	 */
	public int getTemplateId() {
		return templateId;
	}

	/**
	 * 上架商品模板ID
	 */
	public void setTemplateId(int templateId) {

		// Zero is refused, and the exception carries the sheet, the row id and column 2.
		if (templateId == 0) {
			throw new TemplateConfigException(this.getSheetName(), this.getId(), 2, "[上架商品模板ID]templateId不可以为0");
		}

		this.templateId = templateId;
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

		// A zero commodity type fails here, reporting column 3.
		if (commodityType == 0) {
			throw new TemplateConfigException(this.getSheetName(), this.getId(), 3, "[商品类型]commodityType不可以为0");
		}

		this.commodityType = commodityType;
	}

	/**
	 * 二级标签
	 */
	public int getSubTagId() {
		return subTagId;
	}

	/**
	 * 二级标签
	 */
	public void setSubTagId(int subTagId) {

		// A zero tag id fails here, reporting column 4; whether the tag exists is checked later in
		// the subclass.
		if (subTagId == 0) {
			throw new TemplateConfigException(this.getSheetName(), this.getId(), 4, "[二级标签]subTagId不可以为0");
		}

		this.subTagId = subTagId;
	}

	/**
	 * 是否上架
	 */
	public int getIsAvailable() {
		return isAvailable;
	}

	/**
	 * 是否上架
	 */
	public void setIsAvailable(int isAvailable) {

		// No range check here: the subclass reads any non-zero value as available.
		this.isAvailable = isAvailable;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();

		// Lists all four fields, each with a trailing comma.
		sb.append("TradeSaleableTemplateVO[");

		sb.append("templateId=").append(templateId).append(",");
		sb.append("commodityType=").append(commodityType).append(",");
		sb.append("subTagId=").append(subTagId).append(",");
		sb.append("isAvailable=").append(isAvailable).append(",");

		sb.append("]");
		return sb.toString();
	}

}
