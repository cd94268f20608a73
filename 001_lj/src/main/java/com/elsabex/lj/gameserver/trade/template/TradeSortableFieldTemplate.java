/*
 * Validates a sortable-field config row: the row id must map to a TradeDef.TradeSortableFieldType,
 * or loading fails with a TemplateConfigException giving the sheet and id.
 */
package com.elsabex.lj.gameserver.trade.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.gameserver.trade.TradeDef;

/**
 * 可排序字段
 * 
 * 
 */
@ExcelRowBinding
public class TradeSortableFieldTemplate extends TradeSortableFieldTemplateVO {

	@Override
	public void check() throws TemplateConfigException {
		if (TradeDef.TradeSortableFieldType.valueOf(id) == null) {
			throw new TemplateConfigException(sheetName, id, new StringBuilder().append("不支持这个排序标签！ id=").append(id)
					.toString());
		}
	}
}
