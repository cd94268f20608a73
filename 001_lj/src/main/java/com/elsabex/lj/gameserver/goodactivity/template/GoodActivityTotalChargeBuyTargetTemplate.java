/*
 * A config row for a charge-then-buy target: the cumulative charge needed and the bound gold spent
 * on the purchase. Only the base template checks apply.
 */
package com.elsabex.lj.gameserver.goodactivity.template;

import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;

/**
 * 累充换购目标：累充额度和换购花费的绑金
 */
@ExcelRowBinding
public class GoodActivityTotalChargeBuyTargetTemplate extends GoodActivityTargetTemplate {
	/** 需累充额度 */
	@ExcelCellBinding(offset = 3)
	protected int chargeNum;

	/** 花费绑金 */
	@ExcelCellBinding(offset = 4)
	protected int costBond;

	public int getChargeNum() {
		return chargeNum;
	}

	public int getCostBond() {
		return costBond;
	}
}
