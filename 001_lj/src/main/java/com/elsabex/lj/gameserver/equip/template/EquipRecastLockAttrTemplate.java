/*
 * Loads one row of recast lock costs from a spreadsheet and, in check, makes sure the row's cost
 * item exists as an ItemTemplate and its currency code maps to a Currency, throwing
 * TemplateConfigException if either lookup fails.
 */
package com.elsabex.lj.gameserver.equip.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.gameserver.currency.Currency;
import com.elsabex.lj.gameserver.item.template.ItemTemplate;

/**
 * 装备重铸-锁定属性消耗 ->实体类
 */
@ExcelRowBinding
public class EquipRecastLockAttrTemplate extends EquipRecastLockAttrTemplateVO {

	@Override
	public void check() throws TemplateConfigException {
		ItemTemplate itemTpl = templateService.get(itemId, ItemTemplate.class);
		if (itemTpl == null) {
			throw new TemplateConfigException(this.sheetName, this.id, "道具不存在！ equipmentID=" + this.id);
		}

		// Currency.valueOf takes the raw int code, and a null result means that no currency
		// matches it.
		Currency c = Currency.valueOf(getCurrencyType());
		if (c == null) {
			throw new TemplateConfigException(getSheetName(), getId(), 0, "货币类型不正确");
		}
	}

}
