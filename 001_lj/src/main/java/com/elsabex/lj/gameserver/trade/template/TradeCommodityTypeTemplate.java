/*
 * Validates a commodity-type config row: the row's own id must map to a known
 * TradeDef.CommodityType, otherwise loading fails with a TemplateConfigException naming the sheet
 * and id.
 */
package com.elsabex.lj.gameserver.trade.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.gameserver.trade.TradeDef;

/**
 * 上架商品类型
 * 
 * 
 */
@ExcelRowBinding
public class TradeCommodityTypeTemplate extends TradeCommodityTypeTemplateVO {

	@Override
	public void check() throws TemplateConfigException {
		if (TradeDef.CommodityType.valueOf(getId()) == null) {
			throw new TemplateConfigException(sheetName, id, new StringBuilder().append("商品类型不存在！ commodityType=")
					.append(id).toString());
		}
	}
}
