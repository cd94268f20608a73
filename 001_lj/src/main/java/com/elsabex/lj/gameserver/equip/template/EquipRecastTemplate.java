/*
 * Loads one equipment-recast row and checks that its cost item resolves to an ItemTemplate and its
 * currency code to a Currency. It also exposes the 0/1 recast switch as a boolean.
 */
package com.elsabex.lj.gameserver.equip.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.gameserver.currency.Currency;
import com.elsabex.lj.gameserver.item.template.ItemTemplate;

/**
 * 装备重铸 ->实体类
 */
@ExcelRowBinding
public class EquipRecastTemplate extends EquipRecastTemplateVO {

	@Override
	public void check() throws TemplateConfigException {
		ItemTemplate itemTpl = templateService.get(itemId, ItemTemplate.class);
		if (itemTpl == null) {
			throw new TemplateConfigException(this.sheetName, this.id, "道具不存在！ equipmentID=" + this.id);
		}

		Currency c = Currency.valueOf(getCurrencyType());
		if (c == null) {
			throw new TemplateConfigException(getSheetName(), getId(), 0, "货币类型不正确");
		}
	}
	
	
	/**
	 * 是否能够重铸
	 */
	public boolean isAbleToRecast() {
		// Returns true only for the value 1. A value of 0, or any other stored value, gives false.
		if (getIsAbleToRecast() == 1) {
			return true;
		} else {
			return false;
		}
	}
	
}
