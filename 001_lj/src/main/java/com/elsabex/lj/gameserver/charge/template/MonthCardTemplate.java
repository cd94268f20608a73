/*
 * Adds a check that the three currency type ids of a month-card row each resolve to a Currency.
 */
package com.elsabex.lj.gameserver.charge.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.gameserver.currency.Currency;

@ExcelRowBinding
public class MonthCardTemplate extends MonthCardTemplateVO {
	@Override
	public void check() throws TemplateConfigException {
		// The setters only ensured each id is at least 1, so an id with no matching Currency is
		// caught here. This error carries no cell number.
		if (Currency.valueOf(monthCurrId) == null) {
			throw new TemplateConfigException(sheetName, getId(),
					"月卡货币类型非法! monthCurrId = " + monthCurrId);
		}
		if (Currency.valueOf(rebateCurrId) == null) {
			throw new TemplateConfigException(sheetName, getId(),
					"立返货币类型非法! rebateCurrId = " + rebateCurrId);
		}
		if (Currency.valueOf(dayRebateCurrId) == null) {
			throw new TemplateConfigException(sheetName, getId(),
					"每日返利货币类型非法! dayRebateCurrId = " + dayRebateCurrId);
		}
		
	}
}
