/*
 * Validates a first-level tag config row by requiring its commodityType column to map to a
 * TradeDef.CommodityType; a null mapping aborts loading with a TemplateConfigException.
 */
package com.elsabex.lj.gameserver.trade.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.gameserver.trade.TradeDef;

/**
 * 一级标签
 * 
 * 
 */
@ExcelRowBinding
public class TradeMainTagTemplate extends TradeMainTagTemplateVO {

	@Override
	public void check() throws TemplateConfigException {
		if (TradeDef.CommodityType.valueOf(getCommodityType()) == null) {
			throw new TemplateConfigException(sheetName, id, new StringBuilder().append("商品类型不存在！ commodityType=")
					.append(getCommodityType()).toString());
		}
	}
}
