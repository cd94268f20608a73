/*
 * Forage reward row whose check fails the load when Currency.valueOf returns null for either base
 * reward type code; the message names the row id.
 */
package com.elsabex.lj.gameserver.foragetask.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.gameserver.currency.Currency;

@ExcelRowBinding
public class ForageTaskRewardTemplate extends ForageTaskRewardTemplateVO{

	@Override
    public void check() throws TemplateConfigException {
		if (Currency.valueOf(this.getRewardType1()) == null || Currency.valueOf(this.getRewardType2()) == null) {
			throw new TemplateConfigException(getSheetName(), getId(), "货币类型错误！id="+ getId());
		}	
	}

}
