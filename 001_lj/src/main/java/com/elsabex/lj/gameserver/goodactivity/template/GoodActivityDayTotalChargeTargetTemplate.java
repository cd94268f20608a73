/*
 * A config row for a daily cumulative charge target: the amount to charge each day in column 3 and
 * the number of such days in column 4. Only the base template checks apply.
 */
package com.elsabex.lj.gameserver.goodactivity.template;

import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;

/**
 * 每日累充目标：每日充值额度和天数
 */
@ExcelRowBinding
public class GoodActivityDayTotalChargeTargetTemplate extends GoodActivityTargetTemplate {
	/** 每日需充值额度 */
	@ExcelCellBinding(offset = 3)
	protected int chargeNum;

	/** 需要的天数 */
	@ExcelCellBinding(offset = 4)
	protected int dayNum;

	public int getChargeNum() {
		return chargeNum;
	}

	public int getDayNum() {
		return dayNum;
	}
}
