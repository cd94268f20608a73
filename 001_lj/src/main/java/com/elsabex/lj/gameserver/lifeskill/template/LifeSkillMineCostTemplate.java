/*
 * Cost row that is accepted only if its currency type resolves to a Currency value.
 */
package com.elsabex.lj.gameserver.lifeskill.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.gameserver.currency.Currency;

@ExcelRowBinding
public class LifeSkillMineCostTemplate extends LifeSkillMineCostTemplateVO{

	@Override
	public void check() throws TemplateConfigException {
		Currency currency = Currency.valueOf(getCurrencyType());
		// A null from Currency.valueOf means no Currency matches the configured type; the error is
		// reported at column 0 rather than at a cell.
		if(currency == null){
			throw new TemplateConfigException(getSheetName(), getId(), 0, "\u8d27\u5e01\u7c7b\u578b\u4e0d\u6b63\u786e");
		}
	}
}
