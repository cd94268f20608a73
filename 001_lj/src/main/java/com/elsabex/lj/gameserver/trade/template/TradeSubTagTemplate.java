/*
 * Validates a second-level tag row by following its main tag id to a TradeMainTagTemplate and
 * requiring that template's id to map to a non-NULL TradeDef.MainTagType.
 */
package com.elsabex.lj.gameserver.trade.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.gameserver.trade.TradeDef;

/**
 * 二级标签
 * 
 * 
 */
@ExcelRowBinding
public class TradeSubTagTemplate extends TradeSubTagTemplateVO {

	@Override
	public void check() throws TemplateConfigException {
		// 检测一级标签
		TradeMainTagTemplate tradeMainTagTemplate = templateService.get(getMainTagId(), TradeMainTagTemplate.class);
		// A missing main tag row, an unmapped type and the NULL type all raise the same error,
		// which reports this row's id rather than the main tag id.
		if (tradeMainTagTemplate == null|| TradeDef.MainTagType.valueOf(tradeMainTagTemplate.getId()) == null||TradeDef.MainTagType.valueOf(tradeMainTagTemplate.getId()) == TradeDef.MainTagType.NULL) {
			throw new TemplateConfigException(sheetName, id, new StringBuilder().append("一级标签不存在！ id=").append(id).toString());
		}
	}
}
