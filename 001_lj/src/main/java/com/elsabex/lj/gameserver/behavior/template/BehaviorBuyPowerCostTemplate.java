/*
 * Holds one spreadsheet-bound row of the power-purchase price table and rejects negative costs
 * when the template is checked.
 */
package com.elsabex.lj.gameserver.behavior.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;

/**
 * 购买体力的花费，id为第几次购买
 */
@ExcelRowBinding
public class BehaviorBuyPowerCostTemplate extends TemplateObject {

	/** 花费金票 */
	@ExcelCellBinding(offset = 1)
	protected int buyPowerCost;

	public int getBuyPowerCost() {
		return buyPowerCost;
	}

	public void setBuyPowerCost(int buyPowerCost) {
		this.buyPowerCost = buyPowerCost;
	}

	@Override
	public void check() throws TemplateConfigException {
		// Zero passes the check, so a free purchase step is allowed.
		if (buyPowerCost < 0) {
			throw new TemplateConfigException(getSheetName(), getId(), "buyPowerCost不得小于0");
		}
	}
}
